/*
 * Builds one composable lambda at class load from a shared singleton block, under a fixed group
 * key with tracking off, so every use gets the same instance.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$AppBarMenuKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(1854347492, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$20);
}
