package org.valnoria.stream.model.repository

import android.app.Application
import java.time.Instant
import javax.inject.Inject
import okhttp3.logging.HttpLoggingInterceptor
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.valnoria.dev.library.MobileDevUtil
import org.valnoria.mobile.ext.processScope
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.datastore.DevicePreferenceDataSource
import timber.log.Timber

class SettingsRepository @Inject constructor(
    private val application: Application,
    val devicePreferenceDataSource: DevicePreferenceDataSource,
    private val httpLoggingInterceptor: HttpLoggingInterceptor,
) {
    val userLanguageFlow = devicePreferenceDataSource.userLanguageFlow

    suspend fun setDeveloperMode(devMode: Boolean) {
        devicePreferenceDataSource.setDeveloperMode(devMode)
    }

    val notificationsPermissionDialogPreference = devicePreferenceDataSource.notificationsPermissionDialogPreference

    /**
     * Whether downloads may use a cellular connection: the download-over-Wi-Fi-only setting,
     * inverted (read at once by the detail page's download dialog, so kept current from the start).
     */
    val downloadCellularPreference: StateFlow<Boolean> = devicePreferenceDataSource.isDownloadOverWifiOnlyEnabledFlow
        .map { !it }
        .stateIn(processScope, SharingStarted.Eagerly, true)

    /** Stores the choice, and returns once [downloadCellularPreference] holds it. */
    suspend fun setDownloadCellularPreference(downloadCellular: Boolean) {
        devicePreferenceDataSource.setDownloadOverWifiOnly(!downloadCellular)
        downloadCellularPreference.first { it == downloadCellular }
    }

    fun setLastInstalledVersionCodeAsync(version: Int) {
        // Fire-and-forget on the process scope, so the write outlives the caller and errors never
        // reach it.
        processScope.launch {
            devicePreferenceDataSource.setLastInstalledVersionCode(version)
        }
    }

    suspend fun setStreamServiceLaneFlow(streamServiceLane: StreamServiceLane) =
        devicePreferenceDataSource.setStreamServiceLane(streamServiceLane)

    // The settings screen's dialog callbacks aren't suspending: these writes go on the process
    // scope, like the Async ones.
    fun setStreamServiceLane(streamServiceLane: StreamServiceLane) {
        processScope.launch {
            setStreamServiceLaneFlow(streamServiceLane)
        }
    }

    fun setLastInstalledVersionCode(version: Int) = setLastInstalledVersionCodeAsync(version)

    /** Drops the stored override, so the Remote Config requirements apply again. */
    fun resetMinimumSoftwareRequirements() {
        processScope.launch {
            devicePreferenceDataSource.setMinimumSoftwareRequirementsOverride(null)
        }
    }

    suspend fun setUserLanguage(userLanguage: String) =
        devicePreferenceDataSource.setUserLanguage(userLanguage)

    fun setMinimumSoftwareRequirementsOverrideAsync(dtoJson: String) {
        // Same process-scope launch; the caller cannot await or observe the stored result.
        processScope.launch {
            devicePreferenceDataSource.setMinimumSoftwareRequirementsOverride(dtoJson)
        }
    }

    suspend fun updateDevMode() {
        val devInfo = MobileDevUtil.getDevInfo(application, "org.valnoria.stream")

        // With no dev info, developer mode is switched off and logging drops to BASIC.
        if (devInfo == null) {
            setDeveloperMode(false)
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            return
        }

        // Instant.ofEpochMilli renders the expiry timestamp readably, e.g. 0 becomes
        // 1970-01-01T00:00:00Z.
        Timber.i("devMode: [${devInfo.devModeEnabled}]  expire: [${Instant.ofEpochMilli(devInfo.expireTs)}]")

        // dev mode only counts while it has not expired
        val devMode = devInfo.devModeEnabled && System.currentTimeMillis() <= devInfo.expireTs
        setDeveloperMode(devMode)
        // An unnamed or unrecognized level falls back to BASIC instead of throwing from valueOf.
        val logging = (devInfo.httpLogLevel.name?.let { runCatching { HttpLoggingInterceptor.Level.valueOf(it) }.getOrNull() } ?: HttpLoggingInterceptor.Level.BASIC)
        httpLoggingInterceptor.level = logging
    }
}
