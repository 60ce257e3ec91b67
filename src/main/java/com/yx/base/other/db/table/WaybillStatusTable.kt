/*
 * Holds one waybill's state; Id 0 lets Room generate the key on insert, and WaybillId is not
 * unique.
 */
package com.yx.base.other.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "waybill_table")
data class WaybillStatusTable(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "Id") val id: Int = 0,
    @ColumnInfo(name = "WaybillId") val waybillId: String,
    @ColumnInfo(name = "State") var state: Int
)
