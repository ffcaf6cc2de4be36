package org.valnoria.stream.ux.download

import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.R
import org.valnoria.stream.ux.dialog.dismissDialog
import org.valnoria.stream.ux.dialog.showMessageDialog

// With showDialog the user confirms the delete in a dialog first, otherwise it is deleted right away.
fun DownloadViewModel.onDeleteItem(localVideo: LocalVideo, showDialog: Boolean): Unit {
    // The delete happens only if the user confirms in the dialog.
    if (showDialog) {
        this.showMessageDialog(
            dialogUiStateFlow,
            R.string.delete,
            R.string.delete_video_message,
            R.string.dialog_continue,
            R.string.cancel,
            { dismissDialog(dialogUiStateFlow); onConfirmVideoDelete(localVideo) },
            { dismissDialog(dialogUiStateFlow) }
        )
    } else {
        // No dialog is shown, so the delete starts immediately.
        onConfirmVideoDelete(localVideo)
    }
}
