/*
 * Holds one receiving clerk from JSON plus a local count, and copies both into a ReceiveClerkTable
 * row for a task.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName
import com.yx.base.other.db.table.ReceiveClerkTable

data class ReceiveClerkBean(
    @SerializedName("Id") var id: Int = -1,
    @SerializedName("TeamPlayerId") var teamPlayerId: Int = -1,
    @SerializedName("Name") var name: String,
    @SerializedName("Phone") var phone: String
) {
    //用于记录领取数量
    var count = 0

    fun transformTable(taskId: Int): ReceiveClerkTable {
        val receiveClerkTable = ReceiveClerkTable(
            taskId, id, teamPlayerId, name, phone
        )
        // The count is not among the constructor arguments here, so it is set afterwards to keep
        // the recorded quantity.
        receiveClerkTable.count = count
        return receiveClerkTable
    }
}
