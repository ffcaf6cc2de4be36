/*
 * Holds five composable lambdas as static singletons. Each is built once when the class loads,
 * from a ready-made lambda instance, and is marked untracked. Every reference therefore gets the
 * same object instead of a new lambda on each composition.
 */
package org.valnoria.stream.ux.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.search.ComposableSingletons$SearchScreenKt$lambda_2$1;

public abstract /* synthetic */ class ComposableSingletons$SettingsScreenKt {
    /**
     * The first argument is the key handed to the runtime, and false creates the lambda untracked.
     */
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(-865683592, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$1);
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(1537223488, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$2);
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(620319901, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$3);
    public static final ComposableLambdaImpl lambda_4 = ComposableLambdaKt.composableLambdaInstance(9050843, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$4);
    public static final ComposableLambdaImpl lambda_5 = ComposableLambdaKt.composableLambdaInstance(-785396099, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$5);

    static {
        ComposableLambdaKt.composableLambdaInstance(1992221192, false, SettingsViewModel$onSignOut$1.INSTANCE$2);
    }
}
