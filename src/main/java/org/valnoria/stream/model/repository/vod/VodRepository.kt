package org.valnoria.stream.model.repository.vod

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.StoreBuilder
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.stream.model.db.main.vod.collection.CollectionDetailContent
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.SettingsRepository
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodContentDto
import org.valnoria.stream.util.DateTimeFormatter
import org.valnoria.stream.ux.search.SearchPagingSource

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
    // Collections
    // ///

    /**
     * The collections under [parentId] through the VOD store; without [forceRefresh] they are
     * fetched again only when the last VOD update was not today.
     */
    fun vodCollectionsFlow(parentId: String, forceRefresh: Boolean): Flow<StoreResponse<List<VodCollection>>> = flow {
        val refresh = Ref.BooleanRef().apply { element = forceRefresh }
        if (!forceRefresh) checkVodUpdatedToday(refresh)
        emitAll(vodContentStore.stream(StoreRequest.cached(parentId, refresh = refresh.element)))
    }

    /**
     * The version of the collections' language data: Remote Config's `collections` (the root
     * collections of each language), as it stands when collected.
     */
    val languagesVersionFlow: Flow<String>
        get() = flow { emit(remoteDataSource.remoteConfig.getString("collections")) }

    /**
     * The top-level categories of [lang] (its categoriesRoot collection in Remote Config), each with
     * its videos and children, or null while they load; as with the home collections, they are
     * fetched again when the collections update check asks for it or none is stored yet (the home
     * collections stamp the same check). [filterRestricted] leaves
     * out the categories with nothing to open (no videos and no sub-collections).
     */
    fun getTopLevelTilesFlow(lang: String, filterRestricted: Boolean): Flow<List<CollectionDetailContent>?> = flow {
        val refresh = Ref.BooleanRef()
        checkHomeCollectionsUpdatedToday(refresh)
        val categoriesRoot = remoteDataSource.remoteConfig.getCollectionsMetaData(lang).categoriesRoot ?: ""
        if (localDataSource.getVodCollectionByIdFlow(categoriesRoot).first() == null) refresh.element = true
        emitAll(collectionDetailStore.stream(StoreRequest.cached(categoriesRoot, refresh = refresh.element)).map { response ->
            response.dataOrNull()?.let { contents ->
                if (filterRestricted) contents.filter { !it.videos.isNullOrEmpty() || !it.subCollections.isNullOrEmpty() } else contents
            }
        })
    }

    /** Deletes every stored video and collection, so they are fetched again. */
    suspend fun clearVodItems() = withContext(Dispatchers.IO) {
        val database = localDataSource.databaseWrapper.getDatabase()
        database.runInTransaction {
            database.openHelper.writableDatabase.execSQL("DELETE FROM Video")
            database.openHelper.writableDatabase.execSQL("DELETE FROM VodCollection")
        }
    }

    /** One collection through the home collection store, fetched again on each call. */
    fun getHomeCollectionFlow(id: String): Flow<StoreResponse<VodCollection?>> =
        homeCollectionStore.stream(StoreRequest.cached(id, refresh = true))

    /** The videos of [collection], as stored. */
    fun getVodContentFlow(collection: VodCollection): Flow<List<Video>> = flow { emitCollectionVideos(this, collection) }

    fun getVodCollectionByIdFlow(id: String): Flow<VodCollection?> = localDataSource.getVodCollectionByIdFlow(id)

    fun getVodCollectionsByParentIdFlow(parentId: String): Flow<List<VodCollection>> =
        localDataSource.getVodCollectionsByParentIdFlow(parentId)

    /** One collection with its videos and the collections under it, as stored. */
    fun getVodCollectionDetailFlow(id: String): Flow<CollectionDetailContent?> = flow {
        localDataSource.getVodCollectionByIdFlow(id).collect(CollectionDetailContentByIdCollector(this, this@VodRepository, id))
    }

    /**
     * The collections under [parentId] with their videos and children through the collection detail
     * store; [skipLocal] fetches them again before the stored ones are given.
     */
    fun getCollectionDetailContentFlow(parentId: String, skipLocal: Boolean): Flow<StoreResponse<List<CollectionDetailContent>>> =
        collectionDetailStore.stream(if (skipLocal) StoreRequest.fresh(parentId) else StoreRequest.cached(parentId, refresh = false))

    // ///
    // Videos
    // ///

    fun getVodFlow(id: String): Flow<Video?> = getVideosByIdsFlow(listOf(id)).map { it.firstOrNull() }

    suspend fun saveVideo(video: Video) = localDataSource.saveVideos(listOf(video))

    /** Pages of the videos that match [searchTerm] in [lang], as the search service gives them. */
    fun querySearchVideos(lang: String, searchTerm: String, enablePlaceholders: Boolean): Flow<PagingData<Video>> =
        Pager(PagingConfig(pageSize = SEARCH_PAGE_SIZE, enablePlaceholders = enablePlaceholders)) {
            SearchPagingSource(this, searchTerm, lang, null)
        }.flow

    companion object {
        /** The paging source moves by the service's own page size; this only sizes the first load. */
        const val SEARCH_PAGE_SIZE = 20
    }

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
