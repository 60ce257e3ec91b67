/*
 * Robolectric tests walk a team user through a receiving task. StartReceivingActivity moves a task
 * into receiving. CompleteReceivingActivity keeps goods and receivers in Room while they are
 * added, edited, picked from history or removed through its dialogs, and completing sends Room's
 * content to the stub server, empties Room and shows the next-step dialog. Helpers read Room with
 * runBlocking, and confirm taps commit in the latest shown dialog. Several tests use task 3002,
 * and Room may carry rows between them, so the completing test compares the server against what
 * Room holds rather than a fixed list.
 */
package com.yx.drvreceiving

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.yx.base.other.db.TmsDatabase
import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.drvreceiving.ui.activity.StartReceivingActivity
import com.yx.drvreceiving.ui.dialog.AddReceiveClerkDialog
import com.yx.drvreceiving.ui.dialog.CompleteReceivingDialog
import com.yx.drvreceiving.ui.dialog.HistoryReceiveDialog
import com.yx.drvreceiving.ui.dialog.MaterialDialog
import com.yx.drvreceiving.ui.dialog.PackingTypeDialog
import com.yx.drvreceiving.ui.dialog.UpdateReceiveClerkDialog
import com.yx.drvreceiving.ui.fragment.GoodsListFragment
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starting, filling in and completing a receiving task, as a team user does it. */
@RunWith(RobolectricTestRunner::class)
class ReceivingFlowTest {

    private val server = TestServer.server

    @Before
    fun logIn() {
        TestServer.loginTeam()
    }

    /**
     * Room's DAO queries suspend, so runBlocking lets waitFor conditions call them directly.
     */
    private fun materials(task: Int) = runBlocking { TmsDatabase.DB.getMaterialDao().queryTaskMaAll(task) }
    private fun clerks(task: Int) = runBlocking { TmsDatabase.DB.getReceiveClerkDao().queryTaskRCAll(task) }

    /**
     * Confirmation dialogs are plain dialogs, not fragments, so the latest one tracked by
     * ShadowDialog is used once it shows.
     */
    private fun confirm() {
        waitFor("confirm dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_commit).tap()
    }

    @Test
    fun startReceivingMovesTheTaskToReceiving() {
        val start = open<StartReceivingActivity>("task_id" to 3001, "task_status" to 2)
        // Tapping before the task loads in status 2 could miss the start request.
        waitFor("task loaded") { start.taskState == 2 }
        start.findViewById<View>(R.id.tv_start_receiving).tap()
        waitFor("started") { start.isFinishing }
        // Starting moves the task from 2 to 7 and logs the step as its last entry.
        assertEquals(7, server.data().tasks.getValue(3001).taskStatus)
        assertEquals("开始收货", server.data().tasks.getValue(3001).logs.last().content)
    }

    @Test
    fun goodsAreAddedAndEditedInRoomWithAPackingType() {
        val screen = open<CompleteReceivingActivity>("task_id" to 3002, "task_status" to 7)
        val goods = screen.findViewById<RecyclerView>(R.id.listOfGoodsRecyclerView)
        // the server's goods, kept in Room while receiving
        waitFor("goods") { goods.adapter!!.itemCount == 2 && materials(3002).size == 2 }

        screen.findViewById<View>(R.id.tvAddMateriel).tap()
        val add = screen.dialog<MaterialDialog>()
        add.requireView().findViewById<View>(R.id.tvChooseType).tap()
        val types = screen.dialog<PackingTypeDialog>()
        val typeList = types.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Five packing types. Row 2 is "模板", which fills the packing field once saved.
        waitFor("types") { typeList.adapter!!.itemCount == 5 }
        typeList.rows()[2].tap()
        types.requireView().findViewById<View>(R.id.tvSave).tap()
        assertEquals("模板", add.requireView().findViewById<EditText>(R.id.etPacking).text.toString())
        add.type(R.id.etReceiptNum, "12")
        add.type(R.id.etRemark, "补发")
        add.tap(R.id.tvDefine)
        // Saving adds a third goods row to Room, found below by its remark.
        waitFor("added to Room") { materials(3002).size == 3 }
        val added = materials(3002).single { it.remark == "补发" }
        assertEquals("模板", added.suppliesName)
        assertEquals(12, added.newQuantity)
        waitFor("shown") { goods.adapter!!.itemCount == 3 }

        // edit the first row's count
        goods.rows()[0].findViewById<View>(R.id.tv_update).tap()
        val edit = screen.dialog<MaterialDialog>()
        // A count beyond Int's range is refused with a toast, and the dialog stays open for a new
        // value.
        edit.type(R.id.etReceiptNum, "99999999999")
        edit.tap(R.id.tvDefine)
        assertEquals("输入本次收货数量", ShadowToast.getTextOfLatestToast())
        edit.type(R.id.etReceiptNum, "190")
        edit.tap(R.id.tvDefine)
        // The edit is written to Room under the row's id 4003.
        waitFor("edited in Room") { materials(3002).any { it.id == 4003 && it.newQuantity == 190 } }

        // a list its factory makes editable offers adding goods from the start
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val editable = GoodsListFragment.newInstance(3002, 7, isEditGoodsList = true)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, editable).commitNow()
        assertEquals(View.VISIBLE, editable.requireView().findViewById<View>(R.id.tvAddMateriel).visibility)
    }

    @Test
    fun receiversAreAddedPickedEditedAndRemoved() {
        val screen = open<CompleteReceivingActivity>("task_id" to 3002, "task_status" to 7)
        val list = screen.findViewById<RecyclerView>(R.id.receiverRecyclerView)
        // add one: kept in the user's history on the server and in Room; a count past a number's range is refused
        screen.addReceiver("褚红", "13500000009", "99999999999")
        assertEquals("收货数量必须大于0", ShadowToast.getTextOfLatestToast())
        screen.dialog<AddReceiveClerkDialog>().type(R.id.etReceiptNum, "100")
        screen.dialog<AddReceiveClerkDialog>().tap(R.id.tvDefine)
        waitFor("added") { clerks(3002).any { it.phone == "13500000009" && it.count == 100 } }
        // Adding also stores the receiver in the server's consignee history under key 2001.
        assertTrue(server.data().consigneeHistory.getValue(2001).any { it.phone == "13500000009" })

        // pick from history; delete one from history
        screen.findViewById<View>(R.id.tvHistoryReceiver).tap()
        val history = screen.dialog<HistoryReceiveDialog>()
        val rows = history.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Deleting row 1 needs confirming. It removes that entry from the server's history and
        // drops the dialog's list to two rows.
        waitFor("history") { rows.adapter!!.itemCount == 3 }
        rows.rows()[1].findViewById<View>(R.id.tv_remove).tap()
        confirm()
        waitFor("deleted from history") { server.data().consigneeHistory.getValue(2001).none { it.name == "冯涛" } }
        waitFor("row gone") { rows.adapter!!.itemCount == 2 }
        // Picking row 0 and confirming adds it to the screen's list, bringing it to two receivers.
        rows.rows()[0].tap()
        history.tap(R.id.tvDefine)
        waitFor("picked") { list.adapter!!.itemCount == 2 }

        // edit the added one's count, then remove the picked one
        val rowsNow = list.rows()
        // Rows are found by the names they show, not by position.
        val addedRow = rowsNow.single { "褚红" in it.texts() }
        addedRow.findViewById<View>(R.id.tv_edit).tap()
        val edit = screen.dialog<UpdateReceiveClerkDialog>()
        edit.type(R.id.etReceiptNum, "99999999999")
        edit.tap(R.id.tvDefine)
        assertEquals("收货数量必须大于0", ShadowToast.getTextOfLatestToast())
        edit.type(R.id.etReceiptNum, "80")
        edit.tap(R.id.tvDefine)
        // Like adding, editing refuses the out-of-range count and keeps the later valid one in
        // Room.
        waitFor("edited in Room") { clerks(3002).any { it.phone == "13500000009" && it.count == 80 } }
        list.rows().single { "钱进" in it.texts() }.findViewById<View>(R.id.tv_remove).tap()
        confirm()
        // Removing after the confirm drops the row from both the list and Room.
        waitFor("removed") { list.adapter!!.itemCount == 1 && clerks(3002).none { it.name == "钱进" } }
    }

    @Test
    fun completeSendsGoodsAndReceiversClearsRoomAndOffersTheNextSteps() {
        val screen = open<CompleteReceivingActivity>("task_id" to 3002, "task_status" to 7)
        waitFor("goods in Room") { materials(3002).size >= 2 }
        screen.addReceiver("钱进", "13500000001", "450")
        waitFor("receiver in Room") { clerks(3002).any { it.name == "钱进" } }
        // what Room holds (other tests of this class may have left goods and receivers of this task there)
        val goods = materials(3002).map { it.suppliesName to (it.newQuantity ?: it.quantity) }
        val receivers = clerks(3002).map { it.name to it.count }

        screen.findViewById<View>(R.id.tv_complete_receiving).tap()
        val done = screen.dialog<CompleteReceivingDialog>()
        val task = server.data().tasks.getValue(3002)
        assertEquals(3, task.taskStatus)
        // The server receives the goods and receivers in the same order and with the same counts
        // as Room held.
        assertEquals(goods, task.supplies.map { it.suppliesName to (it.newQuantity ?: it.quantity) })
        assertEquals(receivers, task.consignees.map { it.name to it.count })
        assertTrue(("钱进" to 450) in receivers)
        // Completing empties the task's goods and receivers in Room.
        waitFor("Room cleared") { materials(3002).isEmpty() && clerks(3002).isEmpty() }

        // sign: the bill screen for this task
        done.requireView().findViewById<View>(R.id.tvSignHotograph).tap()
        // Signing starts SignABillActivity for the same task. The -1 default makes a missing
        // task_id extra fail the check.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SignABillActivity::class.java.name, next.component!!.className)
        assertEquals(3002, next.getIntExtra("task_id", -1))
    }
}
