package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$AppScaffoldAndNavigationKt {
    /**
     * Each singleton carries its own fixed key; keys must stay distinct across the three lambdas.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(SignInViewModel$signInTwoStep$1$4.INSTANCE$22, false, -248239217);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(SignInViewModel$signInTwoStep$1$4.INSTANCE$23, false, 1133737902);
    public static final ComposableLambdaImpl lambda_3 = ActualKt.composableLambdaInstance(SignInViewModel$signInTwoStep$1$4.INSTANCE$24, false, 857828540);
}
