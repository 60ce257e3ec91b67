/*
 * Checks the receiving team's task list against the stub server: paging, the status tabs and the
 * signed and unsigned sub-tabs, the tab counts, a search kept through a refresh, and the detail
 * screen of one unsigned task. Each test logs in; start() then builds the main screen, and list,
 * adapter and numbers() read the current page through it. Expected lists come from team30(), which
 * takes the stub tasks of team 30 in the given states, newest order first, and pages must match in
 * that order. Tabs are tapped only through tapTab, which first waits for the refresh layout to go
 * idle.
 */
package com.yx.drvreceiving

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.widget.TxRadioButton
import com.yx.drvreceiving.ui.activity.OrderDetailActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.drvreceiving.ui.adapter.ReceivingTaskAdapter
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubData

/** The task list of the receiving team's main screen, and a task's detail opened from it. */
@RunWith(RobolectricTestRunner::class)
class ReceivingTaskListTest {

    private val server = TestServer.server
    /**
     * Assigned in start(); list, adapter and numbers() throw if a test uses them before calling
     * it.
     */
    private lateinit var main: ReceivingMainActivity

    @Before
    fun logIn() {
        TestServer.loginTeam()
    }

    private fun start() {
        main = Robolectric.buildActivity(ReceivingMainActivity::class.java).setup().get()
    }

    /**
     * These getters look the views up again on every read, so they follow the current main screen.
     */
    private val list get() = main.findViewById<YxRecyclerView>(R.id.recyclerView)
    private val adapter get() = list.adapter as ReceivingTaskAdapter
    private fun numbers() = adapter.data.map { it.taskNumber }
    /** Taps a tab once the list is idle: its tabs are off while a page loads. */
    private fun tapTab(id: Int) {
        waitFor("the list idle") { list.refreshLayout.state == RefreshState.None }
        main.findViewById<View>(id).tap()
    }

    /**
     * Reads the count shown in the tv_subtitle of a tab button.
     */
    private fun count(tab: Int) = main.findViewById<TxRadioButton>(tab).findViewById<TextView>(R.id.tv_subtitle).text.toString()
    /**
     * Sorted by placeOrderTime descending, so the newest order comes first, as the list shows it.
     */
    private fun team30(vararg states: Int) = server.data().tasks.values
        .filter { it.teamId == 30 && it.taskStatus in states }.sortedByDescending { it.placeOrderTime }.map { it.taskNumber }

    @Test
    fun tabsSubTabsPagingSearchAndCounts() {
        // 20 more waiting tasks of the team: two pages of 15
        val seeded = server.data().tasks.values.first { it.id == 3001 }
        // Ids 9501 to 9520 and numbers SH990001 to SH990020; task i is ordered i minutes before
        // task 3001, so i = 7 gives SH990007 seven minutes earlier.
        for (i in 1..20) server.data().tasks[9500 + i] = StubData.Task().apply {
            id = 9500 + i; taskNumber = "SH99%04d".format(i); taskStatus = 2; teamId = 30
            placeOrderTime = seeded.placeOrderTime - i * 60_000L; receivingTime = seeded.receivingTime
            siteName = "测试项目部$i"; siteAddress = "测试路$i 号"; remark = ""; playerName = ""
        }
        start()
        // A page holds 15 tasks.
        waitFor("first page") { adapter.data.size == 15 }
        // The first page must be the 15 newest waiting tasks of team 30.
        assertEquals(team30(2).take(15), numbers())
        waitFor("the refresh over") { list.refreshLayout.state == RefreshState.None }
        // autoLoadMore returns true when it starts loading.
        assertTrue(list.refreshLayout.autoLoadMore())
        // 21 = the 20 added plus one waiting task of team 30 already in the stub; the second page
        // brings the remaining 6.
        waitFor("second page") { adapter.data.size == 21 }
        assertEquals(team30(2), numbers())

        // the counts polled from the server on the tabs
        waitFor("counts") { count(R.id.rb_un_completed) == "21" }
        // In progress counts statuses 3, 5 and 7 together.
        assertEquals("3", count(R.id.rb_in_progress))
        assertEquals("1", count(R.id.rb_completed))
        assertEquals("0", count(R.id.rb_abolished))

        // in progress: all of 3, 5, 7 and the signed / unsigned sub-tabs with their counts
        tapTab(R.id.rb_in_progress)
        waitFor("in progress") { numbers() == team30(3, 5, 7) }
        // The signed and unsigned sub-tab bar shows only on the in-progress tab; the completed tab
        // hides it below.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.clSignTb).visibility)
        // Signed 1 (status 5) plus unsigned 2 (statuses 3 and 7) makes the in-progress count of 3.
        assertEquals("1", main.findViewById<TextView>(R.id.tvSignedNum).text.toString())
        assertEquals("2", main.findViewById<TextView>(R.id.tvUnSignedNum).text.toString())
        tapTab(R.id.tvSigned)
        waitFor("signed") { numbers() == team30(5) }
        tapTab(R.id.tvUnSigned)
        waitFor("unsigned") { numbers() == team30(3, 7) }
        tapTab(R.id.rb_completed)
        // The completed tab lists the status 1 tasks.
        waitFor("completed") { numbers() == team30(1) }
        assertEquals(View.GONE, main.findViewById<View>(R.id.clSignTb).visibility)
        tapTab(R.id.rb_abolished)
        // Matches the cancelled count of 0 above.
        waitFor("cancelled") { adapter.data.isEmpty() }

        // search by task number on the waiting tab
        tapTab(R.id.rb_un_completed)
        // Back on the waiting tab, the list starts again from a first page of 15.
        waitFor("waiting") { adapter.data.size == 15 }
        val search = main.findViewById<EditText>(R.id.etSearch)
        search.setText("SH990007")
        // onEditorAction passes the search action to the field's listener, as the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("found") { numbers() == listOf("SH990007") }
        // a pull to refresh keeps the search
        waitFor("the search over") { list.refreshLayout.state == RefreshState.None }
        // GetTask requests counted before the refresh, so the wait below can tell that a new one
        // went out.
        val asked = server.data().requests.count { it.action == "GetTask" }
        assertTrue(list.refreshLayout.autoRefresh())
        // Both conditions are needed: an idle layout alone would still show the list from before
        // the refresh.
        waitFor("refreshed") { server.data().requests.count { it.action == "GetTask" } > asked && list.refreshLayout.state == RefreshState.None }
        assertEquals(listOf("SH990007"), numbers())
        val row = list.recyclerView.rows().single()
        assertEquals("任务编号：SH990007", row.findViewById<TextView>(R.id.tv_task_id).text.toString())
        // The start-receiving button shows on the row of a waiting task.
        assertTrue(row.findViewById<View>(R.id.tv_start_receiving).isShown)
    }

    @Test
    fun detailShowsTheTaskAndTheButtonsItsStatusAllows() {
        start()
        tapTab(R.id.rb_in_progress)
        tapTab(R.id.tvUnSigned)
        // Task 3003 is listed on the unsigned sub-tab.
        waitFor("unsigned") { adapter.data.any { it.id == 3003 } }
        val rows = list.recyclerView.rows()
        // Taps the row at the adapter position of task 3003.
        rows[adapter.data.indexOfFirst { it.id == 3003 }].findViewById<View>(R.id.group_detail).tap()
        val detail = openStarted(main) as OrderDetailActivity
        val task = server.data().tasks.getValue(3003)
        // The detail loads after the screen opens, so the site name is awaited before the other
        // fields are read.
        waitFor("detail") { detail.findViewById<TextView>(R.id.tv_site).text.toString() == task.siteName }
        fun text(id: Int) = detail.findViewById<TextView>(id).text.toString()
        assertEquals(task.siteAddress, text(R.id.tv_address))
        assertEquals(task.taskNumber, text(R.id.tv_task_id))
        // The expected date is formatted here in the JVM's default time zone and locale, so it
        // follows the zone the test runs in.
        assertEquals(java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(task.receivingTime) + " 前收货", text(R.id.tv_require_time))
        assertEquals(java.text.SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(task.placeOrderTime), text(R.id.tv_order_at))
        assertEquals(task.playerName, text(R.id.tv_receiving_person))
        assertEquals("已完成收货,未回单", text(R.id.tvTaskLabel))
        // goods, receivers and the log
        val goods = detail.findViewById<RecyclerView>(R.id.listOfGoodsRecyclerView)
        // The stub task holds one goods row.
        waitFor("goods") { goods.adapter!!.itemCount == 1 }
        assertTrue(goods.rows()[0].texts().contains("钢管"))
        val receivers = detail.findViewById<RecyclerView>(R.id.receiverRecyclerView)
        // Two receivers, both named in the rows.
        waitFor("receivers") { receivers.adapter!!.itemCount == 2 }
        assertTrue(receivers.rows().flatMap { it.texts() }.containsAll(listOf("钱进", "冯涛")))
        val log = detail.findViewById<RecyclerView>(R.id.showLogRecyclerView)
        // One log row per stub log entry.
        assertEquals(task.logs.size, log.adapter!!.itemCount)
        assertTrue(log.rows().flatMap { it.texts() }.contains("完成收货"))
        // status 3: print and upload only
        assertTrue(detail.findViewById<View>(R.id.tv_print_sign).isShown)
        assertTrue(detail.findViewById<View>(R.id.tv_upload_sign).isShown)
        // For status 3 the other four buttons stay hidden.
        listOf(R.id.tv_start_receiving, R.id.tv_receiving_complete, R.id.tv_update_sign, R.id.tv_see_sign)
            .forEach { assertFalse(detail.findViewById<View>(it).isShown) }
    }
}
