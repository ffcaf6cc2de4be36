/*
 * Holds one composable lambda, created once at class load with a fixed key and tracking off,
 * wrapping ComposerImpl$useNode$2.INSTANCE$14 for reuse.
 */
package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons$AccountDialogUiStateKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1366860423, false, ComposerImpl$useNode$2.INSTANCE$14);
}
