/*
 * Shows the help page. HelpScreen routes the view model's navigation to the nav controller and
 * passes its ui state to HelpScreenContent. That function lists up to two entries, whose clicks
 * call the state's launch callbacks, while the back arrow calls the state's navigateUp.
 */
package org.valnoria.stream.ux.settings.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * Links the help view model's navigation events to navController, then draws its ui state.
 */
@Composable
fun HelpScreen(
    navController: NavController,
    viewModel: HelpViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    HelpScreenContent(viewModel.uiState)
}

/** The help pages, each shown only when remote config gives its address. */
@Composable
fun HelpScreenContent(uiState: HelpScreenUiState) {
    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.help),
        navigationIconVisible = true,
        onNavigationClick = { uiState.navigateUp.invoke() },
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            // With both flags false the column is empty, leaving only the top bar.
            if (uiState.faqsUrlIsValid) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.help_quick_start_and_faqs)) },
                    modifier = Modifier.clickable { uiState.launchFAQs.invoke() },
                )
            }
            // Checked apart from the first flag, so either entry can appear alone.
            if (uiState.troubleStreamingUrlIsValid) {
                ListItem(
                    headlineContent = { Text(stringResource(R.string.help_trouble_streaming)) },
                    modifier = Modifier.clickable { uiState.launchTroubleStreaming.invoke() },
                )
            }
        }
    }
}
