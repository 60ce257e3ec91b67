package com.yx.base.other.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.yx.base.bean.MaterialBean

@Entity(tableName = "MaterialTable")
data class MaterialTable(
    var taskId: Int,
    @ColumnInfo(name = "Id") var id: Int,
    @ColumnInfo(name = "Quantity") var quantity: Int,
    @ColumnInfo(name = "Remark") var remark: String,
    @ColumnInfo(name = "SuppliesName") var suppliesName: String,
    //耗材单位
    @ColumnInfo(name = "Unit") var unit: String,
    @ColumnInfo(name = "SuppliesNumber") var suppliesNumber: String? = null,
    //新建耗材数量
    @ColumnInfo(name = "NewQuantity") var newQuantity: Int? = null
) {
    /**
     * sid is the autoincrement primary key (0 = not stored yet) but sits outside the constructor,
     * so copy() and equals() ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var sid: Long = 0

    /**
     * Overwrites every column including sid, so the row's key becomes the bean's sid.
     */
    fun update(taskId: Int, bean: MaterialBean): MaterialTable {
        this.taskId = taskId
        this.id = bean.id
        this.quantity = bean.quantity
        this.remark = bean.remark
        this.suppliesName = bean.suppliesName
        this.unit = bean.unit
        suppliesNumber = bean.suppliesNumber
        newQuantity = bean.newQuantity
        sid = bean.sid
        return this
    }

    fun fromBean(): MaterialBean {
        return MaterialBean(
            id,
            quantity,
            remark,
            suppliesName,
            unit,
            suppliesNumber,
            newQuantity,
            sid
        )
    }
}
