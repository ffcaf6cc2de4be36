/*
 * A Hilt-built coroutine worker that fetches remote config values and then activates them, asking
 * WorkManager to retry when the fetch reports failure.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.stream.model.config.RemoteConfig
import timber.log.Timber

/**
 * The context and parameters come from WorkManager through the assisted factory and RemoteConfig
 * is injected, so Hilt's worker factory must build the worker.
 */
@HiltWorker
class RemoteConfigSyncWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val remoteConfig: RemoteConfig,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A failed fetch is retried later; the fetched values are only used once activated.
        if (!remoteConfig.fetch(false)) {
            return Result.retry()
        }
        // The activate result is only logged; success is returned either way.
        val changed = remoteConfig.activate()
        Timber.i("Remote config synced (changed: $changed)")
        return Result.success()
    }
}
