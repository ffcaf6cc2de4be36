package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.stream.ux.home.ComposableSingletons$HomeScreenKt$lambda_2$1;

/**
 * Holds one composable lambda shared as a static singleton, built once when the class loads.
 */
public abstract class ComposableSingletons$TvSearchResultsContentKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE$2, false, -909738065);
}
