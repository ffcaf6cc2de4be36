package org.valnoria.stream.ux.settings

import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.notifier.UpcomingEventNotifier
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.ui.LifeCycleViewModel

/**
 * Backs the settings screen: exposes each preference as a StateFlow and hands the UI one callback
 * per action through SettingsUiState.
 */
class SettingsViewModel(
    val analytics: Analytics,
    val accountUtil: AccountUtil,
    val application: Application,
    remoteConfig: RemoteConfig,
    val settingsRepository: SettingsRepository,
    val upcomingEventNotifier: UpcomingEventNotifier,
    val streamRepository: StreamRepository,
) : LifeCycleViewModel(), ViewModelNav by ViewModelNavImpl() {

    /**
     * Single dialog slot for the screen; assigning a new state replaces any open dialog, and null
     * means no dialog is shown.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    val currentLanguageFlow = settingsRepository.userLanguageFlow.stateInDefault(viewModelScope, null)
    private val lastInstalledVersionCodeFlow = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodeFlow
        .map { it.toString() }
        .stateInDefault(viewModelScope, null)
    private val tvDeveloperModeFlow = settingsRepository.devicePreferenceDataSource.tvDeveloperModeFlow.stateInDefault(viewModelScope, false)
    private val developerModeFlow = settingsRepository.devicePreferenceDataSource.developerModeFlow.stateInDefault(viewModelScope, false)

    /**
     * A stored override wins; when it is null the remote config value is used, which is also the
     * initial value before the override flow emits.
     */
    val minimumSoftwareRequirements = settingsRepository.devicePreferenceDataSource.minimumSoftwareRequirementsOverrideFlow
        .map {
            it ?: remoteConfig.getString("minimumSoftwareRequirements")
        }
        .stateInDefault(
            viewModelScope,
            remoteConfig.getString("minimumSoftwareRequirements")
        )

    private val accountSettingsStateFlow = accountUtil.currentAccountSettingsStateFlow
        .stateInDefault(viewModelScope, AccountUtil.AccountSettingsState())

    /**
     * Shows PROD until the stored lane is read, so the screen never renders without a lane.
     */
    private val streamServiceLaneFlow = settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow
        .stateInDefault(viewModelScope, StreamServiceLane.PROD)

    private val themeFlow = settingsRepository.devicePreferenceDataSource.themeFlow
        .map { it.name }
        .stateInDefault(viewModelScope, null)

    /**
     * Collects key codes for the TV developer-mode unlock; it is a plain list, so it is meant to
     * be touched from the main thread only.
     */
    val tvDeveloperModeKeyStroke = ArrayList<Int>()

    /**
     * Arguments are positional, so their order must match the SettingsUiState constructor exactly;
     * swapping two lambdas of the same type still compiles.
     */
    val settingsUiState = SettingsUiState(
        themeFlow,
        currentLanguageFlow,
        lastInstalledVersionCodeFlow,
        dialogUiStateFlow,
        developerModeFlow,
        tvDeveloperModeFlow,
        accountSettingsStateFlow,
        streamServiceLaneFlow,
        minimumSoftwareRequirements,
        { navigate(SettingsManageDownloadsNavRoute) },
        {
            // Both token refresh actions log the same event and differ only in the authError flag,
            // so analytics can tell a forced refresh from a manual one.
            analytics.logEvent("token_refresh", mapOf("authError" to "true"))
            // The authorization flow is only launched when online; offline taps still log the
            // event but do nothing else.
            if (application.isOnline()) {
                accountUtil.launchAuthorizationFlow(null, application)
            }
        },
        {
            analytics.logEvent("token_refresh", mapOf("authError" to "false"))
            if (application.isOnline()) {
                accountUtil.launchAuthorizationFlow(null, application)
            }
        },
        { settingsRepository.clearDownloads() },
        { navigate(SettingsAutoDownloadNavRoute) },
        { accountUtil.signOut() },
        { fcmToken },
        { analytics.copyInstallId() },
        { application.shareLog() },
        { application.deleteAndroidLog() },
        { navigate(SettingsLicensesNavRoute) },
        this::onWordOfWisdomUrlClick,
        {
            dialogUiStateFlow.value = MenuOptionsDialogUiState(
                { "Minimum Requirements" },
                listOf(
                    MenuOptionsDialogItem({ "Custom" }) {
                        navigate(SettingsSetRequiredSoftwareVersionNavRoute)
                    },
                    MenuOptionsDialogItem({ "Featured" }) {
                        navigate(SettingsSetFeaturedSoftwareVersionNavRoute)
                    },
                    MenuOptionsDialogItem({ "Default" }) {
                        // Only the reset is logged; Custom and Featured just navigate to their own
                        // screens.
                        analytics.logEvent("reset_minimum_version", mapOf("action" to "default"))
                        settingsRepository.resetMinimumSoftwareRequirements()
                    },
                )
            )
        },
        this::logUserOut,
        {
            dialogUiStateFlow.value = MenuOptionsDialogUiState(
                { "Design" },
                listOf(
                    MenuOptionsDialogItem({ "Event Tile" }) {
                        navigate(NavRouteRequestEventId(NavGraph.DesignEventTileNavRoute))
                    },
                    MenuOptionsDialogItem({ "Embedded URL" }) {
                        navigate(SettingsEmbeddedUrlNavRoute)
                    },
                )
            )
        },
        this::onLastInstalledVersionCodeClicked,
        { analytics.copyGoogleFirebaseAppInstanceId() },
        this::onSendTestCustomNotification,
        this::onNavigationDrawerGroupClick,
        this::onFileBugClicked,
        this::onManageDataClicked,
        this::onWordOfWisdomUrlLongClick,
        this::onMinimumRequirementsClick,
        this::onSelectNewLanguage,
        this::onAccountIdClicked,
        this::onGitCommitClicked,
        this::onServiceLaneClicked,
        { onMockEventClicked() },
    )

    init {
        // Runs once per ViewModel instance, before any screen event, so developer mode state is
        // refreshed when the screen opens.
        settingsRepository.updateDevMode()
    }

    override fun onResume() {
        analytics.logScreen("Settings")
    }

    private fun onServiceLaneClicked() {
        dialogUiStateFlow.value = MenuOptionsDialogUiState(
            { "Service Lane" },
            StreamServiceLane.entries.sorted().map { lane ->
                MenuOptionsDialogItem({ lane.description }) {
                    settingsRepository.setStreamServiceLane(lane)
                }
            }
        )
    }

}
