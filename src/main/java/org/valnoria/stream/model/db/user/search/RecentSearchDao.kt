/*
 * Room access to the stored recent searches. save inserts or replaces one search, deleteAll
 * empties the table, and getAllFlow emits the whole list again whenever the table changes.
 */
package org.valnoria.stream.model.db.user.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchDao {
    /** A query already stored is replaced, so each query is kept once. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(recentSearch: RecentSearch)

    /** The most recently saved first. */
    @Query("SELECT * FROM RecentSearch ORDER BY rowid DESC")
    fun getAllFlow(): Flow<List<RecentSearch>>

    @Query("DELETE FROM RecentSearch")
    suspend fun deleteAll()
}
