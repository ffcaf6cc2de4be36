package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

/**
 * Holds a composable lambda shared as a static singleton, built once per class load.
 */
public abstract class ComposableSingletons$TvVoiceSearchButtonKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$2, false, -629780014);

    static {
        // These two are built at class initialisation but kept in no field, so they cannot be
        // reached.
        ActualKt.composableLambdaInstance(DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$3, false, -503051207);
        ActualKt.composableLambdaInstance(DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$4, false, -1411339501);
    }
}
