package org.valnoria.stream.ux.categories;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

/**
 * Shared composable lambda instance, created once when the class loads.
 */
public abstract class ComposableSingletons$TvCategoriesScreenKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$27, false, -1535186519);
}
