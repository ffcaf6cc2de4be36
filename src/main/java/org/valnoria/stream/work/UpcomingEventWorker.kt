/*
 * Sends a notification for one upcoming event whose id arrives in the event_id input, fetching the
 * event through the stream repository.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import org.valnoria.stream.model.notifier.UpcomingEventNotifier
import org.valnoria.stream.model.repository.stream.StreamRepository

@HiltWorker
class UpcomingEventWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val streamRepository: StreamRepository,
    private val upcomingEventNotifier: UpcomingEventNotifier,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // If the id is missing, or the repository has no matching event on the next line, the work
        // ends with failure, so the notifier is not called and WorkManager does not retry.
        val id = inputData.getString("event_id") ?: return Result.failure()
        val event = streamRepository.getEvent(id) ?: return Result.failure()
        upcomingEventNotifier.sendUpcomingEventNotification(event)
        return Result.success()
    }

}
