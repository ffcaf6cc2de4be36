/*
 * Shows the streaming and downloading settings. The screen routes the view model's navigation to
 * the nav controller, and the content draws four switches in a scrolling column. Each switch
 * collects its own state flow through StreamingSwitch and reports changes through
 * StreamingAndDownloadingContentLambda with ids 0 to 3. Because each switch reads its own flow, a
 * change to one setting recomposes only that switch.
 */
package org.valnoria.stream.ux.settings.streaming

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.setting.Setting
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * Links navigation requests to navController, then draws the switches from the view model's state.
 */
@Composable
fun StreamingAndDownloadingScreen(
    navController: NavController,
    viewModel: StreamingAndDownloadingViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    StreamingAndDownloadingContent(viewModel.uiState)
}

/** The four switches: streaming over Wi-Fi only, its cellular warning, and the same for downloads. */
@Composable
fun StreamingAndDownloadingContent(uiState: StreamingAndDownloadingUiState) {
    // The back arrow calls the state's navigateUp.
    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.settings_streaming_and_downloading),
        navigationIconVisible = true,
        onNavigationClick = { uiState.navigateUp.invoke() },
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding).verticalScroll(rememberScrollState())) {
            // The rows are built in a fixed order, each flow paired with the lambda id of the same
            // position, 0 to 3; changing one row's id without its flow sends its toggles to
            // another id.
            StreamingSwitch(R.string.settings_stream_over_wifi_only, uiState.isStreamOverWifiOnlyEnabledFlow, StreamingAndDownloadingContentLambda(uiState, 0))
            StreamingSwitch(R.string.settings_cellular_streaming_warning, uiState.isCellularStreamingWarningEnabledFlow, StreamingAndDownloadingContentLambda(uiState, 1))
            StreamingSwitch(R.string.settings_download_over_wifi_only, uiState.isDownloadOverWifiOnlyEnabledFlow, StreamingAndDownloadingContentLambda(uiState, 2))
            StreamingSwitch(R.string.settings_cellular_download_warning, uiState.isCellularDownloadWarningEnabledFlow, StreamingAndDownloadingContentLambda(uiState, 3))
        }
    }
}

/**
 * The flow is star-typed, so its value is compared with true: null or any non-Boolean value shows
 * the switch off. No secondary text is given.
 */
@Composable
private fun StreamingSwitch(text: Int, checkedFlow: StateFlow<*>, onCheckedChange: (Boolean) -> Unit) {
    val checked by checkedFlow.collectAsState()
    Setting.Switch(text = stringResource(text), checked = checked == true, onCheckedChange = onCheckedChange)
}
