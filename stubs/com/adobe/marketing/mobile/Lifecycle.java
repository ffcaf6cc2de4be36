/*
 * Stand-in for the Adobe Experience Platform mobile SDK (com.adobe.marketing.mobile), which no registry here
 * serves: a plain stand-in for an analytics service that cannot be had. It sends nothing; it holds only the
 * members the app calls (org.valnoria.mobile.analytics.adobe.AdobeStrategy, DefaultAnalytics).
 */
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private Lifecycle() {
    }

    /**
     * Registers nothing and never throws, unlike the SDK's call.
     */
    public static void registerExtension() throws InvalidInitException {
    }
}
