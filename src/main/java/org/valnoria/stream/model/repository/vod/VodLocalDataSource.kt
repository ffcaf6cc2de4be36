/*
 * Wraps the main database's video and VOD collection DAOs. Reads return Room flows or suspend
 * lookups, and the save methods pass lists to the DAOs as varargs. saveVodCollections rebuilds a
 * collection subtree from a flat list of DTOs, starting at one id and walking down each DTO's
 * child id list. Both DAOs are taken once, at construction, from the wrapped database.
 */
package org.valnoria.stream.model.repository.vod

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import org.valnoria.stream.model.db.main.MainDatabaseWrapper
import org.valnoria.stream.model.db.main.vod.collection.VodCollection
import org.valnoria.stream.model.db.main.vod.collection.VodCollectionDao
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.db.main.vod.video.VideoDao
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodCollectionDto

class VodLocalDataSource(
    val databaseWrapper: MainDatabaseWrapper,
) {
    val videoDao: VideoDao = databaseWrapper.getDatabase().videoDao
    val vodCollectionDao: VodCollectionDao = databaseWrapper.getDatabase().vodCollectionDao

    fun getVodCollectionByIdFlow(id: String): Flow<VodCollection?> {
        return vodCollectionDao.getByIdFlow(id)
    }

    fun getVodCollectionsByParentIdFlow(parentId: String): Flow<List<VodCollection>> {
        return vodCollectionDao.getByParentIdFlow(parentId)
    }

    suspend fun getVideoById(id: String?): Video? = videoDao.getById(id)

    fun getVideosByIdsFlow(ids: List<String?>): Flow<List<Video>> = videoDao.getByIdsFlow(ids)

    suspend fun saveCollections(collections: List<VodCollection>) {
        vodCollectionDao.save(*collections.toTypedArray())
    }

    suspend fun saveVideos(videos: List<Video>) {
        videoDao.save(*videos.toTypedArray())
    }

    // Saves the collection with the given id, replaces its children and recurses into each child
    suspend fun saveVodCollections(vodCollectionDtos: List<VodCollectionDto>, parentId: String?) {
        // Everything, the nested recursive calls included, runs in one Room transaction, so the
        // subtree is written as one unit.
        databaseWrapper.getDatabase().withTransaction {
            vodCollectionDtos.firstOrNull { it.id == parentId }?.let { vodCollectionDto ->
                val previous = vodCollectionDao.getById(vodCollectionDto.id)
                // The DTO carries no parent id, so the root keeps the parent id already stored for
                // it, or null if it was not saved before.
                vodCollectionDao.save(VodCollection(vodCollectionDto, previous?.parentId))

                // Children are the DTOs whose id appears in this DTO's collections list. They keep
                // the order of vodCollectionDtos, and a null collections list yields none.
                val collectionDtos =
                    vodCollectionDtos.filter { vodCollectionDto.collections?.contains(it.id) ?: false }

                // This runs before the empty check, so it also gets an empty id list when the
                // collection has lost all its children.
                vodCollectionDao.deleteDiff(collectionDtos.map { it.id }, vodCollectionDto.id)

                if (collectionDtos.isEmpty()) return@let

                vodCollectionDao.save(*collectionDtos.map { VodCollection(it, vodCollectionDto.id) }.toTypedArray())

                collectionDtos.forEach {
                    // For example, if A lists [B, C], A is saved, then B and C are saved under A.
                    // Each recursion then saves B or C again, reusing A as its stored parent.
                    saveVodCollections(vodCollectionDtos, it.id)
                }
            }
        }
    }
}
