package org.valnoria.stream.ux.settings

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.stream.R
import org.valnoria.stream.model.data.DisplayThemeType

/**
 * Reads the stored theme once rather than observing it, so the dialog marks the theme saved when
 * it opened.
 */
suspend fun SettingsViewModel.themeSettingClicked() {
    val currentSetting = settingsRepository.devicePreferenceDataSource.themeFlow.first()
    val items = RadioDialogDataItems(
        items = DisplayThemeType.values().map {
            RadioDialogDataItem(
                key = it,
                label = { it.title.toUiText() }
            )
        },
        selectedKey = currentSetting
    )
    dialogUiStateFlow.value = RadioDialogUiState(
        data = items,
        title = { stringResource(R.string.theme) },
        onSelect = { viewModelScope.launch { this@themeSettingClicked.setTheme(it) } },
        onDismiss = { dismissDialog() },
        onDismissRequest = { dismissDialog() },
    )
}
