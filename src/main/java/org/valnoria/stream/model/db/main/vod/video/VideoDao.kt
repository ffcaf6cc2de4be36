/*
 * Declares Room access to stored videos: a bulk save that replaces rows, a one-shot lookup by id,
 * and an observed lookup of several ids at once.
 */
package org.valnoria.stream.model.db.main.vod.video

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    /** Videos already stored under the same ids are replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(vararg videos: Video)

    /**
     * A null id matches no row, so the result is null.
     */
    @Query("SELECT * FROM Video WHERE id = :id LIMIT 1")
    suspend fun getById(id: String?): Video?

    /** Emits again whenever the Video table changes; ids with no stored video are left out. */
    @Query("SELECT * FROM Video WHERE id IN (:ids)")
    fun getByIdsFlow(ids: List<String?>): Flow<List<Video>>
}
