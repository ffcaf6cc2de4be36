package org.valnoria.stream.ui.compose.search;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

/**
 * Holds a composable lambda shared as a static singleton, built once per class load.
 */
public abstract class ComposableSingletons$GSPlayIndicatorKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$23, false, -1384202234);

    static {
        // Runs at class initialisation, but the result is kept in no field and cannot be reused.
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$20, false, -312680975);
    }
}
