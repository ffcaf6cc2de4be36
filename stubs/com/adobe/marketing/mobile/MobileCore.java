/*
 * Stand-in for the Adobe Experience Platform mobile SDK (com.adobe.marketing.mobile), which no registry here
 * serves: a plain stand-in for an analytics service that cannot be had. It sends nothing; it holds only the
 * members the app calls (org.valnoria.mobile.analytics.adobe.AdobeStrategy, DefaultAnalytics).
 */
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public final class MobileCore {
    private MobileCore() {
    }

    public static void setApplication(Application application) {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    /** Starts at once: the callback runs before this returns. */
    public static void start(AdobeCallback<?> callback) {
        callback.call(null);
    }

    /**
     * The app ID is dropped, so no remote configuration is loaded, unlike the SDK.
     */
    public static void configureWithAppID(String appId) {
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
