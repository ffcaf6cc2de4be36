/*
 * Renders the settings screen in Compose from SettingsUiState. SettingsScreen forwards lifecycle
 * events to the view model and handles its navigation, then SettingsContent collects the state
 * flows and builds a scrolling column of headers and rows. Each row is a ListItem whose click
 * calls one of the UI state's callbacks. The developer section appears only while developer mode
 * is on, and the dialog flow is drawn last so that it sits over the list.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.HandleDialogUiState
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.mobile.ui.compose.ui.HandleLifecycle
import org.valnoria.stream.R
import org.valnoria.stream.auth.AccountUtil.AccountSettingsState
import org.valnoria.stream.model.data.StreamServiceLane
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * Entry point of the settings route: lifecycle events go to SettingsViewModel.handleLifecycle, and
 * navigation events go to navController.
 */
@Composable
fun SettingsScreen(
    navController: NavController,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }
    HandleNavigation(viewModel, navController)
    SettingsContent(viewModel.settingsUiState)
}

/**
 * The settings list: the account, the app's preferences, help and about, and, in developer mode,
 * the developer settings; the dialog the view model opens is shown over it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SettingsContent(uiState: SettingsUiState) {
    // Several of these flows are loosely typed, so their values are cast where they are used:
    // titles to String? and the lane to StreamServiceLane?.
    val themeTitle by uiState.currentThemeTitleFlow.collectAsState()
    val language by uiState.currentLanguageFlow.collectAsState()
    val lastInstalledVersionCode by uiState.currentLastInstalledVersionCodeFlow.collectAsState()
    val isDeveloperModeEnabled by uiState.isDeveloperModeEnabledFlow.collectAsState()
    // The account flow is cast to its concrete state type so that isSignedIn and the account texts
    // can be read.
    val accountSettingsState by (uiState.accountSettingsStateFlow as StateFlow<AccountSettingsState>).collectAsState()
    val streamServiceLane by uiState.streamServiceLaneFlow.collectAsState()
    val minimumSoftwareRequirements by uiState.minimumSoftwareRequirements.collectAsState()

    // innerPadding keeps the column clear of the scaffold's bars, and the column scrolls when the
    // rows are taller than the screen.
    MainAppScaffoldWithNavBar(title = stringResource(R.string.settings)) { innerPadding ->
        Column(Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
            SettingsHeader(SettingsText.account())
            // Signed in shows the account texts and sign-out; otherwise the rows offer sign-in and
            // account creation.
            if (accountSettingsState.isSignedIn) {
                // An empty secondary text becomes null, so the row shows no supporting line.
                SettingsItem(accountSettingsState.primaryText, accountSettingsState.secondaryText.ifEmpty { null })
                SettingsItem(SettingsText.signOut(), onClick = uiState.onSignOut)
            } else {
                SettingsItem(stringResource(R.string.signin), stringResource(R.string.account_summary), onClick = uiState.onSignInClicked)
                SettingsItem(stringResource(R.string.settings_create_account), onClick = uiState.onCreateAccount)
            }

            SettingsHeader(stringResource(R.string.settings_general))
            // A null theme title or language leaves the row without a second line.
            SettingsItem(SettingsText.theme(), themeTitle as String?, onClick = uiState.onThemeSettingClicked)
            SettingsItem(stringResource(R.string.language), language as String?, onClick = uiState.onSwitchLanguageClicked)
            SettingsItem(stringResource(R.string.settings_streaming_and_downloading), onClick = uiState.navigateToStreamingAndContent)
            SettingsItem(stringResource(R.string.settings_notifications), onClick = uiState.navigateToNotificationSettings)

            SettingsHeader(stringResource(R.string.settings_support))
            SettingsItem(SettingsText.help(), onClick = uiState.navigateToHelp)
            SettingsItem(stringResource(R.string.settings_send_feedback), onClick = uiState.sendFeedback)
            SettingsItem(stringResource(R.string.settings_more_apps), onClick = uiState.navigateToFeatureApps)
            SettingsItem(SettingsText.about(), onClick = uiState.navigateToAbout)

            // Compared with == true, so a null value hides the section just as false does.
            if (isDeveloperModeEnabled == true) {
                SettingsHeader(stringResource(R.string.settings_developer))
                // The lane row shows the current lane's description, or no second line while the
                // lane is null.
                SettingsItem(SettingsText.laneSwitcherHeader(), (streamServiceLane as StreamServiceLane?)?.description, onClick = uiState.onServiceLaneClicked)
                SettingsItem("Remote Config", onClick = uiState.navigateToRemoteConfigValues)
                SettingsItem("WorkManager Status", onClick = uiState.onWorkManagerStatusClicked)
                SettingsItem("Last Installed Version Code", lastInstalledVersionCode as String?, onClick = uiState.onLastInstalledVersionCodeClicked)
                SettingsItem(SettingsText.overrideMinimumSoftwareRequirements(), minimumSoftwareRequirements as String?, onClick = uiState.onMinimumRequiredVersionCodeClicked)
                SettingsItem("Test Notification", onClick = uiState.onTestNotificationClicked)
                SettingsItem(SettingsText.events(), onClick = uiState.onMockEventClicked)
            }
        }
    }

    (uiState.dialogUiStateFlow as StateFlow<DialogUiState?>).HandleDialogUiState()
}

@Composable
internal fun SettingsHeader(text: String) {
    // Each section starts with a divider above its title.
    HorizontalDivider()
    Text(
        text,
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** A settings row; without [onClick] it only shows its texts. */
@Composable
internal fun SettingsItem(text: String, secondaryText: String? = null, onClick: (() -> Unit)? = null) {
    // With no secondary text, supportingContent is null and ListItem draws a single line. Rows
    // without onClick get no clickable modifier, so they take no clicks and show no ripple.
    ListItem(
        headlineContent = { Text(text) },
        supportingContent = secondaryText?.let { { Text(it) } },
        modifier = if (onClick != null) Modifier.clickable { onClick() } else Modifier,
    )
}
