/*
 * Adapts the analytics strategy interface to Firebase. Events above the default scope level are
 * dropped, names and parameter keys are rewritten to Firebase's character set, and each call may
 * also be traced through Timber.
 */
package org.valnoria.mobile.analytics.google

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import org.valnoria.mobile.analytics.LDSAnalytics
import timber.log.Timber

/**
 * Sends LDSAnalytics' events and screens to Firebase Analytics. Firebase takes names of letters,
 * digits and underscores only, so other characters become underscores ("Sign In" is "Sign_In").
 */
class FirebaseStrategy(private val firebaseAnalytics: FirebaseAnalytics) : LDSAnalytics.Strategy {
    /**
     * Starts at NONE, so nothing is traced until setLogLevel raises it to EVENT or higher.
     */
    private var logLevel: LDSAnalytics.LogLevel = LDSAnalytics.LogLevel.NONE

    override fun setLogLevel(logLevel: LDSAnalytics.LogLevel) {
        this.logLevel = logLevel
    }

    override fun logEvent(eventId: String, parameterMap: Map<String, String>, scopeLevel: LDSAnalytics.ScopeLevel) {
        if (scopeLevel > LDSAnalytics.DEFAULT_EVENT_SCOPE_LEVEL) return
        if (logLevel >= LDSAnalytics.LogLevel.EVENT) Timber.d("logEvent($eventId)")
        // Only the event name and the parameter keys are rewritten, for example "a-b c" becomes
        // "a_b_c"; values pass through as they are.
        firebaseAnalytics.logEvent(firebaseName(eventId), parameterMap.toBundle())
    }

    override fun logScreen(screenName: String?, parameterMap: Map<String, String>, scopeLevel: LDSAnalytics.ScopeLevel) {
        if (scopeLevel > LDSAnalytics.DEFAULT_SCREEN_SCOPE_LEVEL) return
        if (logLevel >= LDSAnalytics.LogLevel.EVENT) Timber.d("logScreen($screenName)")
        // The screen name goes into the standard screen-view event unchanged, and it overrides any
        // parameter that has the same key.
        val params = parameterMap.toBundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName) }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    private fun firebaseName(name: String) = name.replace(Regex("[^A-Za-z0-9_]"), "_")

    private fun Map<String, String>.toBundle() = Bundle().also { bundle ->
        forEach { (key, value) -> bundle.putString(firebaseName(key), value) }
    }
}
