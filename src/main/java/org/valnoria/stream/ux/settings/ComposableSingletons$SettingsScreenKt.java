package org.valnoria.stream.ux.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.stream.ux.search.ComposableSingletons$SearchScreenKt$lambda_2$1;

/**
 * Cached composable lambdas for the settings screen, each created once with a fixed key.
 */
public abstract /* synthetic */ class ComposableSingletons$SettingsScreenKt {
    /**
     * The false flag marks these lambdas as not tracked for recomposition; the numbers are stable
     * keys.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$1, false, -865683592);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$2, false, 1537223488);
    public static final ComposableLambdaImpl lambda_3 = ActualKt.composableLambdaInstance(ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$3, false, 620319901);
    public static final ComposableLambdaImpl lambda_4 = ActualKt.composableLambdaInstance(ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$4, false, 9050843);
    public static final ComposableLambdaImpl lambda_5 = ActualKt.composableLambdaInstance(ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE$5, false, -785396099);

    static {
        // The result is not stored; this one is built only when the class loads.
        ActualKt.composableLambdaInstance(SettingsViewModel$onSignOut$1.INSTANCE$2, false, 1992221192);
    }
}
