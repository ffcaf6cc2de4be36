package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.mobile.ui.compose.material3.dialog.DialogUiState
import org.valnoria.mobile.ui.compose.material3.dialog.dismissDialog as appDismissDialog

/** The app's dialog dismissal (material3/dialog/DialogText.kt), which the optimiser merged here. */
fun ViewModel.dismissDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) = appDismissDialog(dialogUiStateFlow)
