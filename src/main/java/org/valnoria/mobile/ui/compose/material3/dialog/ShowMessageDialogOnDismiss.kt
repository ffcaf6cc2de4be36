/*
 * Dismiss-request handler that runs the caller's onDismiss callback first and then dismisses the
 * dialog in flow. Unlike the confirm handler, it takes no argument.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.dismissDialog as appDismissDialog

internal class ShowMessageDialogOnDismiss(
    private val onDismiss: () -> Unit,
    private val model: ViewModel,
    private val flow: MutableStateFlow<DialogUiState?>,
    // 0 uses the library's dismissal, any other value the app's own
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // If onDismiss throws, the dismissal below does not run.
        onDismiss()
        when (variant) {
            0 -> model.dismissDialog(flow)
            else -> model.appDismissDialog(flow)
        }
    }
}
