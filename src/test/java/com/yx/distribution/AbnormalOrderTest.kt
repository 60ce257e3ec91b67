/*
 * Robolectric end-to-end tests of the driver's abnormal-order flows against the stub server, whose
 * orders, reasons, requests and uploads the tests both seed and inspect. Each test starts as a
 * driver, opens a waybill and follows the screens the app opens in turn: the report screen with
 * its photo picker and confirm dialog, the abnormal lists pager, its handling sheet and the
 * abnormal order's detail. Clicks and text reads drive the views, and waitFor polls until the
 * asynchronous server answers show on screen.
 */
package com.yx.distribution

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.AbnormalOrderDetailActivity
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.order.activity.ErrorUploadActivity
import com.yx.distribution.order.fragment.AbnormalHandleFragment
import com.yx.distribution.order.fragment.vm.MyOrderViewModel
import com.yx.distribution.waybill.view.activity.NewAbnormalOrderActivity
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.distribution.waybill.view.fragment.MyOrderFragment
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubData
import java.io.File

/** Reporting an abnormal order from its waybill, the waybill's abnormal lists, an abnormal order's detail and the open count. */
@RunWith(RobolectricTestRunner::class)
class AbnormalOrderTest {

    /**
     * The stub server's live data: tests seed it before the app asks and read it after the app
     * writes.
     */
    private val data = TestServer.server.data()

    @Before
    fun start() = startAsDriver()

    /** Taps the report button in the row of [orderId] and waits for the reasons the server offers. */
    private fun WaybillDetailActivity.reportFor(orderId: String): ErrorUploadActivity {
        // The reason list holds one row more than the server's reasons; the last row is 其他, as the
        // expected list in the next test shows.
        click(orderRow(orderId).findViewById(R.id.tv_report_exception))
        return opened<ErrorUploadActivity>().also { report ->
            waitFor("reasons") { report.reasons().adapter?.itemCount == data.abnormalReasons.size + 1 }
        }
    }

    private fun ErrorUploadActivity.reasons() = findViewById<RecyclerView>(R.id.recyclerView)

    /**
     * Counts the PushException requests the stub server has received, so a test can tell whether a
     * report was sent.
     */
    private fun pushes() = data.requests.count { it.action == "PushException" }

    @Test
    fun reportingAnExceptionSendsItsReasonPhotosAndPlace() {
        val detail = openWaybill("2405010002")
        val report = detail.reportFor("D2405010003")
        assertEquals("配送中", text(report, R.id.tvOrderState))
        // The reasons are listed in the server's order followed by 其他; row 1 is then picked, which
        // the stored report below shows as 货物短少.
        assertEquals(data.abnormalReasons.values + "其他", report.reasons().let { r -> (0 until r.adapter!!.itemCount).map { text(r.row(it), R.id.tvRemark) } })
        click(report.reasons().row(1))

        // the location service's fix reaches the screen
        val here = LocationBean(31.1539, 121.3496, "上海市闵行区七莘路3655号", "上海市")
        // The fix arrives as a com.gps.location broadcast limited to the app's package, with a
        // LocationBean under location_bean; the screen shows its address.
        report.sendBroadcast(Intent("com.gps.location").setPackage(report.packageName).putExtra("location_bean", here))
        idle()
        assertEquals(here.address, text(report, R.id.tvAddress))

        // two photos picked in PictureSelector come back watermarked into the grid
        val photos = report.findViewById<PhotoSelectorLayout>(R.id.photoSelector)
        // Tapping the first grid cell starts the picker for a result; that request is captured so
        // a result can be fed back to it.
        click(photos.row(0))
        val picker = shadowOf(report).nextStartedActivityForResult
        val picked = listOf("box", "label").map { name ->
            val file = File(report.cacheDir, "$name.jpg")
            // Real 64x48 JPEG files are written so the screen has actual image bytes to work on.
            file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            LocalMedia().apply { path = file.path; compressPath = file.path; isCompressed = true; mimeType = "image/jpeg" }
        }
        // PictureSelector.putIntentResult packs the two LocalMedia into the result intent the
        // screen reads.
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        idle()
        val sent = photos.imageData.map { File(it.compressPath) }
        assertEquals(listOf("box.jpg", "label.jpg"), sent.map { it.name })
        // The grid holds new files, not the picked ones: same names, but placed in a cache_image
        // folder, and non-empty.
        assertTrue(sent.all { it.parentFile!!.name == "cache_image" && it.length() > 0 })

        click(report, R.id.tvUpload)
        // Upload first shows a confirm dialog, found by the tag the screen gives it; its commit
        // button sends the report.
        click((report.supportFragmentManager.findFragmentByTag("") as DialogFragment).requireView().findViewById(R.id.tv_commit))
        val order = data.orders.getValue("D2405010003")
        // The report is stored asynchronously, so the test polls the stub order until one abnormal
        // appears.
        waitFor("report stored") { order.abnormals.isNotEmpty() }
        val stored = order.abnormals.single()
        assertEquals("货物短少", stored.reportContent)
        assertEquals(here.address, stored.reportAddress)
        // The coordinates must match to within 1e-9, so the fix's position is stored unrounded.
        assertEquals(here.lat, stored.lat, 1e-9)
        assertEquals(here.lng, stored.lng, 1e-9)
        assertFalse(stored.isProcessing)
        assertEquals(2, stored.reportImgList.size)
        // Each stored image path with a leading slash keys the stub's uploads, and those bytes
        // must equal the local file in the same position.
        stored.reportImgList.zip(sent).forEach { (path, file) -> assertArrayEquals(file.readBytes(), data.uploads.getValue("/$path")) }
        waitFor("screen closed") { report.isFinishing }
        assertEquals("订单异常上传成功，请等待后台处理", ShadowToast.getTextOfLatestToast())

        // the waybill reloads: the row shows the open exception and offers no second report
        waitFor("row marked") { text(detail.orderRow("D2405010003"), R.id.tv_exception_status) == "订单异常：未处理" }
        // GONE: an order with an open exception has no report button.
        assertEquals(View.GONE, detail.orderRow("D2405010003").findViewById<View>(R.id.tv_report_exception).visibility)

        // the order tab asks the server for the driver's open exceptions
        val myOrders = open<DriverMainActivity>().supportFragmentManager.fragments.filterIsInstance<MyOrderFragment>().single()
        // The view model is taken from the fragment's own store, so it is the same instance the
        // tab fills.
        val counts = ViewModelProvider(myOrders)[MyOrderViewModel::class.java]
        // The count of 1 is the single open exception just stored.
        waitFor("open count") { counts.abnormalNumber.value?.number == "1" }
    }

    @Test
    fun aWaybillsOpenAndHandledExceptionsAndAHandledOnesDetail() {
        // Seeds an open exception on D2405010003 before the waybill loads; the handled damage
        // report on D2405010004 is already in the stub data.
        data.orders.getValue("D2405010003").abnormals.add(StubData.Abnormal().apply {
            abnormalId = 8002; driver = "张建国"; reportContent = "客户拒收"; reportAt = System.currentTimeMillis()
        })
        val detail = openWaybill("2405010002")
        click(detail, R.id.rb_order_exception)
        val abnormal = opened<NewAbnormalOrderActivity>()
        val pager = abnormal.findViewById<ViewPager>(R.id.viewPager)
        fun page(i: Int): RecyclerView {
            pager.currentItem = i
            idle()
            // page() selects a tab, idles, then takes that tab's fragment from the adapter and the
            // RecyclerView inside its YxRecyclerView.
            return (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(i).requireView().findViewById<YxRecyclerView>(R.id.recyclerView).recyclerView
        }
        fun RecyclerView.ids() = rows().map { text(it, R.id.tvOrderID) }

        // unhandled: the order just reported, with its state
        val open = page(0)
        // The open tab lists only D2405010003, shown with the 订单号： prefix.
        waitFor("open list") { open.ids() == listOf("订单号：D2405010003") }
        assertEquals("未处理", text(open.rows()[0], R.id.tvExceptionStatus))
        // Open rows show a status but hide the link to the handling result.
        assertEquals(View.VISIBLE, open.rows()[0].findViewById<View>(R.id.tvExceptionStatus).visibility)
        assertEquals(View.GONE, open.rows()[0].findViewById<View>(R.id.tvSeeException).visibility)

        // handled: the seeded damage report, whose handling the sheet shows
        val handled = page(1)
        waitFor("handled list") { handled.ids() == listOf("订单号：D2405010004") }
        click(handled.rows()[0].findViewById(R.id.tvSeeException))
        val host: Fragment = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(1)
        // The sheet is a dialog in the handled page's child fragment manager, tagged 订单异常处理结果; the
        // test polls until its view exists.
        waitFor("handling sheet") { (host.childFragmentManager.findFragmentByTag("订单异常处理结果") as DialogFragment?)?.view != null }
        val sheet = (host.childFragmentManager.findFragmentByTag("订单异常处理结果") as DialogFragment).requireView()
        assertEquals("货物破损", text(sheet, R.id.tv_upload_content))
        assertEquals("已处理", text(sheet, R.id.tv_handle_status))
        assertEquals("调度员", text(sheet, R.id.tv_operator))
        assertEquals("按实收签收", text(sheet, R.id.tv_handle_result))
        assertEquals("已与客户确认，破损两袋按实收签收", text(sheet, R.id.tv_description))

        // the row opens the abnormal order's detail
        click(handled.rows()[0].findViewById(R.id.ll_content))
        // Tapping the row body, ll_content, opens the detail screen, which loads from the server,
        // so the test polls until the status arrives.
        val orderDetail = opened<AbnormalOrderDetailActivity>()
        waitFor("detail") { text(orderDetail, R.id.tvHandleStatus) == "已处理" }
        assertEquals("D2405010004", text(orderDetail, R.id.tvOrderID))
        assertEquals("已送达", text(orderDetail, R.id.tvOrderState))
        assertEquals("调度员", text(orderDetail, R.id.tvHandlePeople))
        assertTrue(text(orderDetail, R.id.tvHandleTime).startsWith("处理时间："))
        assertEquals("按实收签收", text(orderDetail, R.id.tvHandleResult))
        assertEquals("已与客户确认，破损两袋按实收签收", text(orderDetail, R.id.tvExceptionRemark))
    }

    @Test
    fun aWaybillsExceptionListPagesOnAndComesBackWithItsScreen() {
        val detail = openWaybill("2405010002")
        // seventeen orders of the waybill with an open exception, in pages of 15
        val model = data.orders.getValue("D2405010003")
        // Orders D2405019901 to D2405019917 copy the waybill, state, creation time and sites of
        // D2405010003, and each gets one open exception, ids 9001 to 9017.
        for (i in 1..17) data.orders["D24050199%02d".format(i)] = StubData.Order().apply {
            orderId = "D24050199%02d".format(i); waybillId = model.waybillId; state = model.state; createOrder = model.createOrder
            deliverySite = model.deliverySite; receivingSite = model.receivingSite
            abnormals.add(StubData.Abnormal().apply { abnormalId = 9000 + i; reportContent = "货物短少"; reportAt = System.currentTimeMillis() })
        }
        click(detail, R.id.rb_order_exception)
        // The screen is built from the started intent, so the controller can recreate it later.
        val screen = Robolectric.buildActivity(NewAbnormalOrderActivity::class.java, started<NewAbnormalOrderActivity>()).setup()
        // Tab 0's fragment is found by the tag FragmentPagerAdapter gives it,
        // android:switcher:<pager id>:0, and is looked up again on each call because recreate()
        // replaces it.
        fun openList() = (screen.get().supportFragmentManager.findFragmentByTag("android:switcher:${R.id.viewPager}:0") as AbnormalHandleFragment)
            .requireView().findViewById<YxRecyclerView>(R.id.recyclerView)
        // Pages of 15: the first load shows 15 rows, and autoLoadMore fetches the other 2,
        // appended to give 17.
        waitFor("page 1") { openList().recyclerView.adapter?.itemCount == 15 }
        openList().refreshLayout.autoLoadMore()
        waitFor("page 2 added") { openList().recyclerView.adapter?.itemCount == 17 }
        // Row 16, the last, holds the 17th seeded order, so the second page follows the first in
        // order.
        assertEquals("订单号：D2405019917", text(openList().recyclerView.row(16), R.id.tvOrderID))

        // the screen made again, as after a rotation: the list keeps its waybill and its state
        screen.recreate()
        // After recreate the list loads again from the first page, 15 rows, and row 0 still shows
        // the open status.
        waitFor("list made again") { openList().recyclerView.adapter?.itemCount == 15 }
        assertEquals("未处理", text(openList().recyclerView.row(0), R.id.tvExceptionStatus))
    }

    @Test
    fun aReportNeedsAReasonAndALongEnoughRemarkAndTheServerMayRefuseIt() {
        val report = openWaybill("2405010002").reportFor("D2405010003")
        // Baseline count of PushException requests, compared after each attempt.
        val sent = pushes()
        click(report, R.id.tvUpload)
        // With no reason chosen, the screen shows a toast and sends nothing.
        assertEquals("请选择异常问题", ShadowToast.getTextOfLatestToast())

        // "其他" asks for a remark of at least 5 characters
        click(report.reasons().row(data.abnormalReasons.size))
        val remark = report.findViewById<EditText>(R.id.etRemark)
        assertEquals(View.VISIBLE, remark.visibility)
        // Five characters with the spaces, three without; it is refused with the too-short toast,
        // no confirm dialog and no request.
        remark.setText(" 改天送 ")
        click(report, R.id.tvUpload)
        assertEquals("输入的字符应大于5位", ShadowToast.getTextOfLatestToast())
        assertEquals(null, report.supportFragmentManager.findFragmentByTag(""))
        assertEquals(sent, pushes())

        // meanwhile the order got an open exception: the server refuses a second one and the screen stays
        data.orders.getValue("D2405010003").abnormals.add(StubData.Abnormal().apply { abnormalId = 8003; reportContent = "货物短少" })
        // A 9-character remark passes the local check, so the request is sent.
        remark.setText("收货人要求改天送货")
        click(report, R.id.tvUpload)
        click((report.supportFragmentManager.findFragmentByTag("") as DialogFragment).requireView().findViewById(R.id.tv_commit))
        waitFor("refused") { ShadowToast.getTextOfLatestToast() == "该订单已有未处理的异常" }
        // Exactly one more PushException was sent; the order still holds only the seeded
        // exception, and the screen stays open.
        assertEquals(sent + 1, pushes())
        assertEquals(1, data.orders.getValue("D2405010003").abnormals.size)
        assertFalse(report.isFinishing)
    }
}
