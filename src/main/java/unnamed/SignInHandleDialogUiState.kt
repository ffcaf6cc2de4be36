package unnamed

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow
import org.valnoria.ldsaccount.ui.compose.shared.AccountDialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState

/**
 * The sign-in screens' dialog handler (ldsaccount's SignInHandleDialogUiState), which the
 * optimiser merged here: it shows the account dialogs (message, menu of options) that the flow
 * holds; it has no fallback, so [dialog] is not called.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun StateFlow<DialogUiState>.SignInHandleDialogUiState(dialog: (DialogUiState, () -> Unit, (msg: Int) -> Unit) -> Unit) =
    org.valnoria.ldsaccount.ui.compose.shared.SignInHandleDialogUiState(this as StateFlow<AccountDialogUiState?>)
