package org.valnoria.stream.model.repository.download

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import org.valnoria.stream.model.db.user.download.LocalVideo

/**
 * Thin wrapper over the local data source; a null id is passed straight through, and a null result
 * means no local video was found.
 */
class DownloadRepository @Inject constructor(
    val localDataSource: DownloadLocalDataSource,
) {

    suspend fun getLocalVideo(id: String?): LocalVideo? = localDataSource.getLocalVideo(id)

    fun findLocalVideoFlow(id: String?): Flow<LocalVideo?> = localDataSource.localVideoDao.getLocalVideoFlow(id)

    /** The stored download record (the local video) with this id, or null, as it changes. */
    fun getDownloadFlow(id: String?): Flow<LocalVideo?> = findLocalVideoFlow(id)

    /** Deletes the stored download record; its media is removed through MediaDownloadUtil. */
    suspend fun deleteDownload(video: LocalVideo) = localDataSource.localVideoDao.delete(video)

    suspend fun insert(video: LocalVideo) = localDataSource.localVideoDao.insert(video)

    /** Rows are deleted by primary key, so the stored video with this id goes; an unknown id does nothing. */
    suspend fun deleteLocalVideoById(id: String?) {
        localDataSource.localVideoDao.getLocalVideo(id)?.let { localDataSource.localVideoDao.delete(it) }
    }

}
