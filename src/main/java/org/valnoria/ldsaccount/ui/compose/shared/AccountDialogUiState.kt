/*
 * Coordinates dialogs through one shared MutableStateFlow. showMessageDialog writes a message
 * state, dismissDialog writes null, and SignInHandleDialogUiState collects the flow and draws an
 * AlertDialog or the menu dialog for whatever it holds. The flow is the only shared state, so the
 * last write wins and at most one dialog shows.
 */
package org.valnoria.ldsaccount.ui.compose.shared

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.dialogString
import org.valnoria.mobile.ui.compose.material3.dialog.dialogText

/**
 * Shows a message dialog with an OK button: the title and message come as composable texts or as
 * string resources. OK runs [onConfirm] and then closes the dialog; dismissing only closes it.
 */
fun showMessageDialog(
    dialogUiStateFlow: MutableStateFlow<AccountDialogUiState?>,
    message: (@Composable () -> String)? = null,
    titleResId: Int? = null,
    messageResId: Int? = null,
    title: (@Composable () -> String)? = null,
    onConfirm: () -> Unit = {},
) {
    // The same close lambda serves as the end of confirm and as both trailing callbacks, so every
    // way out clears the flow. Close runs after onConfirm returns, so any dialog state that
    // onConfirm writes is replaced by null.
    val close = { dialogUiStateFlow.value = null }
    // Title and message each prefer their lambda, then their resource id, then empty text, and the
    // renderer leaves empty text out. Example: with only messageResId given, the dialog has no
    // title and shows the message from resources.
    dialogUiStateFlow.value = AccountMessageDialogUiState(
        dialogText(title ?: { titleResId?.let { stringResource(it) } ?: "" }),
        dialogText(message ?: { messageResId?.let { stringResource(it) } ?: "" }),
        dialogText { stringResource(android.R.string.ok) },
        dialogText { "" },
        { _: Any? -> onConfirm(); close() },
        close,
        close,
    )
}

/** Closes the view model's dialog. */
fun dismissDialog(model: ViewModel, dialogUiStateFlow: MutableStateFlow<AccountDialogUiState?>) {
    // Writing null sends SignInHandleDialogUiState to its else branch, so nothing is drawn.
    dialogUiStateFlow.value = null
}

/**
 * Shows the dialog this flow holds, a message or a menu of options; null shows none.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SignInHandleDialogUiState(dialogUiStateFlow: StateFlow<AccountDialogUiState?>) {
    val dialogUiState by dialogUiStateFlow.collectAsState()
    when (val state = dialogUiState) {
        is AccountMessageDialogUiState -> {
            // The callbacks are cast back to the shapes showMessageDialog stores. Confirm takes
            // one argument and is called with Unit; dismiss takes none.
            val onConfirm = state.onConfirm as ((Any?) -> Unit)?
            val title = dialogString(state.title)
            val text = dialogString(state.text)
            // A null or empty title or text yields a null slot, so AlertDialog leaves that area
            // out instead of drawing blank text.
            AlertDialog(
                onDismissRequest = state.onDismissRequest as () -> Unit,
                confirmButton = {
                    TextButton(onClick = { onConfirm?.invoke(Unit) }) { Text(dialogString(state.confirmButtonText) ?: "") }
                },
                title = title?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
                text = text?.takeIf { it.isNotEmpty() }?.let { { Text(it) } },
                shape = AccountDialogDefaults.DefaultCorner,
            )
        }
        is AccountMenuOptionsDialogUiState -> {
            // The options are cast to a list of AccountMenuOptionsDialogItem, so a menu state must
            // hold exactly that type.
            AccountMenuOptionsDialog(
                onDismissRequest = state.onDismissRequest as () -> Unit,
                title = dialogString(state.title),
                options = state.options as List<AccountMenuOptionsDialogItem>,
            )
        }
        else -> Unit
    }
}
