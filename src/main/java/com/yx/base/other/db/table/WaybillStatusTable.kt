package com.yx.base.other.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "waybill_table")
data class WaybillStatusTable(
    @PrimaryKey(autoGenerate = true)
    val Id: Int = 0,
    val WaybillId: String,
    var State: Int
)
