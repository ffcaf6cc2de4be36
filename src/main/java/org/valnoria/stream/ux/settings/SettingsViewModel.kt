/*
 * Settings screen view model. It turns preference, account and remote-config flows into state
 * flows held in viewModelScope, and hands them with click callbacks to one SettingsUiState. Each
 * flow gets a starting value through stateInDefault, so the UI has something to show before the
 * stored value is read. dialogUiStateFlow is the one shared dialog slot: extension functions in
 * sibling files set it and clear it. Most callbacks launch work in viewModelScope, so that work is
 * cancelled when the view model is cleared.
 */
package org.valnoria.stream.ux.settings

import android.app.Application

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import org.valnoria.mobile.ext.stateInDefault
import org.valnoria.mobile.navigation.ViewModelNav
import org.valnoria.mobile.navigation.ViewModelNavImpl
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.stream.analytics.Analytics
import org.valnoria.stream.auth.AccountUtil
import org.valnoria.stream.model.config.RemoteConfig
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.model.notifier.UpcomingEventNotifier
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.ui.LifeCycleViewModel
import org.valnoria.stream.ux.home.HomeViewModelUiState9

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
     * Holds at most one open dialog, and null means none. The version code dialog's cancel action
     * sets it back to null.
     */
    val dialogUiStateFlow = MutableStateFlow<DialogUiState?>(null)

    /** Emits each language the user switches to, once it is stored. */
    val switchLanguage = MutableSharedFlow<String>()

    /**
     * Null until the stored language is read. The mock event savers read its current value, so
     * they can pass null if they run before that.
     */
    val currentLanguageFlow = settingsRepository.userLanguageFlow.stateInDefault(viewModelScope, null)
    /**
     * Turned into a string for display. Null until the stored code is read.
     */
    private val lastInstalledVersionCodeFlow = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodeFlow
        .map { it.toString() }
        .stateInDefault(viewModelScope, null)
    private val tvDeveloperModeFlow = settingsRepository.devicePreferenceDataSource.tvDeveloperModeFlow.stateInDefault(viewModelScope, false)
    private val developerModeFlow = settingsRepository.devicePreferenceDataSource.developerModeFlow.stateInDefault(viewModelScope, false)

    /**
     * A stored override wins, and when it is null the remote config value is used. That same value
     * is the starting value, so the state matches the fallback before the override is read.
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
     * PROD until the stored lane is read.
     */
    private val streamServiceLaneFlow = settingsRepository.devicePreferenceDataSource.streamServiceLaneFlow
        .stateInDefault(viewModelScope, StreamServiceLane.PROD)

    /**
     * The stored theme has a string resource id in title. It is resolved through application, so
     * the UI gets display text.
     */
    private val themeFlow = settingsRepository.devicePreferenceDataSource.themeFlow
        .map { application.getString(it.title) }
        .stateInDefault(viewModelScope, null)

    /**
     * Key codes from onRegisterKeyRelease. It only ever holds repeats of one key code, because a
     * different code clears it first.
     */
    val tvDeveloperModeKeyStroke = ArrayList<Int>()

    /**
     * Values and callbacks are passed by position. Swapping two callbacks of the same type would
     * still compile but wire the wrong action.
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
        { viewModelScope.launch { themeSettingClicked() } },
        HomeViewModelUiState9(this, 19),
        this::onLastInstalledVersionCodeClicked,
        this::setLastInstalledVersionCode,
        { viewModelScope.launch { setTheme(it) } },
        HomeViewModelUiState9(this, 20),
        HomeViewModelUiState9(this, 21),
        HomeViewModelUiState9(this, 22),
        HomeViewModelUiState9(this, 23),
        this::navigateUp,
        HomeViewModelUiState9(this, 8),
        HomeViewModelUiState9(this, 9),
        HomeViewModelUiState9(this, 10),
        SettingsDialogAction(this, 14),
        HomeViewModelUiState9(this, 11),
        HomeViewModelUiState9(this, 12),
        { viewModelScope.launch { onServiceLaneClickedBody() } },
        this::switchLanguageClicked,
        this::onTvSwitchLanguageClicked,
        this::onTvServiceLaneClicked,
        HomeViewModelUiState9(this, 13),
        this::onMockEventClicked,
        HomeViewModelUiState9(this, 14),
        HomeViewModelUiState9(this, 15),
        HomeViewModelUiState9(this, 16),
        HomeViewModelUiState9(this, 17),
        HomeViewModelUiState9(this, 18),
        this::onRegisterKeyRelease,
    )

    init {
        // Runs once, when the view model is created.
        viewModelScope.launch { settingsRepository.updateDevMode() }
    }

    override fun onResume() {
        // Logged each time onResume is called, so coming back to the screen counts as another
        // view.
        analytics.logScreen("Settings")
    }

    fun onTvSwitchLanguageClicked(iso3Language: String) {
        viewModelScope.launch { tvSwitchLanguageClicked(iso3Language) }
    }

    fun onTvServiceLaneClicked(lane: StreamServiceLane) {
        viewModelScope.launch { tvServiceLaneClicked(lane) }
    }

    fun setLastInstalledVersionCode(versionCode: String) = onLastInstalledVersionCodeEntered(versionCode)

    /**
     * TV developer mode unlocks when the same key is released seven times in a row (as Android's
     * own developer options unlock); any other key starts the count again.
     */
    fun onRegisterKeyRelease(keyCode: Int) {
        // Example: releases of 4, 4, 5 leave the list as [5]. A different key ends the streak
        // before the new code is added.
        if (tvDeveloperModeKeyStroke.lastOrNull() != keyCode) tvDeveloperModeKeyStroke.clear()
        tvDeveloperModeKeyStroke.add(keyCode)
        // The list is emptied on the seventh equal release. An eighth release then starts a new
        // count instead of firing again.
        if (tvDeveloperModeKeyStroke.size >= 7) {
            tvDeveloperModeKeyStroke.clear()
            viewModelScope.launch { onRegisterKeyReleaseBody() }
        }
    }
}
