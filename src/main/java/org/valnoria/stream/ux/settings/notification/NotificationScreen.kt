/*
 * Shows the notification settings page. NotificationScreen routes the view model's navigation to
 * the nav controller and hands its ui state to NotificationScreenContent. That function draws the
 * switch from the enabled flow and sends each toggle to the state's setter.
 */
package org.valnoria.stream.ux.settings.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import org.valnoria.mobile.ui.compose.material3.setting.Setting
import org.valnoria.mobile.ui.compose.navigation.HandleNavigation
import org.valnoria.stream.R
import org.valnoria.stream.ux.MainAppScaffoldWithNavBar

/**
 * Links navigation requests to navController before drawing the content.
 */
@Composable
fun NotificationScreen(
    navController: NavController,
    viewModel: NotificationViewModel = hiltViewModel(),
) {
    HandleNavigation(viewModel, navController)
    NotificationScreenContent(viewModel.uiState)
}

/** One switch: reminders of upcoming live broadcasts. */
@Suppress("UNCHECKED_CAST")
@Composable
fun NotificationScreenContent(uiState: NotificationUiState) {
    // Collected as state, so the switch redraws as soon as the stored setting changes.
    val isEnabled by uiState.isUpcomingLiveBroadcastNotificationEnabledFlow.collectAsState()
    MainAppScaffoldWithNavBar(
        title = stringResource(R.string.settings_notifications),
        navigationIconVisible = true,
        onNavigationClick = { uiState.navigateUp.invoke() },
    ) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            // Checked only when the flow holds true, so null shows it off; the setter is cast to a
            // Boolean callback and receives the new checked value.
            Setting.Switch(
                text = stringResource(R.string.settings_upcoming_live_broadcasts),
                checked = isEnabled == true,
                secondaryText = stringResource(R.string.settings_upcoming_live_broadcasts_summary),
                onCheckedChange = uiState.setUpcomingLiveBroadcastNotification as (Boolean) -> Unit,
            )
        }
    }
}
