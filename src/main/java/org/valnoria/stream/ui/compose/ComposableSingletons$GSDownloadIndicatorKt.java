/*
 * Keeps two composable lambdas as static fields, each built once at class load by
 * composableLambdaInstance from a fixed group key, an untracked flag and a shared block object, so
 * every reader gets the same instance.
 */
package org.valnoria.stream.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$GSDownloadIndicatorKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(240558017, false, InputDialogUiState$2.INSTANCE$13);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(808529093, false, InputDialogUiState$2.INSTANCE$14);

    static {
        ComposableLambdaKt.composableLambdaInstance(-171939199, false, InputDialogUiState$2.INSTANCE$15);
    }
}
