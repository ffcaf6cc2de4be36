/*
 * Refreshes live stream content in the background. It runs the stream repository's live content
 * flow for a request built from the device language, then reports success once the flow finishes.
 */
package org.valnoria.stream.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.collect
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.repository.stream.StreamRepository
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveEventsRequest
import java.util.Locale

@HiltWorker
class LiveStreamUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val streamRepository: StreamRepository,
    private val settingsRepository: SettingsRepository,
) : CoroutineWorker(appContext, workerParams) {

    /**
     * The three-letter ISO 639 code of the default locale's language, read once per worker
     * instance on first use, so later locale changes during this run are not seen.
     */
    private val iso3Lang by lazy { Locale.getDefault().isO3Language }

    override suspend fun doWork(): Result {
        val liveEventRequest = LiveEventsRequest(iso3Lang)
        // collect() with no action drains the flow only for its side effects; forceRefresh = false
        // is passed explicitly. Completes only when the flow ends.
        streamRepository.liveStreamContentFlow(liveEventRequest, forceRefresh = false).collect()
        // Success is returned whatever the flow emitted; an exception thrown from the flow skips
        // this return.
        return Result.success()
    }

}
