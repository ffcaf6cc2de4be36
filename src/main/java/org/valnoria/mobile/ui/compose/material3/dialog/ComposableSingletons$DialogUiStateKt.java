/*
 * Holds a single composable lambda made at class load from a shared singleton block, with a fixed
 * key and tracking off.
 */
package org.valnoria.mobile.ui.compose.material3.dialog;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons$DialogUiStateKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-339440081, false, ComposerImpl$useNode$2.INSTANCE$22);
}
