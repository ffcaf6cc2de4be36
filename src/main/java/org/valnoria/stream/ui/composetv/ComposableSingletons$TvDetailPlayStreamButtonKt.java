/*
 * Creates one composable lambda with tracking off and a fixed group key when the class loads and
 * stores it statically; the static initializer builds a second one from an InputDialogUiState$2
 * block.
 */
package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$TvDetailPlayStreamButtonKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(483173674, false, ComposerImpl$useNode$2.INSTANCE$25);

    static {
        ComposableLambdaKt.composableLambdaInstance(-557049812, false, InputDialogUiState$2.INSTANCE$27);
    }
}
