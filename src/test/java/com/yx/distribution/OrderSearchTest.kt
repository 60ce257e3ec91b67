package com.yx.distribution

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.activity.SearchOrderActivity
import com.yx.distribution.order.activity.SearchOrderResultActivity
import com.yx.distribution.waybill.bean.OrderJournalBean
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubData
import java.util.Calendar

/** The order search by fields and dates, its results, and an order's details with its log. */
@RunWith(RobolectricTestRunner::class)
class OrderSearchTest {

    private val data = TestServer.server.data()

    @Before
    fun start() = startAsDriver()

    private fun View.datePicker(): DatePicker? = this as? DatePicker
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).datePicker() } }

    /** Runs the search screen's query and returns the result list. */
    private fun results(search: SearchOrderActivity): YxRecyclerView {
        click(search, R.id.tvSearch)
        val result = opened<SearchOrderResultActivity>()
        return result.supportFragmentManager.findFragmentById(R.id.flContainer)!!.requireView().findViewById(R.id.recyclerView)
    }

    private fun YxRecyclerView.orderIds() =
        (0 until adapter.itemCount).map { text(recyclerView.row(it), R.id.tvOrderID).removePrefix("订单号：") }

    @Test
    fun searchingByDayAndStateOpensTheOrderWithItsDetailsAndItsLogByDay() {
        val order = data.orders.getValue("D2405010004")
        val search = open<SearchOrderActivity>()
        // the day its delivery window begins, picked in the date picker
        click(search, R.id.tvTime)
        val day = Calendar.getInstance().apply { timeInMillis = order.beginAt }
        ShadowDialog.getLatestDialog().window!!.decorView.datePicker()!!
            .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        clickInDialog("确定")
        // the state 已收单 (delivered), chosen in the state dialog
        click(search, R.id.tvOrderState)
        var item: View = ShadowDialog.getLatestDialog().window!!.decorView.findText("已收单", exact = true)!!
        while (item !is QMUIDialogMenuItemView) item = item.parent as View
        click(item)
        assertEquals("已收单", text(search, R.id.tvOrderState))

        // of the driver's two delivered orders only this one begins that day
        val list = results(search)
        waitFor("results") { list.adapter.itemCount > 0 }
        assertEquals(listOf(order.orderId), list.orderIds())
        assertEquals("已送达", text(list.recyclerView.row(0), R.id.tvOrderState))
        click(list.recyclerView.row(0))
        val details = opened<OrderDetailsActivity>()
        waitFor("details and log") { details.orderDetailsBean != null && details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderJournalRecyclerView).adapter != null }
        assertEquals(order.orderId, text(details, R.id.tvOrderID))
        assertEquals(order.customerName, text(details, R.id.tvClientName))
        // 对接业务员: the company's business user of the order, not its customer
        assertEquals(order.businessUserName, text(details, R.id.tvDockingClerk))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.tvUploadReceipt).visibility)
        // the log, newest first, with one date row before each day's entries
        @Suppress("UNCHECKED_CAST")
        val rows = details.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.orderJournalRecyclerView)
            .adapter!!.let { it as com.chad.library.adapter.base.BaseQuickAdapter<OrderJournalBean, *> }.data
        val logs = order.logs.sortedByDescending { it.createAt }
        assertEquals(logs.map { it.title }, rows.filter { !it.isTitle }.map { it.title })
        assertEquals(logs.map { java.text.SimpleDateFormat("yyyy-MM-dd").format(it.createAt) }.distinct().size, rows.count { it.isTitle })
    }

    @Test
    fun aSearchNeedsOneCriterionAndLoadsItsResultsPageByPage() {
        val search = open<SearchOrderActivity>()
        click(search, R.id.tvSearch)
        assertEquals("请至少输入一个查询条件", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity)

        // a waybill with more orders than one page holds (15)
        val model = data.orders.getValue("D2405010004")
        for (i in 1..17) data.orders["D24050102%02d".format(i)] = StubData.Order().apply {
            orderId = "D24050102%02d".format(i); waybillId = model.waybillId; sort = 10 + i; state = 100
            createOrder = model.createOrder; beginAt = model.beginAt
            deliverySite = model.deliverySite; receivingSite = model.receivingSite
        }
        search.findViewById<EditText>(R.id.etWayBillID).setText(model.waybillId)
        val list = results(search)
        waitFor("first page") { list.adapter.itemCount == 15 }
        // the user pulls up at the end of the list once the refresh has settled
        waitFor("list settled") { list.refreshLayout.state == RefreshState.None }
        // a load-more that fails ends, and the next one asks for the same page
        TestServer.failNext("SearchOrder", "网络异常")
        list.refreshLayout.autoLoadMore()
        waitFor("load-more failed") { ShadowToast.getTextOfLatestToast() == "网络异常" && list.refreshLayout.state == RefreshState.None }
        list.refreshLayout.autoLoadMore()
        waitFor("second page") { list.adapter.itemCount == 19 }
        assertEquals(data.ordersOf(data.waybills.getValue(model.waybillId)).map { it.orderId }.sorted(), list.orderIds().sorted())
    }
}
