package org.valnoria.stream.ux.search;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import unnamed.ActualKt;

import org.valnoria.stream.ux.home.ComposableSingletons$HomeScreenKt$lambda_2$1;
import org.valnoria.stream.ux.main.MainViewModel$onJoinBroadcast$1;
import org.valnoria.stream.ux.settings.SettingsViewModel$onSignOut$1;

public abstract class ComposableSingletons$SearchScreenKt {
    /**
     * Each key passed to composableLambdaInstance is meant to be distinct, since the runtime
     * identifies each singleton lambda by it.
     */
    public static final ComposableLambdaImpl lambda_1 = ActualKt.composableLambdaInstance(ComposerImpl$useNode$2.INSTANCE$29,
            false, 813852487);
    public static final ComposableLambdaImpl lambda_2 = ActualKt.composableLambdaInstance(
            ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE, false, 226508762);
    public static final ComposableLambdaImpl lambda_3 = ActualKt.composableLambdaInstance(
            ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE$4, false, -6231581);

    static {
        // These instances are created when the class initializes but are never stored. Their
        // construction still runs when the class loads.
        ActualKt.composableLambdaInstance(MainViewModel$onJoinBroadcast$1.INSTANCE$28, false, 2032437732);
        ActualKt.composableLambdaInstance(MainViewModel$onJoinBroadcast$1.INSTANCE$29, false, -1551337267);
        ActualKt.composableLambdaInstance(SettingsViewModel$onSignOut$1.INSTANCE$1, false, -2061057920);
    }
}
