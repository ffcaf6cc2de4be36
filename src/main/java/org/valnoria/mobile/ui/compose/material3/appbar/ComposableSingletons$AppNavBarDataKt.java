/*
 * Creates a single composable lambda once, when the class loads, wrapping a shared singleton block
 * under a fixed key with tracking disabled.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$AppNavBarDataKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(1851736988, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$21);
}
