/*
 * Opens an input dialog filled in with the stored last installed version code. On confirm, it
 * saves the entered text if that text is an integer.
 */
package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import org.valnoria.mobile.ui.compose.material3.dialog.InputDialogUiState

fun SettingsViewModel.onLastInstalledVersionCodeClicked() {
    viewModelScope.launch {
        // first() reads the value once, so the dialog shows the code as it was stored when the
        // dialog opened.
        val lastInstalledVersionCode = settingsRepository.devicePreferenceDataSource.lastInstalledVersionCodeFlow.first()
        dialogUiStateFlow.value = InputDialogUiState(
            { "Last Installed Version Code" },
            { "$lastInstalledVersionCode" },
            null,
            null,
            1,
            20,
            { input ->
                input.trim().toIntOrNull()?.let {
                    // Only reached when the trimmed input parses. For example, " 42 " saves 42,
                    // and "4a" saves nothing.
                    settingsRepository.setLastInstalledVersionCode(it)
                }
            },
            { dialogUiStateFlow.value = null },
        )
    }
}
