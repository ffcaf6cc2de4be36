/*
 * Sends analytics events and screens to the Adobe mobile SDK. Construction registers the SDK
 * extensions, starts the core with the app ID and hooks activity callbacks so that pauses and
 * resumes drive the SDK's lifecycle tracking. logEvent and logScreen drop calls whose scope is
 * above the configured one. They then echo a debug line through Timber, depending on the level set
 * by setLogLevel, and merge dimensionsMap into a copy of the parameters before tracking.
 */
package org.valnoria.mobile.analytics.adobe

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adobe.marketing.mobile.Analytics
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.InvalidInitException
import com.adobe.marketing.mobile.Lifecycle
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.Signal
import com.adobe.marketing.mobile.UserProfile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.valnoria.mobile.analytics.LDSAnalytics
import timber.log.Timber

internal class AdobeStrategy(application: Application, appId: String, logLevel: LoggingMode?,
                             getLifecycleDimensionsMap:
                             (suspend () -> Map<String, String>?)?) : LDSAnalytics.Strategy, CoroutineScope {
    /**
     * Unconfined runs each launched block at once on the calling thread until it first suspends.
     * The SupervisorJob keeps one failed launch from cancelling later ones.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Unconfined + SupervisorJob()

    private var logLevel: LDSAnalytics.LogLevel = LDSAnalytics.LogLevel.NONE
    private val eventScopeLevel = LDSAnalytics.DEFAULT_EVENT_SCOPE_LEVEL
    private val screenScopeLevel = LDSAnalytics.DEFAULT_SCREEN_SCOPE_LEVEL
    val dimensionsMap: Map<String, String> = emptyMap()

    init {

        MobileCore.setApplication(application)
        // Here logLevel is the constructor's LoggingMode, which shadows the property, and it is
        // applied only when not null.
        logLevel?.let { MobileCore.setLogLevel(it) }

        try {
            Analytics.registerExtension()
            Identity.registerExtension()
            Lifecycle.registerExtension()
            Signal.registerExtension()
            UserProfile.registerExtension()
            MobileCore.start { MobileCore.configureWithAppID(appId) }
            // Callbacks are registered only after the extensions and start call succeed; if
            // InvalidInitException is thrown earlier, no lifecycle tracking is hooked up.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityPaused(activity: Activity) {
                    MobileCore.lifecyclePause()
                }

                override fun onActivityResumed(activity: Activity) {
                    MobileCore.setApplication(application)
                    // The dimensions lambda may suspend, so it runs in a coroutine. A null lambda
                    // or a null result passes null to lifecycleStart.
                    launch {
                        MobileCore.lifecycleStart(getLifecycleDimensionsMap?.invoke())
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityDestroyed(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityStopped(activity: Activity) {}
            })
        } catch (ex: InvalidInitException) {
            Timber.e("Failed to register AdobeStrategy")
        }
    }

    private fun consoleLogMessage(level: LDSAnalytics.LogLevel, message: String) {
        // A message prints only when its level is at or below the current one. For example, with
        // EVENT set, EVENT lines print but VERBOSE parameter lines do not.
        if (level <= this.logLevel) {
            Timber.d(message)
        }
    }

    override fun logEvent(eventId: String, parameterMap: Map<String, String>, scopeLevel: LDSAnalytics.ScopeLevel) {
        // With the scope fixed at DEV, the highest level, both BUSINESS and DEV calls pass.
        if (scopeLevel > this.eventScopeLevel) return

        consoleLogMessage(LDSAnalytics.LogLevel.EVENT, "logEvent($eventId)")

        if (this.logLevel >= LDSAnalytics.LogLevel.VERBOSE) { //check if we should log this.
            for (key in parameterMap.keys) {
                consoleLogMessage(LDSAnalytics.LogLevel.VERBOSE, "  $key:${parameterMap[key]}")
            }
        }

        // The caller's map is copied so it is not modified, and dimensionsMap entries overwrite
        // parameters that have the same key.
        val theParams = LinkedHashMap(parameterMap)
        theParams.putAll(dimensionsMap)
        MobileCore.trackAction(eventId, theParams)
    }

    override fun logScreen(screenName: String?, parameterMap: Map<String, String>,
                           scopeLevel: LDSAnalytics.ScopeLevel) {
        if (scopeLevel > this.screenScopeLevel) return

        consoleLogMessage(LDSAnalytics.LogLevel.EVENT, "logScreen($screenName)")

        val theParams = LinkedHashMap(parameterMap)
        theParams.putAll(dimensionsMap)
        MobileCore.trackState(screenName, theParams)
    }

    override fun setLogLevel(logLevel: LDSAnalytics.LogLevel) {
        this.logLevel = logLevel
    }
}
