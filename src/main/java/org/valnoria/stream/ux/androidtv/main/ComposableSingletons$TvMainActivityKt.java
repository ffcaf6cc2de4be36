package org.valnoria.stream.ux.androidtv.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

/**
 * Holds a single shared composable lambda so recompositions reuse one instance.
 */
public abstract class ComposableSingletons$TvMainActivityKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$9, false, -1348150616);
}
