/*
 * Persists receive clerks per task in rc_table, keyed by the pair taskId and Id; a task's rows are
 * read or wiped with one query, and single rows by that pair.
 */
package com.yx.base.other.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.yx.base.other.db.table.ReceiveClerkTable

@Dao
interface ReceiveClerkDao {

    /**
     * The default conflict strategy aborts, so inserting a taskId and Id pair that is already
     * stored throws.
     */
    @Insert
    suspend fun insertRC(bean: ReceiveClerkTable)

    @Insert
    suspend fun insertRCAll(bean: List<ReceiveClerkTable>)

    @Query("delete from rc_table where taskId =:id")
    suspend fun deleteTaskRCAll(id: Int)

    @Delete
    suspend fun deleteRC(rc: ReceiveClerkTable)

    @Delete
    suspend fun deleteRCAll(rc: List<ReceiveClerkTable>)

    @Update
    suspend fun updateRC(rc: ReceiveClerkTable)

    @Update
    suspend fun updateRCAll(rc: List<ReceiveClerkTable>)

    /**
     * Returns null when no row matches.
     */
    @Query("select * from rc_table where taskId =:taskId and Id =:id")
    suspend fun queryTaskRC(taskId: Int, id: Int): ReceiveClerkTable?

    @Query("select * from rc_table where taskId =:taskId")
    suspend fun queryTaskRCAll(taskId: Int): List<ReceiveClerkTable>

}
