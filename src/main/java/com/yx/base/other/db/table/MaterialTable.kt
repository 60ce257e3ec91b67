package com.yx.base.other.db.table

import androidx.room.Entity
import com.yx.base.bean.MaterialBean

@Entity(tableName = "m_table", primaryKeys = ["taskId", "sid"])
data class MaterialTable(
    var taskId: Int,
    var Id: Int,
    var Quantity: Int,
    var Remark: String,
    var SuppliesName: String,
    //耗材单位
    var Unit: String,
    var SuppliesNumber: String? = null,
    //新建耗材数量
    var NewQuantity: Int? = null
) {
    /**
     * sid is part of the primary key but sits outside the constructor, so copy() and equals()
     * ignore it.
     */
    var sid: Long = 0

    /**
     * Overwrites every column including sid, so the row's key becomes this task and the bean's
     * sid.
     */
    fun update(taskId: Int, bean: MaterialBean): MaterialTable {
        this.taskId = taskId
        this.Id = bean.id
        this.Quantity = bean.quantity
        this.Remark = bean.remark
        this.SuppliesName = bean.suppliesName
        this.Unit = bean.unit
        SuppliesNumber = bean.suppliesNumber
        NewQuantity = bean.newQuantity
        sid = bean.sid
        return this
    }

    fun fromBean(): MaterialBean {
        return MaterialBean(
            Id,
            Quantity,
            Remark,
            SuppliesName,
            Unit,
            SuppliesNumber,
            NewQuantity,
            sid
        )
    }
}
