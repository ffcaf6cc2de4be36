/*
 * A Hilt-built coroutine worker that receives the stream, VOD and download repositories and the
 * media download helper, yet only logs its input and id, then succeeds.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.media.download.MediaDownloadUtil
import org.valnoria.stream.model.repository.download.DownloadRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.repository.vod.VodRepository
import timber.log.Timber

/**
 * A diagnostic worker beside SimpleWorker, built by the app's worker factory with the content
 * repositories; nothing in the app enqueues it. It logs its run and input.
 */
@HiltWorker
class SyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val streamRepository: StreamRepository,
    private val vodRepository: VodRepository,
    private val downloadRepository: DownloadRepository,
    private val mediaDownloadUtil: MediaDownloadUtil,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Reads the string under the key TEXT from the input data, which logs as null when absent;
        // id is the work request's UUID.
        Timber.i("SyncWorker[RUNNING: Text: [${inputData.getString("TEXT")}]] Job:[$id]")
        // It never retries or fails, so any run finishes on its first attempt.
        return Result.success()
    }
}
