/*
 * Checks the driver's main screen end to end against the stub server: the two waybill tabs and the
 * update dialog at start, the floating scan panel's two scans, and the mine tab's driver details
 * and links. Each test starts from the state startAsDriver gives, with orders reseeded and the
 * driver logged in. The tests drive the UI through the shared helpers, then check either the
 * screens the app asked to start or the stub server's data, which the app's requests have changed.
 */
package com.yx.distribution

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.bean.OrderBean
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The driver's main screen: its tabs, the update check at start, the scan panel; and the mine tab. */
@RunWith(RobolectricTestRunner::class)
class DriverMainTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The stub server's own data, so a test can read what the app's requests changed on the server
     * without going back through the UI.
     */
    private val data = TestServer.server.data()

    /**
     * Runs before each test; the reseed undoes order changes such as the delivery to state 100
     * below.
     */
    @Before
    fun start() = startAsDriver()

    @Test
    fun startShowsTheTwoWaybillTabsAndOffersTheNewerVersion() {
        val main = open<DriverMainActivity>()
        val tabs = main.findViewById<QMUITabSegment>(R.id.tabSegment)
        assertEquals(2, tabs.tabCount)
        assertEquals("进行中", tabs.getTab(0).text.toString())
        assertEquals("已完成", tabs.getTab(1).text.toString())
        tabs.selectTab(1)
        // Lets the tab selection reach the ViewPager before its currentItem is read.
        idle()
        assertEquals(1, main.findViewById<ViewPager>(R.id.viewPager).currentItem)
        // the server offers 1.1 to this 1.0.0, not forced: a dialog offers the update and lets it be put off
        waitFor("update dialog") { dialogShows("有新版本了，需要更新吗？") }
        clickInDialog("取消")
        // dialogShows also checks isShowing, so it turns false once 取消 has dismissed the dialog.
        assertEquals(false, dialogShows("有新版本了"))
    }

    @Test
    fun scanningAnOrderCodeOpensThatOrder() {
        val main = open<DriverMainActivity>()
        // The scan buttons are in the panel this button opens, so the panel is opened before scan
        // taps one.
        click(main, R.id.floatingAction)
        scan(main, R.id.tvScanCheckOrder, "D2405010003")
        // started drains the start queue and returns the last OrderDetailsActivity intent; the
        // order comes as the serializable "order_bean" extra.
        val order = started<OrderDetailsActivity>().getSerializableExtra("order_bean") as OrderBean
        assertEquals("D2405010003", order.orderId)
    }

    @Test
    fun scanningToDeliverMarksTheOrderDelivered() {
        val main = open<DriverMainActivity>()
        click(main, R.id.floatingAction)
        scan(main, R.id.tvScanSentTo, "D2405010003")
        // The delivery request completes asynchronously, so the test waits for the toast before it
        // reads the stored state.
        waitFor("delivered") { ShadowToast.getTextOfLatestToast() == "订单送达成功" }
        assertEquals(100, data.orders.getValue("D2405010003").state)
    }

    @Test
    fun mineTabShowsTheDriverAndOpensSettingsAndPersonInfo() {
        val driver = data.drivers.getValue("driver01")
        val main = open<DriverMainActivity>()
        click(main, R.id.llMine)
        assertEquals(driver.name, text(main, R.id.tvUserName))
        assertEquals("车辆：" + driver.carPlateNumber, text(main, R.id.tvDriveCar))
        click(main, R.id.tvSetting)
        // The screen is only asked to start here, not opened; started fails the test if no intent
        // of that type was queued.
        started<com.yx.personal.ui.activity.SettingsActivity>()
        click(main, R.id.tvGroup)
        started<com.yx.personal.ui.activity.ShowUserInfoActivity>()
    }
}
