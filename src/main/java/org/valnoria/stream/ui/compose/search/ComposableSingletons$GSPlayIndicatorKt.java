/*
 * Keeps one untracked composable lambda in a static field, built at class load from a group key
 * and a block object taken from ComposerImpl$useNode$2; initialization also builds a second
 * instance from another block.
 */
package org.valnoria.stream.ui.compose.search;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState$2;

public abstract class ComposableSingletons$GSPlayIndicatorKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1384202234, false, ComposerImpl$useNode$2.INSTANCE$23);

    static {
        ComposableLambdaKt.composableLambdaInstance(-312680975, false, InputDialogUiState$2.INSTANCE$20);
    }
}
