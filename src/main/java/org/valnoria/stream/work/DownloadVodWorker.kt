/*
 * Downloads one video's MP4 in the background for the id given under KEY_VIDEO, then saves it as a
 * local video record. It looks the video up first, checks the network, skips the work if a local
 * record already exists, and inserts the record only after the download call returns.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.mobile.network.NetworkUtil
import org.valnoria.stream.model.db.user.download.LocalVideo
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import timber.log.Timber

@HiltWorker
class DownloadVodWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    private val networkUtil: NetworkUtil,
    private val downloadRepository: DownloadRepository,
    private val mediaDownloadUtil: MediaDownloadUtil,
    private val vodRepository: VodRepository,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val videoId = inputData.getString("KEY_VIDEO").orEmpty()
        // If the repository cannot find the video, the work ends with failure, which WorkManager
        // does not retry.
        val video = vodRepository.getVideoById(videoId) ?: return Result.failure()

        if (!networkUtil.isConnected(true)) {
            Timber.i("No network detected")
            // Without a connection, WorkManager is asked to retry later, so the next attempt
            // repeats the lookup above.
            return Result.retry()
        }

        // An existing local record counts as a finished download and is reported as success
        // without downloading again.
        downloadRepository.getLocalVideo(video.id)?.let {
            Timber.i("File already exists, skipping download")
            return Result.success()
        }

        mediaDownloadUtil.downloadMedia(video.id, video.mp4Url.orEmpty())

        // If downloadMedia throws, this insert never runs, so that attempt writes no local record.
        downloadRepository.insert(
            LocalVideo(
                video.id,
                video.description,
                video.imageRenditions,
                video.title,
                video.sizeInBytes,
                video.mp4Url,
                video.streamStartDateTime,
                video.startDateTime,
                video.endDateTime,
                video.durationInSeconds,
            )
        )

        return Result.success()
    }
}
