package org.valnoria.stream.model.db.user.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface RecentSearchDao {
    /** A query already stored is replaced, so each query is kept once. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(recentSearch: RecentSearch)

    @Query("DELETE FROM RecentSearch")
    suspend fun deleteAll()
}
