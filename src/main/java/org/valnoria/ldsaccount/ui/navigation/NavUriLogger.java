/*
 * Watches navigation destination changes and writes one debug line when the destination was
 * reached with a deep-link Intent that has a data URI. The Intent is read from the arguments
 * bundle by a path chosen on API level. URIs that start with the navigation library's android-app
 * prefix are logged as route navigations alongside the destination's route template, and any other
 * URI is logged as an external deep link.
 */
package org.valnoria.ldsaccount.ui.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import unnamed.ComponentDialog$$ExternalSyntheticApiModelOutline0;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import co.touchlab.kermit.BaseLogger;
import co.touchlab.kermit.JvmMutableLoggerConfig;
import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class NavUriLogger implements NavController.OnDestinationChangedListener {

    /**
     * Text placed before every message; the only constructor sets it to empty, so each logged line
     * starts with a single space.
     */
    public final String prefix;

    public NavUriLogger() {
        prefix = "";
    }

    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // Kotlin null checks: a null controller or destination throws before anything is read. A
        // null arguments bundle is allowed and just ends the call with nothing logged.
        Intrinsics.checkNotNullParameter(controller, "controller");
        Intrinsics.checkNotNullParameter(destination, "destination");

        if (arguments != null) {
            Intent intent;
            // On API 33 and later the Intent is read through the helper call. Older levels read
            // the deep-link key directly and turn any non-Intent value into null, so the cast
            // cannot throw.
            if (Build.VERSION.SDK_INT >= 33) {
                intent = (Intent) (Parcelable) ComponentDialog$$ExternalSyntheticApiModelOutline0.m_4(arguments);
            } else {
                Object parcelable = arguments.getParcelable("android-support-nav:controller:deepLinkIntent");
                if (!(parcelable instanceof Intent)) {
                    parcelable = null;
                }
                intent = (Intent) parcelable;
            }

            if (intent != null) {
                Uri data = intent.getData();
                if (data != null) {
                    String uri = data.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    // A case-sensitive prefix test separates the navigation library's internal
                    // URIs from external deep links.
                    if (StringsKt.startsWith(uri, "android-app://androidx.navigation/", false)) {
                        String str = "android-app://androidx.navigation/";
                        String navUri = StringsKt.removePrefix(str, uri);
                        BaseLogger logger = Logger.Companion.Companion;
                        Severity severity = Severity.Debug;
                        // The message text is built only when the configured minimum severity is
                        // Debug or lower, so the string concatenation is skipped in quieter
                        // configurations.
                        if (((JvmMutableLoggerConfig) logger.getConfig()).getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, Logger.Companion.getTag(), null, prefix + " Route Navigate -> route: [" + navUri + "] definition: [" + destination.getRoute() + "]");
                        }
                    } else {
                        BaseLogger logger = Logger.Companion.Companion;
                        Severity severity = Severity.Debug;
                        if (((JvmMutableLoggerConfig) logger.getConfig()).getMinSeverity().compareTo(severity) <= 0) {
                            logger.processLog(severity, Logger.Companion.getTag(), null, prefix + " DeepLink Navigate -> uri: [" + uri + "] ");
                        }
                    }
                }
            }
        }
    }

}
