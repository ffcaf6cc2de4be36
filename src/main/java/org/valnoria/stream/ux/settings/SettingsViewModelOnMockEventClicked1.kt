package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState

/**
 * Each choice starts its own coroutine because the save functions suspend and the menu item
 * callbacks are plain lambdas; saves are not awaited, so several taps may save several events.
 */
fun SettingsViewModel.onMockEventClicked() {
    viewModelScope.launch {
        dialogUiStateFlow.value = MenuOptionsDialogUiState(
            { "Mock Event" },
            listOf(
                MenuOptionsDialogItem({ "Upcoming" }) { viewModelScope.launch { saveUpcomingMockEvent() } },
                MenuOptionsDialogItem({ "Live" }) { viewModelScope.launch { saveLiveMockEvent() } },
                MenuOptionsDialogItem({ "Recent" }) { viewModelScope.launch { saveRecentMockEvent() } },
            )
        )
    }
}
