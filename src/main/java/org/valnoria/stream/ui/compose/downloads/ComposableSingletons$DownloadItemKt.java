/*
 * Holds one composable lambda as a static singleton, created when the class loads from its own
 * group key, with tracking off.
 */
package org.valnoria.stream.ui.compose.downloads;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$DownloadItemKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(1568037910, false, InputDialogUiState$2.INSTANCE$19);
}
