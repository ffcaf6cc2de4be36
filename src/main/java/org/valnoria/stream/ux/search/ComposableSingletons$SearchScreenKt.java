/*
 * Holds the search screen's composable lambdas as static fields, built once when the class
 * initialises. Each field wraps a shared lambda instance under a fixed integer key, with tracking
 * turned off.
 */
package org.valnoria.stream.ux.search;

import androidx.compose.runtime.ComposerImpl$useNode$2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.valnoria.stream.ux.home.ComposableSingletons$HomeScreenKt$lambda_2$1;
import org.valnoria.stream.ux.main.MainViewModel$onJoinBroadcast$1;
import org.valnoria.stream.ux.settings.SettingsViewModel$onSignOut$1;

public abstract class ComposableSingletons$SearchScreenKt {
    /**
     * Reading each INSTANCE field here makes its owning class initialise before this one finishes.
     */
    public static final ComposableLambdaImpl lambda_1 = ComposableLambdaKt.composableLambdaInstance(813852487, false, ComposerImpl$useNode$2.INSTANCE$29);
    /**
     * This wraps the classId 0 header instance, so invoking lambda_2 draws the padded GSHeader.
     */
    public static final ComposableLambdaImpl lambda_2 = ComposableLambdaKt.composableLambdaInstance(226508762, false, ComposableSingletons$SearchScreenKt$lambda_2$1.INSTANCE);
    public static final ComposableLambdaImpl lambda_3 = ComposableLambdaKt.composableLambdaInstance(-6231581, false, ComposableSingletons$HomeScreenKt$lambda_2$1.INSTANCE$4);

    static {
        ComposableLambdaKt.composableLambdaInstance(2032437732, false, MainViewModel$onJoinBroadcast$1.INSTANCE$28);
        ComposableLambdaKt.composableLambdaInstance(-1551337267, false, MainViewModel$onJoinBroadcast$1.INSTANCE$29);
        ComposableLambdaKt.composableLambdaInstance(-2061057920, false, SettingsViewModel$onSignOut$1.INSTANCE$1);
    }
}
