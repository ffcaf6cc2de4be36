/*
 * Builds three untracked composable lambdas at class load, all from
 * DetailScreenKt$DetailScreen$appBarMenuItems$1$1 block objects, each with its own group key; only
 * the first is kept in a static field, and the static initializer builds the other two.
 */
package org.valnoria.stream.ui.composetv;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;

public abstract class ComposableSingletons$TvVoiceSearchButtonKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-629780014, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$2);

    static {
        ComposableLambdaKt.composableLambdaInstance(-503051207, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$3);
        ComposableLambdaKt.composableLambdaInstance(-1411339501, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$4);
    }
}
