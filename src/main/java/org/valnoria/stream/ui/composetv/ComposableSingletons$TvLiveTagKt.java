package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

/**
 * Holds a composable lambda shared as a static singleton, built once when the class loads.
 */
public abstract class ComposableSingletons$TvLiveTagKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$28, false, -579448816);

    static {
        // Built at class initialisation but kept in no field, so it cannot be reached.
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$29, false, 542803425);
    }
}
