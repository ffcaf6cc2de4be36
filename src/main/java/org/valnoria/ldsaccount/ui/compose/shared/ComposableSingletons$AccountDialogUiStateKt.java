package org.valnoria.ldsaccount.ui.compose.shared;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

public abstract class ComposableSingletons$AccountDialogUiStateKt {
    /**
     * A single shared composable lambda instance, created once when the class loads.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$14, false, -1366860423);
}
