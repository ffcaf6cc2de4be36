/*
 * Holds one composable lambda as a static singleton created at class initialization; the static
 * initializer then builds a second lambda from another shared lambda object.
 */
package org.valnoria.stream.ux.categories;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.detail.DetailScreenKt$DetailScreen$appBarMenuItems$1$1;
import org.valnoria.stream.ux.home.ComposableSingletons$HomeScreenKt$lambda_2$1;

public abstract class ComposableSingletons$CollectionDetailContentScreenKt {
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1469662090, false, ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE$3);

    static {
        ComposableLambdaKt.composableLambdaInstance(1949076794, false, DetailScreenKt$DetailScreen$appBarMenuItems$1$1.INSTANCE$10);
    }
}
