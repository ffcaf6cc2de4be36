/*
 * Turns a list item and an action code into a no-argument callback that calls the matching
 * DownloadUiState handler.
 */
package org.valnoria.stream.ux.download

import org.valnoria.stream.model.db.user.download.LocalVideo

// action 0 deletes after confirmation, 1 deletes right away, anything else plays the download
class DownloadItemAction(
    val uiState: DownloadUiState,
    val item: LocalVideo,
    val action: Int
) : Function0<Unit> {
    /**
     * Code 0 passes true to onDeleteItem and code 1 passes false. Every other value, including
     * negative ones, falls through to onPlayDownload.
     */
    private fun perform(): Unit {
        val selectedAction = this.action
        if (selectedAction == 0) {
            this.uiState.onDeleteItem(this.item, true)
            return Unit
        }
        if (selectedAction == 1) {
            this.uiState.onDeleteItem(this.item, false)
            return Unit
        }
        this.uiState.onPlayDownload(this.item)
    }

    override fun invoke(): Unit {
        return this.perform()
    }
}
