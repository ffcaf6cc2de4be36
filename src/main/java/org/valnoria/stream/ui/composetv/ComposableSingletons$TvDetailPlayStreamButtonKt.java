package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

/**
 * Holds a composable lambda shared as a static singleton, built once per class load.
 */
public abstract class ComposableSingletons$TvDetailPlayStreamButtonKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$25, false, 483173674);

    static {
        // Built at class initialisation but kept in no field, so it cannot be reused.
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$27, false, -557049812);
    }
}
