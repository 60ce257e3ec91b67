package com.yx.base.other.db.table

import androidx.room.Entity
import com.yx.base.bean.ReceiveClerkBean

@Entity(tableName = "rc_table", primaryKeys = ["taskId", "Id"])
data class ReceiveClerkTable(
    var taskId: Int,
    var Id: Int,
    var TeamPlayerId: Int,
    var Name: String,
    var Phone: String
) {
    var sid: Long = 0
    var count: Int = 0

    /**
     * sid is neither set here nor returned by fromBean(), while count is copied both ways.
     */
    fun update(taskId: Int, bean: ReceiveClerkBean): ReceiveClerkTable {
        this.taskId = taskId
        this.Id = bean.id
        this.TeamPlayerId = bean.teamPlayerId
        this.Name = bean.name
        this.Phone = bean.phone
        this.count = bean.count
        return this
    }

    fun fromBean(): ReceiveClerkBean {
        return ReceiveClerkBean(Id, TeamPlayerId, Name, Phone).also { it.count = count }
    }
}
