/*
 * Tests a waybill's detail screen, reached as the driver reaches it, through the row of the main
 * screen's processing list. Several tests change the stub data before openWaybill, so the server's
 * first answer already holds the wanted state; each test then checks both the screen and the stub
 * data. The private helpers read the ids in row order and each tab's count, wait for a dialog
 * fragment by tag, and tap a button in an order's row after asserting that it shows. The @After
 * method clears the printer connection and the auto-print setting that the print test sets.
 */
package com.yx.distribution

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import com.yx.base.bean.BluetoothBean
import com.yx.base.util.print.BluetoothPrinting
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.bean.OrderBean
import com.yx.oldbase.yxutil.util.SPUtils
import com.yx.tms.waitFor
import org.junit.After
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.UUID
import androidx.fragment.app.DialogFragment
import com.yx.distribution.order.R
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** A waybill's detail, opened from its row in the main screen's list: header, counts, orders per tab and their actions. */
@RunWith(RobolectricTestRunner::class)
class WaybillDetailTest {

    /**
     * Shared with the stub server: writes made before a screen loads change what the server
     * returns to it.
     */
    private val data = TestServer.server.data()

    @Before
    fun start() = startAsDriver()

    /**
     * Strips the "订单号：" prefix from each laid-out row, giving the order ids in the list's order.
     */
    private fun WaybillDetailActivity.orderIds() = orders().rows().map { text(it, R.id.tv_yd_id).removePrefix("订单号：") }

    /**
     * Each tab view holds its order count as text in tv_subtitle, e.g. "2" for the all tab of
     * waybill 2405010002.
     */
    private fun WaybillDetailActivity.count(tab: Int) = text(findViewById<View>(tab), R.id.tv_subtitle)

    private fun WaybillDetailActivity.dialog(tag: String): DialogFragment {
        // A tag that is not there yet gives null through the nullable cast, and a fragment that is
        // added but not yet created has no view, so the wait covers both.
        waitFor("dialog $tag") { (supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    private fun WaybillDetailActivity.tapInRow(orderId: String, button: Int) {
        val row = orderRow(orderId)
        // Asserting visibility first makes a hidden button fail the test, because performClick
        // would still run on a gone view.
        assertEquals(View.VISIBLE, row.findViewById<View>(button).visibility)
        click(row.findViewById(button))
    }

    @Test
    fun aWaybillOnTheRoadShowsItsStateCountsAndOrdersPerTab() {
        val detail = openWaybill("2405010002")
        waitFor("orders and counts") { detail.orders().adapter?.itemCount == 2 && detail.count(R.id.rb_all) == "2" }
        assertEquals("运单号：2405010002", text(detail, R.id.tv_order_id))
        assertEquals("配送中", text(detail, R.id.tv_delivery_status))
        assertEquals("单量：2个", text(detail, R.id.tv_shd))
        assertEquals("扫码送达", text(detail, R.id.tv_scan_code))
        assertEquals(View.GONE, detail.findViewById<View>(R.id.tv_departure).visibility)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.rb_to_be_loaded).visibility)
        // Counts for the in-delivery, delivered, receipt and exception tabs, in that order; the
        // receipt tab counts both orders.
        assertEquals(listOf("1", "1", "2", "1"),
            listOf(R.id.rb_in_delivery, R.id.rb_delivered, R.id.rb_x_receipt, R.id.rb_order_exception).map { detail.count(it) })
        assertEquals(listOf("D2405010003", "D2405010004"), detail.orderIds())
        assertEquals(listOf("配送中", "已送达"), detail.orders().rows().map { text(it, R.id.tv_complete_status) })
        // A tab switch reloads the list, so the rows are awaited, not asserted at once.
        click(detail, R.id.rb_delivered)
        waitFor("delivered tab") { detail.orderIds() == listOf("D2405010004") }
        click(detail, R.id.rb_in_delivery)
        waitFor("in delivery tab") { detail.orderIds() == listOf("D2405010003") }
    }

    @Test
    fun takingAWaybillThenCompletingTheLoadingOfItsOrders() {
        val detail = openWaybill("2405010001")
        waitFor("orders") { detail.orders().adapter?.itemCount == 2 }
        assertEquals("待接单", text(detail, R.id.tv_delivery_status))
        assertEquals("接取配送运单", text(detail, R.id.tv_departure))
        click(detail, R.id.tv_departure)
        // The take dialog is the only one here found by the tag "接单"; the loading and departure
        // confirmations use the empty tag.
        click(detail.dialog("接单").requireView().findViewById(R.id.tv_determine))
        waitFor("taken") { text(detail, R.id.tv_delivery_status) == "待装车" }
        // The stub stores 3 for the waybill once it is taken, matching the "待装车" now shown.
        assertEquals(3, data.waybills.getValue("2405010001").state)
        assertEquals("扫码装货", text(detail, R.id.tv_scan_code))
        assertEquals("发车配送", text(detail, R.id.tv_departure))

        // loading both orders: the waybill is then loaded, ready to depart
        for (order in listOf("D2405010001", "D2405010002")) {
            // The list reloads after each loading, so the loop waits until this order's loading
            // button is back before tapping it.
            waitFor("$order to load") { detail.orders().rows().any { text(it, R.id.tv_yd_id) == "订单号：$order" &&
                it.findViewById<View>(R.id.tv_complete_shipping).visibility == View.VISIBLE } }
            detail.tapInRow(order, R.id.tv_complete_shipping)
            click(detail.dialog("").requireView().findViewById(R.id.tv_commit))
            waitFor("$order loaded") { data.orders.getValue(order).state == 4 }
            waitFor("toast") { ShadowToast.getTextOfLatestToast() == "装车成功" }
            // Clears the latest toast so that the next pass cannot match the previous "装车成功".
            ShadowToast.reset()
        }
        // Once both of its orders reach 4, the stub has moved the waybill to 4 as well.
        assertEquals(4, data.waybills.getValue("2405010001").state)
        waitFor("loaded counts") { detail.count(R.id.rb_loaded) == "2" }
        // all loaded, the scan button is gone until departing, which offers the delivery scan
        waitFor("scan hidden") { detail.findViewById<View>(R.id.tv_scan_code).visibility == View.GONE }
        click(detail, R.id.tv_departure)
        click(detail.dialog("").requireView().findViewById(R.id.tv_commit))
        waitFor("on the road") { text(detail, R.id.tv_delivery_status) == "配送中" }
        assertEquals("扫码送达", text(detail, R.id.tv_scan_code))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.tv_scan_code).visibility)
    }

    @Test
    fun completingDeliveryWithoutAndWithARequiredReceipt() {
        // Set before the screen loads, so the server reports this order as waiting for delivery
        // with no receipt, which gives the plain confirmation.
        data.orders.getValue("D2405010004").state = 5
        data.orders.getValue("D2405010004").askOrderReply = false
        val detail = openWaybill("2405010002")
        waitFor("orders") { detail.orders().adapter?.itemCount == 2 }
        // no receipt asked: a plain confirmation
        detail.tapInRow("D2405010004", R.id.tv_complete)
        assertTrue(dialogShows("是否完成送达？"))
        clickInDialog("确定")
        waitFor("delivered") { data.orders.getValue("D2405010004").state == 100 }
        // Row 1 is D2405010004, since the list shows D2405010003 first.
        waitFor("row delivered") { text(detail.orders().row(1), R.id.tv_complete_status) == "已送达" }
        // a receipt asked: the dialog offers the receipt upload or delivery alone
        detail.tapInRow("D2405010003", R.id.tv_complete)
        val dialog = detail.dialog("")
        assertTrue(text(dialog.requireView(), R.id.tv_content).contains("D2405010003"))
        // tv_send_to delivers without the receipt upload; with both orders delivered, the waybill
        // reaches 100.
        click(dialog.requireView().findViewById(R.id.tv_send_to))
        waitFor("delivered") { data.orders.getValue("D2405010003").state == 100 }
        assertEquals(100, data.waybills.getValue("2405010002").state)
        waitFor("toast") { ShadowToast.getTextOfLatestToast() == "订单送达成功" }
    }

    /**
     * Puts the waybill and every one of its orders at state 3, the state that taking it reaches,
     * so tests can load without going through the take dialog.
     */
    private fun loadingWaybill() = data.waybills.getValue("2405010001").also { w -> w.state = 3; data.ordersOf(w).forEach { it.state = 3 } }

    @Test
    fun scanningToLoadToDeliverAndToSearch() {
        loadingWaybill()
        val loading = openWaybill("2405010001")
        waitFor("orders") { loading.orders().adapter?.itemCount == 2 }
        scan(loading, R.id.tv_scan_code, "D2405010002")
        waitFor("loaded") { data.orders.getValue("D2405010002").state == 4 }
        waitFor("row loaded") { text(loading.orders().row(1), R.id.tv_complete_status) == "已装车" }

        // A second waybill in the same test; while on the road, the same scan button delivers
        // instead of loading.
        val onTheRoad = openWaybill("2405010002")
        waitFor("orders") { onTheRoad.orders().adapter?.itemCount == 2 }
        scan(onTheRoad, R.id.tv_scan_code, "D2405010003")
        waitFor("delivered") { data.orders.getValue("D2405010003").state == 100 }
        // The second scan button opens the order's details rather than changing its state.
        scan(onTheRoad, R.id.tv_scan_code_delivery, "D2405010004")
        assertEquals("D2405010004", (started<OrderDetailsActivity>().getSerializableExtra("order_bean") as OrderBean).orderId)
    }

    @Test
    fun callingAReceiverAsksFirstAndChecksTheNumber() {
        // A fixed-line number fails the app's check, so this receiver gives a toast instead of the
        // call dialog.
        data.sites.getValue(21).phone = "021-5555" // 徐汇店, receiving D2405010004
        val detail = openWaybill("2405010002")
        waitFor("orders") { detail.orders().adapter?.itemCount == 2 }
        detail.tapInRow("D2405010003", R.id.iv_contact_receiving)
        assertTrue(dialogShows("拨打电话：13700000023 ？"))
        clickInDialog("确定")
        // A call intent carries an action and no component, so it is matched by its action.
        val call = startedWhere { it.action == Intent.ACTION_CALL }
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals(Uri.parse("tel:13700000023"), call.data)
        detail.tapInRow("D2405010004", R.id.iv_contact_receiving)
        assertEquals("该号码不合法", ShadowToast.getTextOfLatestToast())
        data.sites.getValue(23).phone = ""
        // The emptied phone only reaches the screen after the list reloads, hence the refresh and
        // the wait for it to end.
        detail.findViewById<YxRecyclerView>(R.id.recyclerView).autoRefresh()
        waitFor("reloaded") { !detail.findViewById<YxRecyclerView>(R.id.recyclerView).isRefreshing }
        detail.tapInRow("D2405010003", R.id.iv_contact_receiving)
        assertEquals("该号码为空", ShadowToast.getTextOfLatestToast())
    }

    @After
    fun disconnect() {
        // The connection is held on BluetoothPrinting itself, not on the test, so it is cleared to
        // keep other tests from printing.
        BluetoothPrinting.connectBean = null
        SPUtils.getInstance("print_setting").put("auto_print", false)
    }

    @Test
    fun printingALabelToTheConnectedPrinterAndAutoPrintOnLoading() {
        // a paired printer, connected
        BluetoothAdapter.getDefaultAdapter().enable()
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        // Connects the Robolectric socket; whatever the app writes to it can then be read from
        // outputStreamSink.
        socket.connect()
        BluetoothPrinting.connectBean = BluetoothBean(socket, device)
        val printed = ByteArrayOutputStream()
        val sink = shadowOf(socket).outputStreamSink
        // sink.read blocks, so a daemon thread copies the output into printed, holding printed's
        // lock while the test reads; an IOException ends the thread.
        val reader = Thread {
            val buf = ByteArray(4096)
            try {
                while (true) { val n = sink.read(buf); if (n < 0) break; synchronized(printed) { printed.write(buf, 0, n) } }
            } catch (e: java.io.IOException) {
            }
        }.apply { isDaemon = true; start() }
        // The label bytes are decoded as GBK before the texts are searched for.
        val gbk = Charset.forName("gbk")
        fun printedText() = synchronized(printed) { String(printed.toByteArray(), gbk) }

        loadingWaybill()
        val detail = openWaybill("2405010001")
        waitFor("orders") { detail.orders().adapter?.itemCount == 2 }
        detail.tapInRow("D2405010001", R.id.tv_print_order)
        assertTrue(dialogShows("确认是否需要打印该订单？"))
        clickInDialog("打印")
        // Waits for both the address and the id on a line of its own, so a label that is only
        // partly written does not match.
        waitFor("label printed") { printedText().contains("上海市徐汇区漕溪北路88号") && printedText().contains("\nD2405010001\n") }
        assertTrue(printedText().contains("上海市嘉定区嘉松北路6000号"))
        // the same label from the order's details
        synchronized(printed) { printed.reset() }
        detail.tapInRow("D2405010001", R.id.v_mask)
        val details = opened<OrderDetailsActivity>().also { waitFor("details") { it.orderDetailsBean != null } }
        click(details, R.id.tvOrderPrint)
        assertTrue(dialogShows("确认是否需要打印该订单？"))
        clickInDialog("打印")
        waitFor("printed from the details") { printedText().contains("\nD2405010001\n") }

        // auto print: loading prints the loaded order's label, the scanned one though another row was tapped last
        SPUtils.getInstance("print_setting").put("auto_print", true)
        synchronized(printed) { printed.reset() }
        scan(detail, R.id.tv_scan_code, "D2405010002")
        waitFor("auto printed") { printedText().contains("\nD2405010002\n") }
        assertEquals(4, data.orders.getValue("D2405010002").state)
        // Auto print printed only the scanned order, not D2405010001, whose row was the last one
        // tapped.
        assertTrue(!printedText().contains("D2405010001"))
        detail.tapInRow("D2405010001", R.id.tv_complete_shipping)
        click(detail.dialog("").requireView().findViewById(R.id.tv_commit))
        waitFor("auto printed from the row") { printedText().contains("\nD2405010001\n") }

        // with no printer connected the app offers to pick one
        BluetoothPrinting.connectBean = null
        detail.tapInRow("D2405010001", R.id.tv_print_order)
        assertTrue(dialogShows("蓝牙打印机未连接，是否前往连接？"))
        clickInDialog("去连接")
        started<com.yx.personal.ui.activity.BluetoothPrinterActivity>()
        // Stops the reader thread; as a daemon, it would not keep the run alive either way.
        reader.interrupt()
    }
}
