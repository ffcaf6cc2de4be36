package org.valnoria.stream.ux.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * Bundles every settings screen input in one value: state arrives as StateFlows and actions as
 * callbacks, so the screen holds no logic of its own. The flows are star-projected, so readers
 * must cast their values before use. onRegisterKeyRelease returns a Boolean, so a key handler can
 * report whether it consumed the key.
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
    val setLastInstalledVersionCode: (Int) -> Unit,
    val setTheme: (ThemeSetting) -> Unit,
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
    val onRegisterKeyRelease: (Key) -> Boolean,
)
