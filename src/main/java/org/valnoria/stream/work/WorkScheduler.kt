/*
 * Schedules background jobs through WorkManager: a daily remote-config sync, one-off video
 * downloads, and cancellation of reminders enqueued under a shared tag. startPeriodicWorkSchedules
 * runs on the app scope. It first compares the stored scheduler version with the constant, wiping
 * every enqueued job on a mismatch, and only then enqueues the sync, so the new sync request
 * survives the wipe.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import org.valnoria.stream.model.repository.SettingsRepository

class WorkScheduler(
    private val appScope: CoroutineScope,
    context: Context,
    private val settingsRepository: SettingsRepository,
) {

    // Read also by HomeViewModel, which schedules the upcoming-event reminders and live updates.
    val workManager = WorkManager.getInstance(context)

    fun startPeriodicWorkSchedules() {
        appScope.launch {
            // A changed scheduler version drops all previously scheduled work
            val workSchedulerVersion = settingsRepository.devicePreferenceDataSource.workSchedulerVersionFlow.first()
            // A mismatch also cancels pending downloads and reminders; storing the new version
            // afterwards lets later starts skip the wipe.
            if (workSchedulerVersion != WORK_SCHEDULER_VERSION) {
                workManager.cancelAllWork()
                settingsRepository.devicePreferenceDataSource.setWorkSchedulerVersion(WORK_SCHEDULER_VERSION)
            }

            // Runs roughly every 24 hours, anywhere within the last hour of each period, and only
            // while a network connection is available.
            val periodicRemoteConfigWork = PeriodicWorkRequestBuilder<PeriodicRemoteConfigRequestWorker>(repeatInterval = 24, repeatIntervalTimeUnit = TimeUnit.HOURS, flexTimeInterval = 1, flexTimeIntervalUnit = TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(workDataOf())
                .build()
            // KEEP ignores this request if work with the same unique name already exists, so
            // calling this on every start does not reset the daily timer.
            workManager.enqueueUniquePeriodicWork(
                WORK_TAG_REMOTE_CONFIG_PERIODIC_REQUEST,
                ExistingPeriodicWorkPolicy.KEEP,
                periodicRemoteConfigWork,
            )
        }
    }

    /**
     * Downloads the video [id] in the background (DownloadVodWorker) once the device is connected.
     */
    fun scheduleDownloadVod(id: String) {
        // Not unique: scheduling the same id twice enqueues two separate downloads.
        val downloadVodWork = OneTimeWorkRequestBuilder<DownloadVodWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(workDataOf("KEY_VIDEO" to id))
            .build()
        workManager.enqueue(downloadVodWork)
    }

    /**
     * Drops every pending upcoming-event reminder.
     */
    fun cancelUpcomingEventWorker() {
        // This class never adds this tag itself.
        workManager.cancelAllWorkByTag(WORK_TAG_UPCOMING_EVENT)
    }

    companion object {

        /**
         * The tag under which upcoming-event reminders ([UpcomingEventWorker]) are enqueued.
         */
        const val WORK_TAG_UPCOMING_EVENT = "upcoming_event_worker"

        /**
         * Raising this value makes the next startPeriodicWorkSchedules cancel all work once.
         */
        private const val WORK_SCHEDULER_VERSION = 2
        private const val WORK_TAG_REMOTE_CONFIG_PERIODIC_REQUEST = "PeriodicRemoteConfigSyncWorker"

    }
}
