package org.valnoria.stream.ui.compose.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

/**
 * Holds three composable lambdas shared as static singletons, each built once when the class
 * loads.
 */
public abstract class ComposableSingletons$SearchTopAppBarKt {
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$21, false, -311932280);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$22, false, 720928628);
    public static final ComposableLambdaImpl lambda_3 = ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$23, false, 1310449341);

    static {
        // These two are built during class initialisation but kept in no field, so they cannot be
        // reached.
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$24, false, -843089935);
        ActualKt.composableLambdaInstance(InputDialogUiState$2.INSTANCE$25, false, 819685047);
    }
}
