/*
 * Holds one untracked composable lambda as a static singleton, built once at class load from a
 * fixed key and a block object.
 */
package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.home.ComposableSingletons$HomeScreenKt$lambda_2$1;

public abstract class ComposableSingletons$TvSearchResultsContentKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-909738065, false, ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE$2);
}
