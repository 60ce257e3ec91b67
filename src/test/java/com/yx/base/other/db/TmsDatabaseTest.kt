/*
 * Exercises the Room DAOs of the shared TmsDatabase.DB instance, with each test's calls wrapped in
 * runBlocking. Materials and receivers are written through transformTable(taskId), read back per
 * task, changed and deleted. Waybill status rows are kept by waybill number.
 */
package com.yx.base.other.db

import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.other.db.table.WaybillStatusTable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's Room database keeps receiving materials, receivers and waybill states per task. */
@RunWith(RobolectricTestRunner::class)
class TmsDatabaseTest {

    private val db = TmsDatabase.DB

    @Test
    fun materialsAreKeptPerTaskWithTheirOwnKeys() = runBlocking {
        val dao = db.getMaterialDao()
        // beans from the server all carry sid 0; each still gets its own row
        dao.insertMaAll(listOf(MaterialBean(1, 2, "", "box", "pc").transformTable(7),
            MaterialBean(2, 3, "", "tape", "roll").transformTable(7)))
        dao.insertMa(MaterialBean(3, 1, "", "bag", "pc").transformTable(8))
        // Only task 7's two rows come back, in insert order, box then tape; task 8's bag is left
        // out.
        val rows = dao.queryTaskMaAll(7)
        assertEquals(listOf("box", "tape"), rows.map { it.suppliesName })
        // fromBean turns the row back into a bean with quantity changed to 9, and update(7, bean)
        // makes a task-7 row from it, which updateMa stores; the re-read row has that quantity.
        val tape = rows[1].fromBean().apply { quantity = 9 }
        dao.updateMa(dao.queryTaskMa(7, tape.sid)!!.update(7, tape))
        assertEquals(9, dao.queryTaskMa(7, tape.sid)!!.quantity)
        dao.deleteMa(dao.queryTaskMa(7, rows[0].sid)!!)
        assertEquals(listOf("tape"), dao.queryTaskMaAll(7).map { it.suppliesName })
        // deleteTaskMaAll clears one task only: task 7 ends with no rows while task 8 keeps its
        // single row.
        dao.deleteTaskMaAll(7)
        assertEquals(0, dao.queryTaskMaAll(7).size)
        assertEquals(1, dao.queryTaskMaAll(8).size)
    }

    @Test
    fun receiversAndWaybillStatesAreKept() = runBlocking {
        val rc = db.getReceiveClerkDao()
        // count is set on the bean before transformTable and survives the round trip, reading back
        // as 2 through fromBean.
        rc.insertRCAll(listOf(ReceiveClerkBean(1, 11, "Li", "13800000001").apply { count = 2 }.transformTable(5),
            ReceiveClerkBean(2, 12, "Wang", "13800000002").transformTable(5)))
        assertEquals(2, rc.queryTaskRC(5, 1)!!.fromBean().count)
        rc.deleteRC(rc.queryTaskRC(5, 2)!!)
        assertEquals(listOf("Li"), rc.queryTaskRCAll(5).map { it.name })

        val waybills = db.getWaybillDao()
        // queryWaybillStatus finds the row by waybill number, W1, and returns null once it is
        // deleted.
        waybills.insert(WaybillStatusTable(0, "W1", 3))
        val stored = waybills.queryWaybillStatus("W1")!!
        assertEquals(3, stored.state)
        waybills.deleteWaybillStatus(stored)
        assertNull(waybills.queryWaybillStatus("W1"))
    }
}
