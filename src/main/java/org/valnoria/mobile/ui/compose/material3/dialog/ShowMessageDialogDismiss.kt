/*
 * Dismiss handler with no action of its own. Invoking it only asks the view model to dismiss the
 * dialog in flow, through the library or app extension that variant selects.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.dismissDialog as appDismissDialog

internal class ShowMessageDialogDismiss(
    private val model: ViewModel,
    private val flow: MutableStateFlow<DialogUiState?>,
    // 0 uses the library's dismissal, any other value the app's own
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> model.dismissDialog(flow)
            else -> model.appDismissDialog(flow)
        }
    }
}
