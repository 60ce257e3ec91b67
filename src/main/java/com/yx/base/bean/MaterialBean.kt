/*
 * Holds one supplies record that Gson reads from capitalized JSON keys, and transformTable turns
 * it into a MaterialTable row stamped with the given task id.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName
import com.yx.base.other.db.table.MaterialTable

data class MaterialBean(
    @SerializedName("Id") val id: Int = -1,
    //入库数量
    @SerializedName("Quantity") var quantity: Int = 0,
    @SerializedName("Remark") var remark: String = "",
    @SerializedName("SuppliesName") var suppliesName: String = "",
    @SerializedName("Unit") var unit: String = "",
    //辅材编号
    @SerializedName("SuppliesNumber") var suppliesNumber: String? = null,
    //本次新增数量
    @SerializedName("NewQuantity") var newQuantity: Int? = null,
    var sid: Long = 0
) {
    fun transformTable(taskId: Int): MaterialTable {
        val materialTable = MaterialTable(
            taskId, id, quantity, remark, suppliesName, unit, suppliesNumber, newQuantity
        )
        // The sid is not among the constructor arguments passed here, so it has to be copied after
        // construction to carry over into the row.
        materialTable.sid = sid
        return materialTable
    }
}
