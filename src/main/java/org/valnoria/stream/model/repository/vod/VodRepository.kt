package org.valnoria.stream.model.repository.vod

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodContentDto
import org.valnoria.stream.util.DateTimeFormatter

/**
 * Wraps three Store4 stores that fetch VOD content from the remote source and persist it through
 * the local source, plus flows that assemble collection detail content from the local data.
 */
class VodRepository(
    val remoteDataSource: VodRemoteDataSource,
    val localDataSource: VodLocalDataSource,
    val settingsRepository: SettingsRepository,
    val dateTimeFormatter: DateTimeFormatter,
) {

    /**
     * Keyed by parent id, so the collections saved by the writer are exactly those the reader
     * returns for the same key. The writer also stamps the last VOD update time in UTC.
     */
    val vodContentStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { id: String -> remoteDataSource.getVodContent(id) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { parentId: String -> localDataSource.getVodCollectionsByParentIdFlow(parentId) },
            writer = { parentId: String, vodContent: VodContentDto ->
                settingsRepository.devicePreferenceDataSource.setLastVodUpdateFlow(OffsetDateTime.now(ZoneId.of("UTC")).toString())
                localDataSource.saveVideos(vodContent.videos?.map { Video(it) } ?: emptyList())
                localDataSource.saveVodCollections(vodContent.collections ?: emptyList(), parentId)
            }
        )
    ).build()

    /**
     * Same fetch and save as the VOD store, but it reads each child collection with its videos and
     * children, and it stamps the last collections update time instead.
     */
    val collectionDetailStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { id: String -> remoteDataSource.getVodContent(id) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { parentId: String -> getCollectionDetailContentsByParentIdFlow(parentId) },
            writer = { parentId: String, vodContent: VodContentDto ->
                settingsRepository.devicePreferenceDataSource.setLastCollectionsUpdateFlow(OffsetDateTime.now(ZoneId.of("UTC")).toString())
                localDataSource.saveVideos(vodContent.videos?.map { Video(it) } ?: emptyList())
                localDataSource.saveVodCollections(vodContent.collections ?: emptyList(), parentId)
            }
        )
    ).build()

    /**
     * Reads a single collection by its own id and writes no update timestamp, so a refresh through
     * this store never changes either day check.
     */
    val homeCollectionStore = StoreBuilder.from(
        fetcher = Fetcher.ofResult { id: String -> remoteDataSource.getVodContent(id) },
        sourceOfTruth = SourceOfTruth.of(
            reader = { id: String -> localDataSource.getVodCollectionByIdFlow(id) },
            writer = { id: String, vodContent: VodContentDto ->
                localDataSource.saveVideos(vodContent.videos?.map { Video(it) } ?: emptyList())
                localDataSource.saveVodCollections(vodContent.collections ?: emptyList(), id)
            }
        )
    ).build()

    // ///
    // Videos
    // ///

    suspend fun getVideoById(id: String?) = localDataSource.getVideoById(id)

    /**
     * Ids may contain nulls. They are passed through unchanged to the local source.
     */
    fun getVideosByIdsFlow(ids: List<String?>) = localDataSource.getVideosByIdsFlow(ids)

    // Each child collection of the parent, together with its videos and its own child collections
    fun getCollectionDetailContentsByParentIdFlow(parentId: String): Flow<List<CollectionDetailContent>> = flow {
        // Every emission of the parent's child list is expanded into detail content, so the output
        // follows changes to the collection rows only.
        localDataSource.getVodCollectionsByParentIdFlow(parentId)
            .collect(CollectionDetailContentsByParentIdCollector(this, this@VodRepository))
    }
}
