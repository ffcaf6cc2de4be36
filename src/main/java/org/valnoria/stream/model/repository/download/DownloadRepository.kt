package org.valnoria.stream.model.repository.download

import javax.inject.Inject

import org.valnoria.stream.model.db.user.download.LocalVideo

/**
 * Thin wrapper over the local data source; a null id is passed straight through, and a null result
 * means no local video was found.
 */
class DownloadRepository @Inject constructor(
    val localDataSource: DownloadLocalDataSource,
) {

    suspend fun getLocalVideo(id: String?): LocalVideo? = localDataSource.getLocalVideo(id)

}
