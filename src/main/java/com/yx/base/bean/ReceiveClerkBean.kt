package com.yx.base.bean

import com.yx.base.other.db.table.ReceiveClerkTable

/**
 * count sits outside the constructor, so equals, hashCode and copy ignore it.
 */
data class ReceiveClerkBean(
    var Id: Int = -1,
    var TeamPlayerId: Int = -1,
    var Name: String,
    var Phone: String
) {
    //用于记录领取数量
    var count = 0

    fun transformTable(taskId: Int): ReceiveClerkTable {
        val receiveClerkTable = ReceiveClerkTable(
            taskId, Id, TeamPlayerId, Name, Phone
        )
        // count is not a table constructor argument, so it is copied separately.
        receiveClerkTable.count = count
        return receiveClerkTable
    }
}
