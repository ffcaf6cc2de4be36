/*
 * Builds five untracked composable lambdas from block objects of InputDialogUiState$2 when the
 * class loads. Three are kept in static fields for reuse, and two more are built in the static
 * initializer. Each has its own fixed group key, which Compose uses to identify the lambda's
 * group.
 */
package org.valnoria.stream.ui.compose.search;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$SearchTopAppBarKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-311932280, false, InputDialogUiState$2.INSTANCE$21);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(720928628, false, InputDialogUiState$2.INSTANCE$22);
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(1310449341, false, InputDialogUiState$2.INSTANCE$23);

    static {
        ComposableLambdaKt.composableLambdaInstance(-843089935, false, InputDialogUiState$2.INSTANCE$24);
        ComposableLambdaKt.composableLambdaInstance(819685047, false, InputDialogUiState$2.INSTANCE$25);
    }
}
