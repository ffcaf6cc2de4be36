package org.valnoria.stream.ux.download

import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.ux.detail.`DetailViewModel$playVideo$1$1$4`
import org.valnoria.stream.ux.main.`MainViewModel$onJoinBroadcast$1`
import org.valnoria.stream.ux.main.`MainViewModel$onJoinBroadcast$5`

// With showDialog the user confirms the delete in a dialog first, otherwise it is deleted right away.
fun DownloadViewModel.onDeleteItem(localVideo: LocalVideo, showDialog: Boolean): Unit {
    // The delete happens only if the user confirms in the dialog.
    if (showDialog) {
        this.showMessageDialog(
            dialogUiStateFlow,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$9`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$10`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$11`,
            `MainViewModel$onJoinBroadcast$1`.`INSTANCE$12`,
            `DetailViewModel$playVideo$1$1$4`(14, this, localVideo),
            `MainViewModel$onJoinBroadcast$5`(this, 5)
        )
    } else {
        // No dialog is shown, so the delete starts immediately.
        onConfirmVideoDelete(localVideo)
    }
}
