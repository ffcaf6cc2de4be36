/*
 * Draws a confirm text button whose label is recomputed on every composition; if either the label
 * or the click handler is null, nothing is emitted and no space is reserved.
 */
package org.valnoria.mobile.ui.compose.material3.dialog

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class MessageDialogButton14(
    private val confirmButtonText: @Composable () -> String?,
    private val onConfirmButtonClicked: (() -> Unit)?,
) {
    @Composable
    fun Content() {
        val text = confirmButtonText()
        if (onConfirmButtonClicked != null && text != null) {
            TextButton(
                onClick = onConfirmButtonClicked,
            ) {
                Text(text)
            }
        }
    }
}
