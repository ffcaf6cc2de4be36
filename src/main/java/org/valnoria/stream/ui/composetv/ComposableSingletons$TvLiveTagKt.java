/*
 * Stores one composable lambda, built at class load with its own group key and no tracking, and
 * builds a second one in the static initializer.
 */
package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$TvLiveTagKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-579448816, false, InputDialogUiState$2.INSTANCE$28);

    static {
        ComposableLambdaKt.composableLambdaInstance(542803425, false, InputDialogUiState$2.INSTANCE$29);
    }
}
