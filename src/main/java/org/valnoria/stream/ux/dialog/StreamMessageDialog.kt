/*
 * Renders a MessageDialogUiState as a Material 3 alert, turning its resources into texts and its
 * callbacks into the button actions and the outside-tap action.
 */
package org.valnoria.stream.ux.dialog

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * Shows a [DialogUiState.MessageDialogUiState]: its title, message and affirm button, and its
 * dismiss button when it has one. Closing the dialog outside its buttons runs the dismiss action,
 * or the affirm action when there is none, since the view model closes the dialog in them.
 */
@Composable
fun StreamMessageDialog(state: DialogUiState.MessageDialogUiState) {
    AlertDialog(
        onDismissRequest = state.onDismiss ?: state.onAffirm,
        title = { Text(stringResource(state.titleResource)) },
        text = { Text(stringResource(state.messageResource)) },
        confirmButton = {
            TextButton(onClick = state.onAffirm) { Text(stringResource(state.affirmResource)) }
        },
        dismissButton = state.dismissResource?.let { dismissResource ->
            {
                // This button exists only when there is a dismiss resource. Without onDismiss it
                // falls back to onAffirm, so a second label with no action of its own behaves like
                // the first.
                TextButton(onClick = state.onDismiss ?: state.onAffirm) { Text(stringResource(dismissResource)) }
            }
        },
    )
}
