/*
 * Holds two composable lambdas as static singletons, each created once at class initialization
 * from a shared lambda object, so every caller reuses the same instance instead of allocating one
 * per composition.
 */
package org.valnoria.stream.ux;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

public abstract class ComposableSingletons$MainAppScaffoldWithNavBarKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1649918486, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$7);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(-906811336, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$8);
}
