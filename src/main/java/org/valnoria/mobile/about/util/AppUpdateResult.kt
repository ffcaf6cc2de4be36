/*
 * Lists five outcomes; checkForUpdate here reports only AVAILABLE, REQUIRED and
 * UNAVAILABLE_API_VERSION.
 */
package org.valnoria.mobile.about.util

/**
 * The outcome of the minimum-software check. The order is kept: callers match on the ordinal
 * (REQUIRED, UNAVAILABLE_API_VERSION and UNAVAILABLE_DATE end the app).
 */
enum class AppUpdateResult {
    AVAILABLE,
    REQUIRED,
    UNAVAILABLE_INTERNET,
    UNAVAILABLE_API_VERSION,
    UNAVAILABLE_DATE,
}
