/*
 * Stores a state per waybill id in waybill_table; rows are added, looked up by waybill id and
 * deleted by their generated Id.
 */
package com.yx.base.other.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.yx.base.other.db.table.WaybillStatusTable

@Dao
interface WaybillDao {

    @Insert
    suspend fun insert(bean: WaybillStatusTable)

    @Delete
    suspend fun deleteWaybillStatus(vararg bean: WaybillStatusTable)

    @Query("select * from waybill_table where WaybillId =:waybillId")
    suspend fun queryWaybillStatus(waybillId: String): WaybillStatusTable?

}
