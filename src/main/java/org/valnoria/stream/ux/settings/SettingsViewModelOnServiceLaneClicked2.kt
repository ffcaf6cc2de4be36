/*
 * Applies values that are chosen or typed in settings dialogs. Three of the four handlers close
 * the current dialog; the version-code handler does not.
 */
package org.valnoria.stream.ux.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.model.data.DisplayThemeType

internal fun SettingsViewModel.onSwitchLanguageClicked(languageCode: String) {
    viewModelScope.launch {
        settingsRepository.devicePreferenceDataSource.setLanguageOverride(languageCode)
        // Emitted only after the override is stored, within the same coroutine.
        switchLanguage.emit(languageCode)
    }
    dismissDialog(dialogUiStateFlow)
}

internal fun SettingsViewModel.onLastInstalledVersionCodeEntered(str: String) {
    // non-numeric input is ignored
    str.toIntOrNull()?.let { versionCode ->
        settingsRepository.setLastInstalledVersionCodeAsync(versionCode)
    }
}

internal fun SettingsViewModel.onMinimumSoftwareRequirementsOverrideEntered(str: String) {
    // Blank input leaves the stored override unchanged, but the dialog still closes.
    if (str.isNotBlank()) {
        settingsRepository.setMinimumSoftwareRequirementsOverrideAsync(str)
    }
    dismissDialog(dialogUiStateFlow)
}

internal fun SettingsViewModel.onThemeSelected(type: DisplayThemeType) {
    viewModelScope.launch { setTheme(type) }
    dismissDialog(dialogUiStateFlow)
}
