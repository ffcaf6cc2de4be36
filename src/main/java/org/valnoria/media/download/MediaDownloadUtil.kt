package org.valnoria.media.download

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.offline.Download
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.stream.service.MediaDownloadService

class MediaDownloadUtil @Inject internal constructor(
    application: Application,
    val downloadManager: DownloadManager
) {
    val context: Context = application
    val downloadServiceClass = MediaDownloadService::class.java

    // The download id is the video id, which the progress flows and removeDownload look up
    fun downloadMedia(id: String, url: String) =
        DownloadService.sendAddDownload(context, downloadServiceClass, DownloadRequest.Builder(id, Uri.parse(url)).build(), false)

    fun removeDownload(id: String) = DownloadService.sendRemoveDownload(context, downloadServiceClass, id, false)

    // Emits the progress until the download completes or fails, or until it is no longer in the index
    fun getDownloadProgressFlow(id: String, initialDelay: Long, pollInterval: Long): Flow<DownloadProgress> = flow {
        delay(initialDelay)

        // A download missing from the index ends the flow without emitting anything.
        var progress = getDownloadProgress(id) ?: return@flow

        emit(progress)

        // Any other state, including queued, stopped or removing, keeps polling; a download that
        // stays stopped is polled indefinitely.
        while (progress.state != Download.STATE_COMPLETED && progress.state != Download.STATE_FAILED) {
            delay(pollInterval)
            // Removal from the index mid-poll ends the flow after the last emitted value.
            progress = getDownloadProgress(id) ?: break
            emit(progress)
        }
    }

    // Emits the progress (null if not in the index) at every poll interval, without end
    fun getDownloadProgressForeverFlow(id: String, initialDelay: Long = 0L, pollInterval: Long = 1000L): Flow<DownloadProgress?> = flow {
        delay(initialDelay)
        emit(getDownloadProgress(id))

        while (true) {
            delay(pollInterval)
            emit(getDownloadProgress(id))
        }
    }

    private fun getDownloadProgress(id: String): DownloadProgress? {
        val download = downloadManager.downloadIndex.getDownload(id)
        // percentDownloaded is 0..100 (or negative when unknown), so dividing by 100 gives a
        // fraction; for example 45.0 becomes 0.45.
        return download?.let { DownloadProgress(id, download.percentDownloaded / 100, download.state) }
    }
}
