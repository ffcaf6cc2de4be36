package org.valnoria.stream.ux.settings

import kotlinx.coroutines.flow.StateFlow
import org.valnoria.stream.model.data.DisplayThemeType
import org.valnoria.stream.model.data.StreamServiceLane

/**
 * Bundles every settings screen input in one value: state arrives as StateFlows and actions as
 * callbacks, so the screen holds no logic of its own. The flows are star-projected, so readers
 * must cast their values before use. onRegisterKeyRelease takes the key code of each released key.
 */
data class SettingsUiState(
    val currentThemeTitleFlow: StateFlow<*>,
    val currentLanguageFlow: StateFlow<*>,
    val currentLastInstalledVersionCodeFlow: StateFlow<*>,
    val dialogUiStateFlow: StateFlow<*>,
    val isDeveloperModeEnabledFlow: StateFlow<*>,
    val isTvDeveloperModeEnabledFlow: StateFlow<*>,
    val accountSettingsStateFlow: StateFlow<*>,
    val streamServiceLaneFlow: StateFlow<*>,
    val minimumSoftwareRequirements: StateFlow<*>,
    val onThemeSettingClicked: () -> Unit,
    val onWorkManagerStatusClicked: () -> Unit,
    val onLastInstalledVersionCodeClicked: () -> Unit,
    val setLastInstalledVersionCode: (String) -> Unit,
    val setTheme: (DisplayThemeType) -> Unit,
    val navigateToFeatureApps: () -> Unit,
    val sendFeedback: () -> Unit,
    val navigateToAbout: () -> Unit,
    val navigateToRemoteConfigValues: () -> Unit,
    val onBack: () -> Unit,
    val navigateToStreamingAndContent: () -> Unit,
    val navigateToHelp: () -> Unit,
    val navigateToNotificationSettings: () -> Unit,
    val onSignInClicked: () -> Unit,
    val onSignOut: () -> Unit,
    val onCreateAccount: () -> Unit,
    val onServiceLaneClicked: () -> Unit,
    val onSwitchLanguageClicked: () -> Unit,
    val onTvSwitchLanguageClicked: (String) -> Unit,
    val onTvServiceLaneClicked: (StreamServiceLane) -> Unit,
    val onTestNotificationClicked: () -> Unit,
    val onMockEventClicked: () -> Unit,
    val onMinimumRequiredVersionCodeClicked: () -> Unit,
    val navigateToTvFaqs: () -> Unit,
    val navigateToTvTroubleStreaming: () -> Unit,
    val navigateToTvPrivacyPolicy: () -> Unit,
    val navigateToTvTermsOfUse: () -> Unit,
    val onRegisterKeyRelease: (Int) -> Unit,
) {
    /** The screen's state alone, every action doing nothing (as previews show it). */
    constructor(
        currentThemeTitleFlow: StateFlow<*>,
        currentLanguageFlow: StateFlow<*>,
        currentLastInstalledVersionCodeFlow: StateFlow<*>,
        dialogUiStateFlow: StateFlow<*>,
        isDeveloperModeEnabledFlow: StateFlow<*>,
        isTvDeveloperModeEnabledFlow: StateFlow<*>,
        accountSettingsStateFlow: StateFlow<*>,
        streamServiceLaneFlow: StateFlow<*>,
        minimumSoftwareRequirements: StateFlow<*>,
    ) : this(
        currentThemeTitleFlow, currentLanguageFlow, currentLastInstalledVersionCodeFlow, dialogUiStateFlow,
        isDeveloperModeEnabledFlow, isTvDeveloperModeEnabledFlow, accountSettingsStateFlow, streamServiceLaneFlow,
        minimumSoftwareRequirements, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
        {}, {}, {}, {}, {}, {}, {}, {},
    )
}
