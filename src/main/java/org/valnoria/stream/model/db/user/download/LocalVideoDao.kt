/*
 * Declares Room access to downloaded videos in user.db: an observed list of all of them, one-shot
 * and observed lookups by id, and single-row insert, update and delete.
 */
package org.valnoria.stream.model.db.user.download

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface LocalVideoDao {
    /** Emits the downloaded videos again whenever the LocalVideo table changes. */
    @Query("SELECT * FROM LocalVideo")
    fun getLocalVideos(): Flow<List<LocalVideo>>

    @Query("SELECT * FROM LocalVideo WHERE id = :id LIMIT 1")
    suspend fun getLocalVideo(id: String?): LocalVideo?

    @Query("SELECT * FROM LocalVideo WHERE id = :id LIMIT 1")
    fun getLocalVideoFlow(id: String?): Flow<LocalVideo?>

    /** Fails on a video already stored under the same id. */
    @Insert
    suspend fun insert(video: LocalVideo)

    /**
     * update and delete find the stored row by its primary key, id; when no row has that id,
     * nothing changes and nothing fails.
     */
    @Update
    suspend fun update(video: LocalVideo)

    @Delete
    suspend fun delete(video: LocalVideo)
}
