/*
 * Helpers for view models that keep their dialog in a MutableStateFlow: one wraps a composable
 * text into the stored Function2 shape, and one closes the dialog.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A composable text as the dialog states hold it: compiled, a `@Composable () -> String` is a
 * function of the composer and its changed flags, the Function2 their text fields take.
 */
@Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
fun dialogText(text: @Composable () -> String): Function2<Composer, Int, String> =
    text as Function2<Composer, Int, String>

/** Closes the view model's dialog. */
fun ViewModel.dismissDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) {
    // Null is the state that HandleDialogUiState draws as no dialog.
    dialogUiStateFlow.value = null
}
