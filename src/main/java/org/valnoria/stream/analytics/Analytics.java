package org.valnoria.stream.analytics;

import java.util.Map;

/**
 * The app's analytics: events and screens, the user dimensions sent with them, and the developer
 * settings' copies of the ids that analytics knows this install by.
 */
public abstract interface Analytics {
    void logEvent(String eventName);

    void logEvent(String eventId, Map<String, String> params);

    void logScreen(String screenName);

    void logScreen(String screenName, Map<String, String> params);

    /** Refreshes the user dimensions: when forced, the first time, and otherwise at most once an hour. */
    void updateDimensions(boolean force);

    /** Copies this install's app instance id to the clipboard. */
    void copyInstallId();

    /** Copies Firebase Analytics' app instance id to the clipboard. */
    void copyGoogleFirebaseAppInstanceId();
}
