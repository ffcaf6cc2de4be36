/*
 * Caches one composable lambda in a static final field, created once at class load from a shared
 * lambda object with tracking disabled.
 */
package org.valnoria.stream.ux.categories;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons$TvCategoriesScreenKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1535186519, false, ComposerImpl$useNode$2.INSTANCE$27);
}
