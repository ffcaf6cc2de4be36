/*
 * Declares the Room queries for VodCollection rows: one-shot and observed lookups by id, an
 * observed list of one parent's children, a bulk save that replaces rows, and a delete that trims
 * a parent's children down to a given id set.
 */
package org.valnoria.stream.model.db.main.vod.collection

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface VodCollectionDao {
    /**
     * A null id is compared with = and never matches, so the result is null.
     */
    @Query("SELECT * FROM VodCollection WHERE id = :id LIMIT 1")
    suspend fun getById(id: String?): VodCollection?

    @Query("SELECT * FROM VodCollection WHERE id = :id LIMIT 1")
    fun getByIdFlow(id: String?): Flow<VodCollection?>

    /**
     * Emits an empty list when the parent has no children, and emits again on every change to the
     * VodCollection table.
     */
    @Query("SELECT * FROM VodCollection WHERE parentId = :parentId")
    fun getByParentIdFlow(parentId: String?): Flow<List<VodCollection>>

    /** Collections already stored under the same ids are replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(vararg vodCollections: VodCollection)

    /** Removes the children of [parentId] whose ids are not in [ids]. */
    @Query("DELETE FROM VodCollection WHERE parentId = :parentId AND id NOT IN (:ids)")
    suspend fun deleteDiff(ids: List<String?>, parentId: String?)
}
