package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$AppNavBarDataKt {
    /**
     * The last argument is the lambda's Compose key and must stay fixed for it to keep its
     * identity.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(SignInViewModel$signInTwoStep$1$4.INSTANCE$21, false, 1851736988);
}
