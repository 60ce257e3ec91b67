/*
 * Checks the print settings screen. The auto-print switch writes auto_print to the print_setting
 * preferences, and a new instance of the screen reads it back. The printer status follows
 * BluetoothPrinting's connection once event 17 is posted, and the printer entry starts the
 * Bluetooth printer screen. The connection is cleared after each test because BluetoothPrinting
 * holds it outside any one screen.
 */
package com.yx.personal.ui.activity

import android.bluetooth.BluetoothAdapter
import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.yx.base.bean.BluetoothBean
import com.yx.base.bean.Event
import com.yx.base.util.print.BluetoothPrinting
import com.yx.oldbase.yxutil.util.SPUtils
import com.yx.personal.R
import com.yx.tms.waitFor
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.UUID

/** The print settings: auto-print and the printer's connection. */
@RunWith(RobolectricTestRunner::class)
class PrintSettingActivityTest {

    @After
    fun disconnect() {
        BluetoothPrinting.connectBean = null
    }

    @Test
    fun keepsTheAutoPrintSwitch() {
        val first = Robolectric.buildActivity(PrintSettingActivity::class.java).setup().get()
        val switch = first.findViewById<Switch>(R.id.s_switch_print)
        // Starts off because each Robolectric test begins with empty preferences.
        assertFalse(switch.isChecked)
        switch.performClick()
        assertEquals("已开启自动打印订单小票", ShadowToast.getTextOfLatestToast().toString())
        assertTrue(SPUtils.getInstance("print_setting").getBoolean("auto_print", false))

        // A second activity built after the click must show the stored value, which proves it
        // comes from preferences and not from the first screen's view state.
        val again = Robolectric.buildActivity(PrintSettingActivity::class.java).setup().get()
        assertTrue(again.findViewById<Switch>(R.id.s_switch_print).isChecked)
    }

    @Test
    fun showsThePrinterStateAndRefreshesItOnThePrinterEvent() {
        BluetoothPrinting.connectBean = null
        val activity = Robolectric.buildActivity(PrintSettingActivity::class.java).setup().get()
        val status = activity.findViewById<TextView>(R.id.tv_bluetooth_status)
        assertEquals("未连接", status.text.toString())

        // a printer connects elsewhere (the Bluetooth printer screen) and says so with event 17
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        // Connected on Robolectric's Bluetooth, so the BluetoothBean below holds an open socket.
        val socket = printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))
        socket.connect()
        BluetoothPrinting.connectBean = BluetoothBean(socket, printer)
        // Posted after connectBean is set, so the screen finds the connection when it handles the
        // event.
        EventBus.getDefault().post(Event<Boolean>().apply { code = 17; data = true })
        waitFor("status refresh") { status.text.toString() == "已连接" }

        // the printer entry opens the Bluetooth printer screen
        activity.findViewById<View>(R.id.cl_bluetooth_print).performClick()
        // The wait only peeks; nextStartedActivity then takes the intent so its component can be
        // checked.
        waitFor("printer screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(BluetoothPrinterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
