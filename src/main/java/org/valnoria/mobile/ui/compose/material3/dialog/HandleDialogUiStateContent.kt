/*
 * Composable function object that passes a dialog state flow and a dialog renderer to one of two
 * state handlers. The variant field picks the handler, and the renderer is forwarded unchanged.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.runtime.Composable

import kotlinx.coroutines.flow.StateFlow

import unnamed.SignInHandleDialogUiState

internal class HandleDialogUiStateContent(
    private val dialogUiStateFlow: StateFlow<DialogUiState>,
    private val dialog: (DialogUiState, () -> Unit, (msg: Int) -> Unit) -> Unit,
    // 0 uses the library's dialog handling, any other value the app's sign-in variant
    private val variant: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only 0 reaches HandleDialogUiState, and every other value, such as 1 or -1, goes to
        // SignInHandleDialogUiState.
        when (variant) {
            0 -> dialogUiStateFlow.HandleDialogUiState(dialog)
            else -> dialogUiStateFlow.SignInHandleDialogUiState(dialog)
        }
    }
}
