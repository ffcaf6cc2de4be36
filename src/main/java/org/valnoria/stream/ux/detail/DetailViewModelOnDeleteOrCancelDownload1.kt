/*
 * Removes the current download from the download service, clears its stop reason and then deletes
 * its local video record. When there is no current download, it returns without doing anything.
 */
package org.valnoria.stream.ux.detail

import androidx.media3.exoplayer.offline.DownloadService
import kotlinx.coroutines.flow.first

internal suspend fun DetailViewModel.onDeleteOrCancelDownload() {
    val currentDownload = currentDownloadFlow.first() ?: return
    val contentId = currentDownloadFlow.first()?.id ?: ""
    DownloadService.sendRemoveDownload(mediaDownloadUtil.context, mediaDownloadUtil.downloadServiceClass, contentId, false)

    DownloadService.sendSetStopReason(mediaDownloadUtil.context, mediaDownloadUtil.downloadServiceClass, contentId, 0, false)

    downloadRepository.deleteLocalVideoById(id = currentDownload.id)
}
