/*
 * Keeps one composable lambda in a static final field, built once when the class initializes, with
 * tracking off and a fixed integer key passed to the Compose runtime.
 */
package org.valnoria.stream.ux.androidtv.main;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

public abstract class ComposableSingletons$TvMainActivityKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1348150616, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$9);
}
