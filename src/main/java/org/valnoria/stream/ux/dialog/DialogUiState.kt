/*
 * Models every dialog a stream screen can show as one sealed type, so a when over it must cover
 * every case. It also gives view models two helpers that set or clear their single dialog flow.
 * Only one dialog exists at a time: showing a new one replaces whatever the flow held.
 */
package org.valnoria.stream.ux.dialog

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dialog a stream screen shows; its view model holds it in a MutableStateFlow<DialogUiState?>,
 * where null means no dialog.
 */
sealed class DialogUiState {
    object NoInternetConnectionDialogUiState : DialogUiState()
    object NoMediaContentAvailableDialogUiState : DialogUiState()
    object UnableToLoadAssetsDialogUiState : DialogUiState()
    object WatchLocalDialogUiState : DialogUiState()
    object LocalBroadcastDialogUiState : DialogUiState()
    object BackgroundDownloadDialogUiState : DialogUiState()

    /** Asks before a download starts; the choice of downloading over cellular is kept as set. */
    data class PendingDownloadVodDialogUiState(
        val downloadCellularPreference: MutableStateFlow<Boolean>,
    ) : DialogUiState()

    /** A message with an affirm button and, when dismissResource is given, a dismiss button. */
    data class MessageDialogUiState(
        @StringRes val titleResource: Int,
        @StringRes val messageResource: Int,
        @StringRes val affirmResource: Int,
        @StringRes val dismissResource: Int?,
        val onAffirm: () -> Unit,
        val onDismiss: (() -> Unit)?,
    ) : DialogUiState()
}

/**
 * Replaces the current dialog with a message built from string resources. Nothing here closes it
 * later, so the callbacks must clear the flow for the dialog to go away.
 */
fun ViewModel.showMessageDialog(
    dialogUiStateFlow: MutableStateFlow<DialogUiState?>,
    @StringRes titleResource: Int,
    @StringRes messageResource: Int,
    @StringRes affirmResource: Int,
    @StringRes dismissResource: Int? = null,
    onAffirm: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    dialogUiStateFlow.value = DialogUiState.MessageDialogUiState(
        titleResource, messageResource, affirmResource, dismissResource, onAffirm, onDismiss,
    )
}

/**
 * Setting null removes any dialog, and does nothing visible when none is shown.
 */
fun ViewModel.dismissDialog(dialogUiStateFlow: MutableStateFlow<DialogUiState?>) {
    dialogUiStateFlow.value = null
}
