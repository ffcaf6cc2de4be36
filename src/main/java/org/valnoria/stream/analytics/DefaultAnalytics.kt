/*
 * Routes the app's analytics calls through the shared LDSAnalytics facade, registering Adobe
 * and/or Firebase strategies at construction as remote config allows. Each of the four log methods
 * first calls updateDimensions, which refreshes Firebase user properties when forced, on first
 * use, or after an hour has passed. Sign-in and sign-out events force that refresh. The Adobe
 * strategy instead pulls its dimensions on demand through getLifecycleDimensions, which mirrors
 * the same four values and adds the listed apps found on the device.
 */
package org.valnoria.stream.analytics

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.os.Build
import com.adobe.marketing.mobile.LoggingMode
import com.google.firebase.analytics.FirebaseAnalytics
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicBoolean
import org.valnoria.mobile.about.prefs.AboutPrefs
import org.valnoria.mobile.analytics.LDSAnalytics
import org.valnoria.mobile.analytics.adobe.AdobeStrategy
import org.valnoria.mobile.analytics.google.FirebaseStrategy
import org.valnoria.mobile.util.LdsDeviceUtil
import org.valnoria.stream.R
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.config.RemoteConfig

class DefaultAnalytics(
    private val application: Application,
    private val aboutPrefs: AboutPrefs,
    private val deviceUtil: LdsDeviceUtil,
    private val accountUtil: AccountUtil,
    config: RemoteConfig,
) : Analytics {

    companion object {
        /** Package names mapped to the analytic names reported for them */
        private val PACKAGE_ANALYTIC_NAMES = mapOf(
            "org.valnoria.ldstools" to "Member Tools",
            "org.valnoria.ldssa" to "Gospel Library",
            "org.churchofjesuschrist.areabook" to "Area Book Planner",
        )
    }

    /**
     * compareAndSet on this flag lets exactly one caller pass as the first update, even across
     * threads.
     */
    private val dimensionsInitialized = AtomicBoolean(false)
    /**
     * Starts at MIN so the hourly check alone would also pass on the first call.
     */
    private var lastDimensionUpdate: LocalDateTime = LocalDateTime.MIN

    private var firebaseAnalytics: FirebaseAnalytics? = null

    init {
        if (config.adobeAnalyticsIsEnabled) {
            // The function reference is passed rather than a map, so dimensions are rebuilt each
            // time the strategy asks for them.
            LDSAnalytics.strategies += AdobeStrategy(
                application = application,
                appId = application.getString(R.string.adobe_analytics_key),
                logLevel = LoggingMode.DEBUG,
                getLifecycleDimensionsMap = ::getLifecycleDimensions
            ).apply { setLogLevel(LDSAnalytics.logLevel) }
            com.adobe.marketing.mobile.Analytics.sendQueuedHits()
        }

        if (config.firebaseAnalyticsIsEnabled) {
            val instance = FirebaseAnalytics.getInstance(application)
            // Must be assigned before updateFirebaseUserProperties, which does nothing while the
            // field is null.
            firebaseAnalytics = instance
            updateFirebaseUserProperties()
            LDSAnalytics.strategies += FirebaseStrategy(
                instance
            ).apply { setLogLevel(LDSAnalytics.logLevel) }
        }
        // Strategies above were configured with the earlier level; the loop below overwrites every
        // registered strategy with this one.
        LDSAnalytics.logLevel = LDSAnalytics.LogLevel.UPLOAD

        // Update all strategies using new log level (ignore log level strategies already have)
        LDSAnalytics.strategies.forEach { it.setLogLevel(logLevel = LDSAnalytics.logLevel) }

        // Flips dimensionsInitialized, so this runs a second property update right after the one
        // made during Firebase setup.
        updateDimensions(force = false)
    }

    override fun logEvent(eventName: String) {
        // Forcing here keeps "User is Signed in" current instead of waiting up to an hour for the
        // next refresh.
        updateDimensions(force = eventName == "Sign In" || eventName == "Sign Out") // Update login status if it has changed
        LDSAnalytics.logEvent(eventName)
    }

    override fun logEvent(
        eventId: String,
        params: Map<String, String>,
    ) {
        updateDimensions(force = false)
        LDSAnalytics.logEvent(eventId, params)
    }

    override fun logScreen(
        screenName: String,
    ) {
        updateDimensions(force = false)
        LDSAnalytics.logScreen(screenName)
    }

    override fun logScreen(
        screenName: String,
        params: Map<String, String>,
    ) {
        updateDimensions(force = false)
        LDSAnalytics.logScreen(screenName, params)
    }

    /**
     * Refreshes the Firebase user properties.
     */
    override fun updateDimensions(force: Boolean) {
        // Update when forced, the first time, and otherwise at most once an hour
        if (force || dimensionsInitialized.compareAndSet(false, true) || LocalDateTime.now().isAfter(lastDimensionUpdate.plusHours(1))) {
            // Example: an update at 10:00 makes an unforced call at 10:30 skip, while one at 11:01
            // refreshes.
            lastDimensionUpdate = LocalDateTime.now()
            updateFirebaseUserProperties()
        }
    }

    override fun copyInstallId() {
        copyToClipboard("Install Id", aboutPrefs.getAppInstanceId())
    }

    /** Nothing is copied while Firebase Analytics is off, or when it has no id. */
    override fun copyGoogleFirebaseAppInstanceId() {
        // appInstanceId is a Task, so the copy happens later and only on success; a null id copies
        // nothing.
        firebaseAnalytics?.appInstanceId?.addOnSuccessListener { id -> id?.let { copyToClipboard("Firebase App Instance Id", it) } }
    }

    private fun copyToClipboard(label: String, text: String) {
        // If the clipboard service is unavailable, nothing is copied and no error is raised.
        application.getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    private fun updateFirebaseUserProperties() {
        firebaseAnalytics?.let {
            // Any day but Sunday reports "Monday through Saturday"; these keys match those in
            // getLifecycleDimensions.
            it.setUserProperty("weekday", if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) "Sunday" else "Monday through Saturday")
            it.setUserProperty("install_source", deviceUtil.getInstallSource())
            it.setUserProperty("app_instance_id", aboutPrefs.getAppInstanceId())
            it.setUserProperty("User is Signed in", accountUtil.currentAccountSettingsStateFlow.value.isSignedIn.toString())
        }
    }

    private fun getLifecycleDimensions(): Map<String, String> {
        /**
         * Analytic names of the listed apps that are installed on this device.
         */
        val apps = PACKAGE_ANALYTIC_NAMES.keys
            .filter { packageName ->
                val packageManager = application.packageManager
                // A package counts as installed when getPackageInfo returns; NameNotFoundException
                // means it is absent. Android 13 and later use the PackageInfoFlags overload.
                try {
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
                    } else {
                        packageManager.getPackageInfo(packageName, 0)
                    }
                    true
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
            }
            .mapNotNull { PACKAGE_ANALYTIC_NAMES[it] }

        // mapOf keeps insertion order, so with only the first two packages present "Apps
        // Installed" is "Member Tools, Gospel Library"; with none it is an empty string.
        return mapOf(
            "weekday" to (if (LocalDateTime.now().dayOfWeek == DayOfWeek.SUNDAY) "Sunday" else "Monday through Saturday"),
            "install_source" to deviceUtil.getInstallSource(),
            "app_instance_id" to aboutPrefs.getAppInstanceId(),
            "User is Signed in" to accountUtil.currentAccountSettingsStateFlow.value.isSignedIn.toString(),
            "Apps Installed" to apps.joinToString(),
        )
    }
}
