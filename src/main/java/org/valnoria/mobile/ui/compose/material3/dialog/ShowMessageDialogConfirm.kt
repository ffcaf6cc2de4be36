/*
 * Confirm handler that runs the caller's confirm action and then dismisses the dialog held in
 * flow. It uses the dismissal extension that variant selects.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import unnamed.dismissDialog as appDismissDialog

internal class ShowMessageDialogConfirm(
    private val onConfirm: () -> Unit,
    private val model: ViewModel,
    private val flow: MutableStateFlow<DialogUiState?>,
    // 0 uses the library's dismissal, any other value the app's own
    private val variant: Int,
) : (Unit) -> Unit {
    /**
     * The Unit parameter is ignored and only fits the (Unit) -> Unit type.
     */
    override fun invoke(unit: Unit) {
        // If onConfirm throws, the dismissal below does not run.
        onConfirm()
        when (variant) {
            0 -> model.dismissDialog(flow)
            else -> model.appDismissDialog(flow)
        }
    }
}
