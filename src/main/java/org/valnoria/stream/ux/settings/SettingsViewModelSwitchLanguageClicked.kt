/*
 * Opens a single-choice language dialog by publishing a radio dialog state that lists every
 * supported language, with the current language preselected.
 */
package org.valnoria.stream.ux.settings

import androidx.compose.ui.res.stringResource
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog
import org.valnoria.stream.R
import org.valnoria.stream.model.data.SupportedLanguage

fun SettingsViewModel.switchLanguageClicked() {
    // Reads the flow's current value once, so the open dialog does not follow later language
    // changes; a null value falls back to an empty string as the selected key.
    val currentLanguage = currentLanguageFlow.value
    val items = RadioDialogDataItems(
        SupportedLanguage.values().mapTo(ArrayList()) {
            RadioDialogDataItem(
                it.iso3Language,
                dialogText { it.name.replaceFirstChar { it.uppercase() } }
            )
        },
        currentLanguage ?: ""
    )
    // Assigning the state shows the dialog; choosing an item calls onSwitchLanguageClicked with
    // that code, and the two remaining callbacks both clear it through dismissDialog.
    dialogUiStateFlow.value = RadioDialogUiState(
        items,
        dialogText { stringResource(R.string.language) },
        { iso3Language: String -> onSwitchLanguageClicked(iso3Language) },
        { dismissDialog(dialogUiStateFlow) },
        { dismissDialog(dialogUiStateFlow) },
    )
}
