/*
 * Creates three composable lambdas once, at class load, each from its own shared singleton block
 * with tracking off. Their distinct fixed keys keep each lambda's composition group separate, so
 * callers reuse the same three instances.
 */
package org.valnoria.mobile.ui.compose.material3.appbar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.ldsaccount.ux.okta.SignInViewModel$signInTwoStep$1$4;

public abstract class ComposableSingletons$AppScaffoldAndNavigationKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-248239217, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$22);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(1133737902, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$23);
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(857828540, false, SignInViewModel$signInTwoStep$1$4.INSTANCE$24);
}
