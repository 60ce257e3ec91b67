package com.yx.base.bean

import com.yx.base.other.db.table.MaterialTable

data class MaterialBean(
    val Id: Int = -1,
    //入库数量
    var Quantity: Int = 0,
    var Remark: String = "",
    var SuppliesName: String = "",
    var Unit: String = "",
    //辅材编号
    var SuppliesNumber: String? = null,
    //本次新增数量
    var NewQuantity: Int? = null,
    var sid: Long = 0
) {
    fun transformTable(taskId: Int): MaterialTable {
        val materialTable = MaterialTable(
            taskId, Id, Quantity, Remark, SuppliesName, Unit, SuppliesNumber, NewQuantity
        )
        // sid is not a MaterialTable constructor argument, so it is copied here; without this line
        // the row loses the bean's sid.
        materialTable.sid = sid
        return materialTable
    }
}
