/*
 * Keeps device-level settings in a Preferences DataStore file named "device" and offers them as
 * flows, each reading one key with a fallback, together with suspend setters that each run edit
 * transactions. Reads and writes meet only through the stored file: once an edit commits, the data
 * flow emits a new snapshot and each mapped flow re-emits from it. Most setters pass a ready-made
 * edit object instead of an inline lambda, and the Edit classes in this package fit edit by
 * implementing the two-argument suspend function shape. If the file is corrupt it is replaced by
 * empty preferences, so every flow then yields its fallback.
 */
package org.valnoria.stream.model.datastore

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.data.StreamServiceLane

/**
 * Each flow below is cold: it is built at construction but reads the file only while it is being
 * collected.
 */
class DevicePreferenceDataSource(private val application: Application) {
    /**
     * The string given to each key factory is the name stored on disk, and the constant name is
     * only a handle in code. MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE, stored as
     * "minimumSoftwareRequirements", shows that the two can differ. Changing a string leaves the
     * old value unreachable. The timestamps are kept as strings.
     */
    object Keys {
        val THEME = stringPreferencesKey("theme")
        val USER_LANGUAGE = stringPreferencesKey("userLanguage")
        val LAST_INSTALLED_VERSION_CODE = intPreferencesKey("lastInstalledVersionCode")
        val WORK_SCHEDULER_VERSION = intPreferencesKey("workSchedulerVersion")
        val DEV_MODE = booleanPreferencesKey("devMode")
        val TV_DEV_MODE = booleanPreferencesKey("tvDevMode")
        val APP_INSTANCE_ID = stringPreferencesKey("appInstanceId")
        val STREAM_OVER_WIFI_ONLY = booleanPreferencesKey("streamOverWifiOnly")
        val CELLULAR_STREAMING_WARNING = booleanPreferencesKey("cellularStreamingWarning")
        val DOWNLOAD_OVER_WIFI_ONLY = booleanPreferencesKey("downloadOverWifiOnly")
        val CELLULAR_DOWNLOAD_WARNING = booleanPreferencesKey("cellularDownloadWarning")
        val UPCOMING_LIVE_BROADCAST_NOTIFICATION = booleanPreferencesKey("upcomingLiveBroadcastNotification")
        val STREAM_SERVICE_LANE = stringPreferencesKey("streamServiceLane")
        val MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE = stringPreferencesKey("minimumSoftwareRequirements")
        val CLOSED_CAPTIONS_STATE_PREFERENCE = booleanPreferencesKey("closedCaptionsStatePreference")
        val LAST_STREAM_UPDATE_TIME_STAMP = stringPreferencesKey("lastStreamUpdateTimeStamp")
        val LAST_COLLECTIONS_UPDATE_TIME_STAMP = stringPreferencesKey("lastCollectionsUpdateTimeStamp")
        val LAST_VOD_UPDATE_TIME_STAMP = stringPreferencesKey("lastVodUpdateTimeStamp")
        /**
         * A counter advanced by setNotificationsPermissionDialogPreference. It stops once it
         * reaches 4.
         */
        val NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE =
            intPreferencesKey("userNotificationPermissionDialogPreferenceStage")

        /**
         * Written right after each counter step, as ISO-8601 text.
         */
        val NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME =
            stringPreferencesKey("userNotificationPermissionDialogPreferenceDismissTime")
    }

    /**
     * When the file cannot be parsed, the corruption handler replaces it with empty preferences
     * instead of letting the read fail, so the flows fall back to their defaults.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "device",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    /**
     * The theme is stored as an enum constant name. Parsing it, and picking the API-level default,
     * happen in toDisplayThemeType.
     */
    val themeFlow = application.dataStore.data.map { it[Keys.THEME].toDisplayThemeType() }
    /**
     * Has no fallback, so it emits null until a language is stored.
     */
    val userLanguageFlow = application.dataStore.data.map { it[Keys.USER_LANGUAGE] }
    /**
     * A 0 here means either that nothing was stored or that 0 was stored. Collectors cannot tell
     * the two apart.
     */
    val lastInstalledVersionCodeFlow =
        application.dataStore.data.map { it[Keys.LAST_INSTALLED_VERSION_CODE] ?: 0 }
    val workSchedulerVersionFlow =
        application.dataStore.data.map { it[Keys.WORK_SCHEDULER_VERSION] ?: 0 }

    val developerModeFlow =
        application.dataStore.data.map { it[Keys.DEV_MODE] ?: false }
    val tvDeveloperModeFlow =
        application.dataStore.data.map { it[Keys.TV_DEV_MODE] ?: false }

    /**
     * All four network flags read as false until they are set.
     */
    val isStreamOverWifiOnlyEnabledFlow =
        application.dataStore.data.map { it[Keys.STREAM_OVER_WIFI_ONLY] ?: false }
    val isCellularStreamingWarningEnabledFlow =
        application.dataStore.data.map { it[Keys.CELLULAR_STREAMING_WARNING] ?: false }
    val isDownloadOverWifiOnlyEnabledFlow =
        application.dataStore.data.map { it[Keys.DOWNLOAD_OVER_WIFI_ONLY] ?: false }
    val isCellularDownloadWarningEnabledFlow =
        application.dataStore.data.map { it[Keys.CELLULAR_DOWNLOAD_WARNING] ?: false }

    /**
     * Unlike the other boolean flags, this one falls back to true, so it reads as enabled until
     * false is stored.
     */
    val isUpcomingLiveBroadcastNotificationEnabledFlow =
        application.dataStore.data.map { it[Keys.UPCOMING_LIVE_BROADCAST_NOTIFICATION] ?: true }

    val streamServiceLaneFlow =
        application.dataStore.data.map { it[Keys.STREAM_SERVICE_LANE].toStreamServiceLane() }

    val closedCaptionsStatePreferenceFlow =
        application.dataStore.data.map { it[Keys.CLOSED_CAPTIONS_STATE_PREFERENCE] ?: false }

    /**
     * Emits the dialog stage, which is 0 before the first step.
     */
    val notificationsPermissionDialogPreference =
        application.dataStore.data
            .map { it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0 }

    /**
     * Emits null when no override string is stored.
     */
    val minimumSoftwareRequirementsOverrideFlow =
        application.dataStore.data.map { it[Keys.MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE] }

    /**
     * The three timestamp flows emit the raw stored string or null, and nothing here parses it.
     */
    val lastLiveStreamUpdateTimeStampFlow =
        application.dataStore.data.map { it[Keys.LAST_STREAM_UPDATE_TIME_STAMP] }

    val lastCollectionsUpdateFlow =
        application.dataStore.data.map { it[Keys.LAST_COLLECTIONS_UPDATE_TIME_STAMP] }

    val lastVodUpdateFlow =
        application.dataStore.data.map { it[Keys.LAST_VOD_UPDATE_TIME_STAMP] }

    /**
     * Advances the dialog stage by one and stamps a time, but only while the stored stage is 3 or
     * less. Starting from 0 the stage goes to 1, 2, 3 and then 4, and a call that finds 4 returns
     * without writing anything, so the last dismiss time stays. first() takes a single snapshot of
     * the data and then stops collecting.
     */
    suspend fun setNotificationsPermissionDialogPreference() {
        val oldValue = application.dataStore.data
            .map { it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0 }.first()
        if (oldValue > 3) return

        // The stage and the time are written in two separate edit transactions, stage first. If
        // the second one fails, the new stage is stored without a new time.
        application.dataStore.edit {
            it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] = oldValue + 1
        }

        application.dataStore.edit {
            // LocalDateTime.now() is turned into an Instant at offset UTC and stored through
            // Instant.toString, which gives ISO-8601 text ending in Z.
            it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME] =
                LocalDateTime.now().toInstant(ZoneOffset.UTC).toString()
        }
    }

    suspend fun setTheme(theme: DisplayThemeType) {
        // Each setter suspends until edit has written its change to the file.
        application.dataStore.edit(SetThemeLambda(theme))
    }

    suspend fun setUserLanguage(iso3Language: String) {
        application.dataStore.edit(SetUserLanguageLambda(iso3Language))
    }

    /**
     * The language chosen in settings overrides the system language; it is kept as the user
     * language.
     */
    suspend fun setLanguageOverride(iso3Language: String) {
        application.dataStore.edit(SetUserLanguageLambda(iso3Language))
    }

    suspend fun setLastInstalledVersionCode(versionCode: Int) {
        application.dataStore.edit(SetLastInstalledVersionCode(versionCode))
    }

    suspend fun setWorkSchedulerVersion(version: Int) {
        application.dataStore.edit(SetWorkSchedulerVersionLambda(version))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setDeveloperMode(enabled: Boolean) {
        // DeveloperModeEdit is built with a null completion and serves only as a template. edit
        // calls its invoke, which creates a fresh copy bound to edit's continuation and to the
        // MutablePreferences, so the template itself never runs. The unchecked cast lets the
        // Function2-based class stand in for suspend (MutablePreferences) -> Unit.
        application.dataStore.edit(DeveloperModeEdit(enabled, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setTvDeveloperMode(enabled: Boolean) {
        application.dataStore.edit(SetTvDeveloperModeLambda(enabled))
    }

    suspend fun setStreamOverWifiOnly(isEnabled: Boolean) {
        application.dataStore.edit(SetStreamOverWifiOnly(isEnabled))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setCellularStreamingWarning(isEnabled: Boolean) {
        // Uses the same template-and-cast pattern as setDeveloperMode, with
        // CellularStreamingWarningEdit.
        application.dataStore.edit(CellularStreamingWarningEdit(isEnabled, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setDownloadOverWifiOnly(isEnabled: Boolean) {
        // Uses the same template-and-cast pattern, with DownloadOverWifiOnlyEdit.
        application.dataStore.edit(DownloadOverWifiOnlyEdit(isEnabled, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setCellularDownloadWarning(isEnabled: Boolean) {
        // Uses the same template-and-cast pattern, with CellularDownloadWarningEdit.
        application.dataStore.edit(CellularDownloadWarningEdit(isEnabled, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun setUpcomingLiveBroadcastNotification(isEnabled: Boolean) {
        application.dataStore.edit(SetUpcomingLiveBroadcastNotificationLambda(isEnabled))
    }

    suspend fun setStreamServiceLane(streamServiceLane: StreamServiceLane) {
        application.dataStore.edit(SetStreamServiceLane(streamServiceLane))
    }

    /** A null override removes the stored one, so the Remote Config value applies again. */
    suspend fun setMinimumSoftwareRequirementsOverride(dtoJson: String?) {
        application.dataStore.edit(SetMinimumSoftwareRequirementsOverride(dtoJson))
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setClosedCaptionsStatePreference(isClosedCaptionsActive: Boolean) {
        // Uses the same template-and-cast pattern, with ClosedCaptionsStatePreferenceEdit writing
        // the captions flag.
        application.dataStore.edit(
            ClosedCaptionsStatePreferenceEdit(isClosedCaptionsActive, null) as suspend (MutablePreferences) -> Unit
        )
    }

    suspend fun setLastLiveStreamUpdateTimeStamp(timeStamp: String) {
        application.dataStore.edit(SetLastLiveStreamUpdateTimeStamp(timeStamp))
    }

    suspend fun setLastCollectionsUpdateFlow(timeStamp: String) {
        application.dataStore.edit(SetLastCollectionsUpdateFlow(timeStamp))
    }

    suspend fun setLastVodUpdateFlow(timeStamp: String) {
        application.dataStore.edit(SetLastVodUpdateFlow(timeStamp))
    }

    /**
     * A stored name that matches no constant, like a missing one, reads as the default: SYSTEM_DEFAULT
     * on API 29 and above, LIGHT below.
     */
    private fun String?.toDisplayThemeType(): DisplayThemeType {
        val defaultTheme = if (Build.VERSION.SDK_INT > 28) DisplayThemeType.SYSTEM_DEFAULT else DisplayThemeType.LIGHT
        if (this == null) return defaultTheme
        return try {
            // valueOf needs the exact, case-sensitive constant name. Any other string throws
            // IllegalArgumentException, which is caught below so that it maps to the default.
            DisplayThemeType.valueOf(this)
        } catch (exception: IllegalArgumentException) {
            defaultTheme
        }
    }

    /** A missing or unknown lane name reads as PROD. */
    private fun String?.toStreamServiceLane(): StreamServiceLane {
        if (this == null) return StreamServiceLane.PROD
        return try {
            // The match is exact and case-sensitive, as with the theme, so a name spelled in a
            // different case falls back to PROD.
            StreamServiceLane.valueOf(this)
        } catch (exception: IllegalArgumentException) {
            StreamServiceLane.PROD
        }
    }
}
