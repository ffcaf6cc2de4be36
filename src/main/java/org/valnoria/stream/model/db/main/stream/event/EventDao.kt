/*
 * A Room DAO for writing events: it inserts one event or empties the table.
 */
package org.valnoria.stream.model.db.main.stream.event

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {
    /** An event already stored under the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: Event)

    /**
     * Removes every event row in one statement; an empty table is not an error.
     */
    @Query("DELETE FROM Event")
    suspend fun deleteAll()
}
