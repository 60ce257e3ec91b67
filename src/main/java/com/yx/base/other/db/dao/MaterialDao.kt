package com.yx.base.other.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.yx.base.other.db.table.MaterialTable

@Dao
interface MaterialDao {

    /**
     * Conflict strategy is replace, so inserting a sid that is already stored overwrites that row;
     * sid 0 gets a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMa(bean: MaterialTable)

    @Insert
    suspend fun insertMaAll(bean: List<MaterialTable>)

    @Query("delete from MaterialTable where taskId =:id")
    suspend fun deleteTaskMaAll(id: Int)

    @Delete
    suspend fun deleteMa(ma: MaterialTable)

    @Delete
    suspend fun deleteMaAll(ma: List<MaterialTable>)

    /**
     * Rows are matched by sid, and a row not stored is skipped.
     */
    @Update
    suspend fun updateMa(ma: MaterialTable)

    @Update
    suspend fun updateMaAll(ma: List<MaterialTable>)

    @Query("select * from MaterialTable where taskId =:taskId and sid =:sid")
    suspend fun queryTaskMa(taskId: Int, sid: Long): MaterialTable?

    @Query("select * from MaterialTable where taskId =:taskId")
    suspend fun queryTaskMaAll(taskId: Int): List<MaterialTable>

}
