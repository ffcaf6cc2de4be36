/*
 * Shows a menu of three mock event kinds (upcoming, live and recent) in the shared dialog slot.
 * Each item carries a SettingsDialogAction that handles the choice, and a separate action handles
 * dismissal.
 */
package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogItem
import org.valnoria.mobile.ui.compose.material3.dialog.MenuOptionsDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText

/**
 * Each choice saves its event in its own coroutine (SettingsDialogAction 4 to 6) and closes the
 * menu; saves are not awaited.
 */
fun SettingsViewModel.onMockEventClicked() {
    viewModelScope.launch {
        // Replaces any dialog already shown, since dialogUiStateFlow holds only one.
        dialogUiStateFlow.value = MenuOptionsDialogUiState(
            dialogText(SettingsText.events),
            listOf(
                MenuOptionsDialogItem(dialogText(SettingsText.upcoming), SettingsDialogAction(this@onMockEventClicked, 4)),
                MenuOptionsDialogItem(dialogText(SettingsText.live), SettingsDialogAction(this@onMockEventClicked, 5)),
                MenuOptionsDialogItem(dialogText(SettingsText.recent), SettingsDialogAction(this@onMockEventClicked, 6)),
            ),
            SettingsDialogAction(this@onMockEventClicked, 7),
            0,
        )
    }
}
