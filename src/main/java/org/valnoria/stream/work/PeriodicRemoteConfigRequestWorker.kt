/*
 * A plain worker that only enqueues a one-time remote config sync, which waits for a network
 * connection. The periodic run itself needs no network and finishes at once.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Run by the periodic schedule: it requests one [RemoteConfigSyncWorker] run, which holds the
 * injected RemoteConfig.
 */
class PeriodicRemoteConfigRequestWorker(
    appContext: Context,
    workerParams: WorkerParameters,
) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        // The sync runs only once a connection of any kind is available.
        val remoteConfigSyncWork = OneTimeWorkRequestBuilder<RemoteConfigSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        // KEEP: a sync that is still pending is not started twice.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(WORK_NAME_REMOTE_CONFIG_SYNC, ExistingWorkPolicy.KEEP, remoteConfigSyncWork)
        // Success is reported as soon as the request is enqueued; whether the sync later succeeds
        // is tracked by its own work.
        return Result.success()
    }

    companion object {
        /**
         * The unique name maps every request to one queue entry; changing it would let a pending
         * sync under the old name run beside the new one.
         */
        private const val WORK_NAME_REMOTE_CONFIG_SYNC = "RemoteConfigSyncWorker"
    }
}
