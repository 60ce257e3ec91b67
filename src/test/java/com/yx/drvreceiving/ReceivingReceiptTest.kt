/*
 * Checks two actions on the signed task 3004, reached from the in-progress tab of the main screen:
 * its receipt dialog, opened through the task's detail, and printing its goods to a Bluetooth
 * printer. logIn logs the team in and builds a fresh main screen before each test, and signedRow()
 * waits for the list, switches tabs and returns that task's row. The print test puts a Robolectric
 * Bluetooth socket into BluetoothPrinting.connectBean; disconnect clears it after each test so the
 * next test again starts with no printer.
 */
package com.yx.drvreceiving

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.bean.BluetoothBean
import com.yx.base.util.print.BluetoothPrinting
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.drvreceiving.ui.adapter.ReceivingTaskAdapter
import com.yx.drvreceiving.ui.dialog.SeeSignABillDialog
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.charset.Charset
import java.util.UUID

/** A signed task's receipt and its printed goods, from the task list. */
@RunWith(RobolectricTestRunner::class)
class ReceivingReceiptTest {

    private val server = TestServer.server
    /**
     * Assigned in logIn, so each test gets its own main screen.
     */
    private lateinit var main: ReceivingMainActivity

    @Before
    fun logIn() {
        TestServer.loginTeam()
        main = Robolectric.buildActivity(ReceivingMainActivity::class.java).setup().get()
    }

    @After
    fun disconnect() {
        // connectBean is a field on BluetoothPrinting itself, not on a screen, so without this
        // reset a connection set in one test would reach the next.
        BluetoothPrinting.connectBean = null
    }

    /** The row of the signed task 3004 on the in-progress tab. */
    private fun signedRow(): View {
        val list = main.findViewById<YxRecyclerView>(R.id.recyclerView)
        // the tabs are off while a page loads
        waitFor("the list idle") { list.refreshLayout.state == RefreshState.None }
        main.findViewById<View>(R.id.rb_in_progress).tap()
        val adapter = list.adapter as ReceivingTaskAdapter
        // Waits for the in-progress page to bring task 3004, since the tab's request runs after
        // the tap.
        waitFor("signed task listed") { adapter.data.any { it.id == 3004 } }
        // Takes the row at the adapter position of task 3004, not the first row.
        return list.recyclerView.rows()[adapter.data.indexOfFirst { it.id == 3004 }]
    }

    @Test
    fun seeReceiptShowsItsUploads() {
        // the row leaves 查看签单 to the task's detail
        signedRow().findViewById<View>(R.id.group_detail).tap()
        val detail = openStarted(main)
        waitFor("detail's 查看签单") { detail.findViewById<View>(R.id.tv_see_sign).isShown }
        detail.findViewById<View>(R.id.tv_see_sign).tap()
        val dialog = detail.dialog<SeeSignABillDialog>()
        val task = server.data().tasks.getValue(3004)
        assertEquals(task.taskNumber, dialog.requireView().findViewById<TextView>(R.id.tvTaskId).text.toString())
        val sons = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The stub receipt of task 3004 holds one upload, so one row whose text reports the
        // receipt as uploaded.
        assertEquals(1, sons.adapter!!.itemCount)
        assertTrue(sons.rows()[0].texts().any { "签收单已上传" in it })
    }

    @Test
    fun printAsksForAPrinterThenPrintsTheGoods() {
        // no printer: the prompt to connect one
        signedRow().findViewById<View>(R.id.tv_print_sign).tap()
        waitFor("connect prompt") { dialogShowing("蓝牙打印机未连接，是否前往连接？") }
        tapInDialog("取消")

        // On Robolectric the remote device and its socket are shadows, and whatever the app writes
        // to the socket is kept in outputStreamSink.
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        socket.connect()
        // With connectBean set, the second tap goes past the connect prompt to the dialog offering
        // to print.
        BluetoothPrinting.connectBean = BluetoothBean(socket, printer)
        signedRow().findViewById<View>(R.id.tv_print_sign).tap()
        tapInDialog("打印")
        val sink = shadowOf(socket).outputStreamSink
        val out = java.io.ByteArrayOutputStream()
        waitFor("printed") {
            // Drains every byte received so far into out, since the print can arrive over several
            // polls; the wait ends once the GBK text holds the goods name.
            while (sink.available() > 0) out.write(sink.read())
            out.toString("GBK").contains("螺杆")
        }
        // Decodes the whole buffer in GBK, the charset the wait above already reads, and checks
        // that the task's site name was printed too.
        val text = String(out.toByteArray(), Charset.forName("GBK"))
        assertTrue(text.contains(server.data().tasks.getValue(3004).siteName))
    }
}
