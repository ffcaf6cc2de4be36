package org.valnoria.stream.ux.settings

import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItem
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogDataItems
import org.valnoria.mobile.ui.compose.material3.dialog.RadioDialogUiState
import org.valnoria.stream.R
import org.valnoria.stream.model.data.SupportedLanguage

/**
 * Builds a radio dialog with one row per supported language, keyed by its three-letter code;
 * choosing a row switches the language in the view model scope, outliving the dialog.
 */
fun SettingsViewModel.switchLanguageClicked() {
    val currentLanguage = currentLanguageFlow.value
    val items = RadioDialogDataItems(
        items = SupportedLanguage.values().map {
            RadioDialogDataItem(
                key = it.iso3Language,
                label = { it.name.replaceFirstChar { it.uppercase() } }
            )
        },
        selectedKey = currentLanguage?.iso3Language ?: ""
    )
    dialogUiStateFlow.value = RadioDialogUiState(
        data = items,
        title = { stringResource(R.string.language) },
        onSelect = { viewModelScope.launch { switchLanguage(it) } },
        onDismiss = { dismissDialog() },
        onDismissRequest = { dismissDialog() },
    )
}
