package org.valnoria.stream.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

/**
 * Holds composable lambdas shared as static singletons, so each is built once per class load
 * instead of per recomposition.
 */
public abstract class ComposableSingletons$GSDownloadIndicatorKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$13, false, 240558017);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$14, false, 808529093);

    static {
        // Built during class initialisation but kept in no field, so no code can reach this
        // instance.
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$15, false, -171939199);
    }
}
