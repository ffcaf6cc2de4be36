/*
 * Builds and publishes a theme picker dialog that lists every display theme type, with the stored
 * theme preselected; choosing one hands it to onThemeSelected, and the other callbacks close the
 * dialog.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.first
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.R
import org.valnoria.stream.model.data.DisplayThemeType

suspend fun SettingsViewModel.themeSettingClicked() {
    // Suspends until the theme flow emits once, so the dialog appears only after the stored theme
    // has been read.
    val currentSetting = settingsRepository.devicePreferenceDataSource.themeFlow.first()
    val items = RadioDialogDataItems(
        DisplayThemeType.values().mapTo(ArrayList()) {
            RadioDialogDataItem(
                it,
                dialogText { it.title.toUiText() }
            )
        },
        currentSetting
    )
    dialogUiStateFlow.value = RadioDialogUiState(
        items,
        dialogText { stringResource(R.string.theme) },
        { theme: DisplayThemeType -> onThemeSelected(theme) },
        { dismissDialog(dialogUiStateFlow) },
        { dismissDialog(dialogUiStateFlow) },
    )
}
