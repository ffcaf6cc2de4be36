/*
 * Keeps one untracked composable lambda, built from a ComposerImpl$useNode$2 block at class load,
 * in a static field; the static initializer builds another from a
 * DetailScreenKt$DetailScreen$appBarMenuItems$1$1 block.
 */
package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

public abstract class ComposableSingletons$TvSearchButtonKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(1114591331, false, ComposerImpl$useNode$2.INSTANCE$26);

    static {
        ComposableLambdaKt.composableLambdaInstance(1813572261, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$1);
    }
}
