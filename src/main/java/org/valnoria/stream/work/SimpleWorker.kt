/*
 * Background worker that logs its TEXT input together with the current thread name and work id at
 * error level, suspends for one second, and then succeeds.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import org.valnoria.stream.ui.notification.NotifyManager
import timber.log.Timber

@HiltWorker
class SimpleWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val notifyManager: NotifyManager,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // getString gives null when the TEXT key is absent, and the log line then shows null.
        val text = inputData.getString("TEXT")
        Timber.e("*** SyncWorker[RUNNING: Text: [$text]] Thread:[${Thread.currentThread().name}]  Job:[${id}]")
        try {
            delay(1000)
        } catch (e: InterruptedException) {
            Timber.e("Sleep Failure")
        }
        // Success is returned regardless of the input.
        return Result.success()
    }
}
