/*
 * Deletes one downloaded video. It logs a Delete event with the video's id, title and size,
 * removes the download by id, then deletes its row from the local table.
 */
package org.valnoria.stream.ux.download

import org.valnoria.stream.model.db.user.download.LocalVideo

internal suspend fun DownloadViewModel.confirmVideoDelete(video: LocalVideo) {
    val assetId: String = video.id
    // A null title is logged as Undefined.
    val assetTitle: String = video.title ?: "Undefined"
    val assetSize: String = video.sizeInBytes.toString()
    val extraParams: Map<String, String> =
        mapOf("asset id" to assetId, "asset title" to assetTitle, "asset size" to assetSize)
    analytics.logEvent("Delete", extraParams)
    mediaDownloadUtil.removeDownload(assetId)
    downloadRepository.localDataSource.localVideoDao.delete(video)
}
