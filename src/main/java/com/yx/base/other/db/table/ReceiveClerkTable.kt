/*
 * Maps a receive clerk bean to an rc_table row under a task and back again, carrying count across
 * in both directions.
 */
package com.yx.base.other.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.yx.base.bean.ReceiveClerkBean

@Entity(tableName = "rc_table", primaryKeys = ["taskId", "Id"])
data class ReceiveClerkTable(
    var taskId: Int,
    @ColumnInfo(name = "Id") var id: Int,
    @ColumnInfo(name = "TeamPlayerId") var teamPlayerId: Int,
    @ColumnInfo(name = "Name") var name: String,
    @ColumnInfo(name = "Phone") var phone: String
) {
    /**
     * sid and count are columns outside the constructor, so equals() and copy() ignore them;
     * update() never sets sid.
     */
    var sid: Long = 0
    var count: Int = 0

    fun update(taskId: Int, bean: ReceiveClerkBean): ReceiveClerkTable {
        this.taskId = taskId
        this.id = bean.id
        this.teamPlayerId = bean.teamPlayerId
        this.name = bean.name
        this.phone = bean.phone
        this.count = bean.count
        return this
    }

    fun fromBean(): ReceiveClerkBean {
        return ReceiveClerkBean(id, teamPlayerId, name, phone).also { it.count = count }
    }
}
