package org.valnoria.stream.model.datastore

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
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

/**
 * Exposes each device-level setting as a Flow read from one preferences file named "device"; every
 * flow re-emits whenever any key in that file changes.
 */
class DevicePreferenceDataSource(private val application: Application) {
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
        val NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE =
            intPreferencesKey("userNotificationPermissionDialogPreferenceStage")

        val NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME =
            stringPreferencesKey("userNotificationPermissionDialogPreferenceDismissTime")
    }

    /**
     * A corrupt file is replaced with empty preferences instead of failing reads, so every flow
     * then reports null (or 0 for the dialog stage) until values are written again.
     */
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
        name = "device",
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
    )

    val themeFlow = application.dataStore.data.map { it[Keys.THEME] }
    val userLanguageFlow = application.dataStore.data.map { it[Keys.USER_LANGUAGE] }
    val lastInstalledVersionCodeFlow =
        application.dataStore.data.map { it[Keys.LAST_INSTALLED_VERSION_CODE] }
    val workSchedulerVersionFlow =
        application.dataStore.data.map { it[Keys.WORK_SCHEDULER_VERSION] }

    val developerModeFlow =
        application.dataStore.data.map { it[Keys.DEV_MODE] }
    val tvDeveloperModeFlow =
        application.dataStore.data.map { it[Keys.TV_DEV_MODE] }

    val isStreamOverWifiOnlyEnabledFlow =
        application.dataStore.data.map { it[Keys.STREAM_OVER_WIFI_ONLY] }
    val isCellularStreamingWarningEnabledFlow =
        application.dataStore.data.map { it[Keys.CELLULAR_STREAMING_WARNING] }
    val isDownloadOverWifiOnlyEnabledFlow =
        application.dataStore.data.map { it[Keys.DOWNLOAD_OVER_WIFI_ONLY] }
    val isCellularDownloadWarningEnabledFlow =
        application.dataStore.data.map { it[Keys.CELLULAR_DOWNLOAD_WARNING] }

    val isUpcomingLiveBroadcastNotificationEnabledFlow =
        application.dataStore.data.map { it[Keys.UPCOMING_LIVE_BROADCAST_NOTIFICATION] }

    val streamServiceLaneFlow =
        application.dataStore.data.map { it[Keys.STREAM_SERVICE_LANE] }

    val closedCaptionsStatePreferenceFlow =
        application.dataStore.data.map { it[Keys.CLOSED_CAPTIONS_STATE_PREFERENCE] }

    /**
     * An absent stage reads as 0, matching the starting value used when the stage is incremented.
     */
    val notificationsPermissionDialogPreference =
        application.dataStore.data
            .map { it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0 }

    val minimumSoftwareRequirementsOverrideFlow =
        application.dataStore.data.map { it[Keys.MINIMUM_SOFTWARE_REQUIREMENTS_OVERRIDE] }

    val lastLiveStreamUpdateTimeStampFlow =
        application.dataStore.data.map { it[Keys.LAST_STREAM_UPDATE_TIME_STAMP] }

    val lastCollectionsUpdateFlow =
        application.dataStore.data.map { it[Keys.LAST_COLLECTIONS_UPDATE_TIME_STAMP] }

    val lastVodUpdateFlow =
        application.dataStore.data.map { it[Keys.LAST_VOD_UPDATE_TIME_STAMP] }

    /**
     * Advances the notification permission dialog stage by one and records when it happened. The
     * stage stops growing after it passes 3: from 0 it goes 1, 2, 3, 4, and once it reads 4 the
     * call returns without writing either key.
     */
    suspend fun setNotificationsPermissionDialogPreference() {
        // The read and the write below are separate steps, so two overlapping calls can both read
        // the same stage and store the same next value.
        val oldValue = application.dataStore.data
            .map { it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] ?: 0 }.first()
        if (oldValue > 3) return

        // The stage and the time are written in two edits, so a failure between them leaves a new
        // stage with the previous time.
        application.dataStore.edit {
            it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_STAGE] = oldValue + 1
        }

        application.dataStore.edit {
            // The local wall-clock time is treated as if it were UTC, so the stored instant is
            // shifted by the device's zone offset.
            it[Keys.NOTIFICATION_PERMISSION_DIALOG_PREFERENCE_DISMISS_TIME] =
                LocalDateTime.now().toInstant(ZoneOffset.UTC).toString()
        }
    }
}
