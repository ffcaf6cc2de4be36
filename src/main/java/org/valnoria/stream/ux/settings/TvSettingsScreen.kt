/*
 * Builds the TV settings screen. TvSettingsScreen links the view model to the lifecycle and to
 * navigation, then hands its ui state to TvSettingsScreenContent. That function draws the list
 * from three state flows and sends clicks and key releases back through the state's callbacks. The
 * developer section appears only while the developer-mode flow holds true, and dialogs are drawn
 * from the state's dialog flow after the list.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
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
import org.valnoria.stream.model.data.StreamServiceLane

/** The TV's settings route: [SettingsViewModel]'s state, navigation and lifecycle with the TV list. */
@Composable
fun TvSettingsScreen(
    navController: NavController,
    viewModel: SettingsViewModel = hiltViewModel(),
) {
    // Every lifecycle event of the screen's owner goes to the view model's handler; the owner
    // argument is ignored.
    HandleLifecycle { _, event -> viewModel.handleLifecycle(event) }
    // Navigation requests that the view model emits are carried out on navController.
    HandleNavigation(viewModel, navController)
    TvSettingsScreenContent(viewModel.settingsUiState)
}

/**
 * The TV settings list: the theme, the help and legal pages (opened in the TV web view) and, once
 * TV developer mode is on (a key released seven times in a row), the service lanes and the
 * WorkManager status.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TvSettingsScreenContent(uiState: SettingsUiState) {
    // Each flow is collected as Compose state, so a new value redraws the list; the theme title
    // and the lane are cast where they are used.
    val themeTitle by uiState.currentThemeTitleFlow.collectAsState()
    val isTvDeveloperModeEnabled by uiState.isTvDeveloperModeEnabledFlow.collectAsState()
    val streamServiceLane by uiState.streamServiceLaneFlow.collectAsState()

    Column(
        Modifier.fillMaxSize().padding(horizontal = 56.dp, vertical = 24.dp).verticalScroll(rememberScrollState())
            .onKeyEvent {
                // Only key releases are reported, so a held key that repeats key-downs counts
                // once, when it is let go; the raw Android key code is what the state counts.
                if (it.type == KeyEventType.KeyUp) uiState.onRegisterKeyRelease(it.nativeKeyEvent.keyCode)
                // Returning false leaves the event unconsumed, so D-pad focus movement and clicks
                // still reach the items.
                false
            }
    ) {
        SettingsHeader(stringResource(R.string.settings_general))
        SettingsItem(SettingsText.theme(), themeTitle as String?, onClick = uiState.onThemeSettingClicked)

        SettingsHeader(stringResource(R.string.settings_support))
        SettingsItem(stringResource(R.string.help_quick_start_and_faqs), onClick = uiState.navigateToTvFaqs)
        SettingsItem(SettingsText.helpTroubleStreaming(), onClick = uiState.navigateToTvTroubleStreaming)
        SettingsItem(SettingsText.privacyPolicy(), onClick = uiState.navigateToTvPrivacyPolicy)
        SettingsItem(SettingsText.termsOfUse(), onClick = uiState.navigateToTvTermsOfUse)

        // A null value counts as off, so the developer section stays hidden until the flow holds
        // true.
        if (isTvDeveloperModeEnabled == true) {
            SettingsHeader(stringResource(R.string.settings_developer))
            // Shows the current lane's description, or no value when the lane is null.
            SettingsItem(SettingsText.laneSwitcherHeader(), (streamServiceLane as StreamServiceLane?)?.description)
            // One item per lane, in declaration order; each builds a TvSettingsServiceLaneAction
            // for its lane during composition and runs it on click.
            StreamServiceLane.entries.forEach { lane ->
                SettingsItem(lane.description, onClick = TvSettingsServiceLaneAction(uiState, lane)::invoke)
            }
            SettingsItem("WorkManager Status", onClick = uiState.onWorkManagerStatusClicked)
        }
    }

    (uiState.dialogUiStateFlow as StateFlow<DialogUiState?>).HandleDialogUiState()
}
