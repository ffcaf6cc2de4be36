/*
 * Serves live stream events through a Store that fetches content from the remote source, writes it
 * to the local source and reads it back with expired events filtered out. Before streaming,
 * liveStreamContentFlow decides whether the Store should also fetch. Unless a refresh is forced,
 * it compares the remote last-update timestamp with the one held in device preferences, blocking
 * the caller while it does so. The remaining methods read, clear or insert events in local storage
 * directly, outside the Store.
 */
package org.valnoria.stream.model.repository.stream

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.valnoria.stream.model.db.main.stream.StreamContent
import org.valnoria.stream.model.db.main.stream.event.Event
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.webservice.cdn.dto.livestream.LiveEventsRequest
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.util.parseStringToUtcTime

class StreamRepository(
    private val remoteDataSource: StreamRemoteDataSource,
    internal val localDataSource: StreamLocalDataSource,
    private val settingsRepository: SettingsRepository,
    private val dateTimeFormatter: DateTimeFormatter
) {

    /**
     * Keyed by LiveEventsRequest, so each includeYoutubeOnly and lang pair has its own cached
     * content. The reader maps every local emission through the expiry filter, so expired events
     * that are still stored never reach collectors.
     */
    private val liveStreamContentStore = StoreBuilder
        .from(
            fetcher = Fetcher.ofResult { request: LiveEventsRequest ->
                remoteDataSource.getLiveStreamContent(request.includeYoutubeOnly, request.lang)
            },
            sourceOfTruth = SourceOfTruth.of(
                reader = { request: LiveEventsRequest ->
                    localDataSource.readLiveStreamContent(request.includeYoutubeOnly, request.lang)
                        .map { events -> getNonExpiredStreamContent(events) }
                },
                writer = { request: LiveEventsRequest, content ->
                    localDataSource.writeLiveStreamContent(request.includeYoutubeOnly, request.lang, content)
                }
            )
        )
        .build()

    // Keeps only events whose expiration time is still in the future
    private fun getNonExpiredStreamContent(events: List<Event>): StreamContent {
        // The time is read once per emission, so every event is compared against the same instant.
        val now = OffsetDateTime.now()
        // Events with a null expiration are dropped, and isAfter is strict: an event expiring at
        // 10:00 is kept at 09:59 but dropped at 10:00.
        return StreamContent(events.filter { it.expirationDateTime?.isAfter(now) ?: false })
    }

    fun liveStreamContentFlow(
        request: LiveEventsRequest,
        forceRefresh: Boolean
    ): Flow<StoreResponse<StreamContent>> {
        // Starts as true, so every early return inside the block below leaves the refresh on.
        var performCacheClear = true

        if (!forceRefresh) {
            // Blocks the calling thread until the remote timestamp request and the preference read
            // complete.
            runBlocking {
                // Any result other than Data returns from the block, leaving the refresh on.
                val lastLiveStreamUpdateTimeStamp = when (val fetchResult = remoteDataSource.getLiveStreamLastUpdateTimeStamp()) {
                    is FetcherResult.Data -> {
                        dateTimeFormatter.parseStringToUtcTime(fetchResult.value.lastUpdate)
                    }
                    else -> {
                        return@runBlocking
                    }
                }

                val currentLastLiveStreamUpdateTimeStampString = settingsRepository.devicePreferenceDataSource.lastLiveStreamUpdateTimeStampFlow.first()
                // If no timestamp has been stored, there is nothing to compare against, so the
                // refresh stays on.
                val currentLastLiveStreamUpdateTimeStamp = if (!currentLastLiveStreamUpdateTimeStampString.isNullOrEmpty()) {
                    dateTimeFormatter.parseStringToUtcTime(settingsRepository.devicePreferenceDataSource.lastLiveStreamUpdateTimeStampFlow.first())
                } else {
                    return@runBlocking
                }

                // The fetch is skipped only when the remote stamp is strictly earlier than the
                // stored one. For example, remote 08:00 against stored 09:00 gives cached data
                // only, while equal stamps or a stamp that fails to parse keep the refresh.
                if (lastLiveStreamUpdateTimeStamp != null && currentLastLiveStreamUpdateTimeStamp != null &&
                    lastLiveStreamUpdateTimeStamp < currentLastLiveStreamUpdateTimeStamp
                ) {
                    performCacheClear = false
                }
            }
        } else {
            performCacheClear = true
        }

        // With refresh set to true, the Store calls the fetcher in addition to emitting the stored
        // content.
        val streamRequest = StoreRequest.cached(request, refresh = performCacheClear)
        return liveStreamContentStore.stream(streamRequest)
    }

    /** The live events in [lang], as [liveStreamContentFlow] gives them. */
    @Suppress("UNCHECKED_CAST")
    fun getLiveStreamsStoreResponse(lang: String, forceRefresh: Boolean): Flow<StoreResponse<List<Event>>> =
        liveStreamContentFlow(LiveEventsRequest(lang), forceRefresh).map { response ->
            when (response) {
                is StoreResponse.Data -> StoreResponse.Data(response.value.events as List<Event>, response.origin)
                is StoreResponse.Loading -> response
                is StoreResponse.NoNewData -> response
                is StoreResponse.Error.Exception -> response
                is StoreResponse.Error.Message -> response
            }
        }

    /** The stored event with [id], or null. */
    suspend fun getEvent(id: String): Event? = localDataSource.getEvent(id) as Event?

    /** The stored event with [id] (null for a null id or none stored), read when collected. */
    fun getEventFlow(id: String?): Flow<Event?> = flow { emit(id?.let { getEvent(it) }) }

    /** Deletes every stored event, so they are fetched again. */
    suspend fun clearStreamEvents() = localDataSource.eventDao.deleteAll()

    /**
     * Inserts through the DAO directly, bypassing the Store's fetcher and writer.
     */
    suspend fun saveSingleEvent(event: Event) {
        localDataSource.eventDao.insert(event)
    }

}
