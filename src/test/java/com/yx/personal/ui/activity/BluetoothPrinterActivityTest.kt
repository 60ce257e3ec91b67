/*
 * Checks the Bluetooth printer screen. Bonded printers are listed while other bonded devices are
 * not, and a device reported by discovery appears in the found list. Tapping a paired printer
 * connects it, stores its address in the print settings and posts event 17 with true. Devices are
 * built on Robolectric's shadow adapter. The same bonded set goes both to the adapter
 * BluetoothPrinting kept from the process's first test and to this test's default adapter. A
 * subscriber collects EventBus events; tearDown clears the connection and unregisters the
 * subscriber.
 */
package com.yx.personal.ui.activity

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.location.LocationManager
import android.os.Parcel
import android.os.ParcelUuid
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.yx.base.bean.Event
import com.yx.base.util.print.BluetoothPrinting
import com.yx.oldbase.yxutil.util.SPUtils
import com.yx.personal.R
import com.yx.tms.waitFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Choosing the Bluetooth printer, on Robolectric's Bluetooth. */
@RunWith(RobolectricTestRunner::class)
class BluetoothPrinterActivityTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Written on whatever thread posts the event and read by the test thread, so both sides lock
     * on the list itself.
     */
    private val events = mutableListOf<Event<*>>()
    private val subscriber = object {
        @Subscribe
        fun on(event: Event<*>) {
            synchronized(events) { events.add(event) }
        }
    }

    @After
    fun disconnect() {
        BluetoothPrinting.connectBean = null
        EventBus.getDefault().unregister(subscriber)
    }

    /** The adapter BluetoothPrinting holds: the process's first, while Robolectric makes one per test. */
    private fun printingAdapter(): BluetoothAdapter =
        (BluetoothPrinting::class.java.getDeclaredField("defaultAdapter\$delegate").apply { isAccessible = true }
            .get(null) as Lazy<*>).value as BluetoothAdapter

    /**
     * Makes a remote device with a name, a bond state, one service UUID and a BluetoothClass read
     * from a parcel holding only the major class int; setDataPosition(0) rewinds the parcel so
     * createFromParcel reads that int back.
     */
    private fun device(address: String, name: String, majorClass: Int, bondState: Int): BluetoothDevice {
        val parcel = Parcel.obtain().apply { writeInt(majorClass); setDataPosition(0) }
        return BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).also {
            shadowOf(it).setName(name)
            shadowOf(it).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(parcel))
            shadowOf(it).setBondState(bondState)
            shadowOf(it).setUuids(arrayOf(ParcelUuid.fromString("00001101-0000-1000-8000-00805F9B34FB")))
        }
    }

    @Test
    fun listsPairedAndFoundPrintersAndConnectsTheTappedOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        EventBus.getDefault().register(subscriber)
        val imaging = BluetoothClass.Device.Major.IMAGING
        val printer = device("00:11:22:33:44:55", "Printer A", imaging, BluetoothDevice.BOND_BONDED)
        val headset = device("00:11:22:33:44:66", "Headset", BluetoothClass.Device.Major.AUDIO_VIDEO, BluetoothDevice.BOND_BONDED)
        // Both adapters are enabled and given the bonded set, because the screen and
        // BluetoothPrinting may read different adapter instances.
        listOf(printingAdapter(), BluetoothAdapter.getDefaultAdapter()).forEach {
            it.enable()
            shadowOf(it).setBondedDevices(setOf(printer, headset))
        }

        val activity = Robolectric.buildActivity(BluetoothPrinterActivity::class.java).setup().get()
        val paired = activity.findViewById<RecyclerView>(R.id.pairedRecyclerView)
        val found = activity.findViewById<RecyclerView>(R.id.findRecyclerView)
        // Returns null while the row is not bound yet, so the waits below keep retrying instead of
        // failing.
        fun RecyclerView.text(position: Int, id: Int) =
            findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(id)?.text?.toString()

        // the bonded printer is listed, the headset is not
        waitFor("paired printer") { paired.text(0, R.id.tvBluetoothName) == "Printer A" }
        // Only one row: the headset is bonded too, but its major class is audio/video, not
        // imaging.
        assertEquals(1, paired.adapter!!.itemCount)
        assertEquals("未连接", paired.text(0, R.id.tvBluetoothConnect))

        // discovery finds a new printer: the system's ACTION_FOUND reaches BluetoothPrinting's receiver
        val newPrinter = device("00:11:22:33:44:77", "Printer B", imaging, BluetoothDevice.BOND_NONE)
        BluetoothPrinting.PrinterBroadcastReceiver()
            .onReceive(app, Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, newPrinter))
        waitFor("found printer") { found.text(0, R.id.tvBluetoothName) == "Printer B" }
        assertEquals("未配对", found.text(0, R.id.tvBluetoothConnect))

        // tapping the paired printer connects to it
        paired.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor("connected") { paired.text(0, R.id.tvBluetoothConnect) == "断开连接" }
        // After the tap, the connection is checked three ways: in BluetoothPrinting, in the
        // bluetooth_address saved in the print_setting preferences, and among the collected
        // events, where event 17 with data true must appear.
        assertTrue(BluetoothPrinting.isConnected())
        assertEquals(printer.address, BluetoothPrinting.getBluetoothBean()!!.address)
        assertEquals(printer.address, SPUtils.getInstance("print_setting").getString("bluetooth_address"))
        synchronized(events) { assertTrue(events.any { it.code == 17 && it.data == true }) }
    }
}
