package com.yx.distribution

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.distribution.waybill.view.fragment.WaybillFragment
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yx.tms.waitFor
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.common.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Logs driver01 in through the app's login and grants what the delivery screens ask for. */
fun startAsDriver() {
    TestServer.server.data().reseedOrders()
    TestServer.loginDriver()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE
    )
    // the driver has let the app run in the background (no whitelist prompt over the screens)
    val app = ApplicationProvider.getApplicationContext<Application>()
    shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
    // ARouter keeps the Application of its one init for the whole sandbox, while each test has its own
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}

inline fun <reified A : Activity> open(intent: Intent? = null): A =
    Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

/** The intent of the last screen of type [A] the app asked to start (the queue is drained up to it). */
inline fun <reified A : Activity> started(): Intent = startedWhere { it.component?.className == A::class.java.name }

/** The last intent the app started that matches [match] (the queue is drained up to it). */
fun startedWhere(match: (Intent) -> Boolean): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var found: Intent? = null
    TestServer.waitUntil {
        var intent = app.nextStartedActivity
        while (intent != null) {
            if (match(intent)) found = intent
            intent = app.nextStartedActivity
        }
        found != null
    }
    assertNotNull(found)
    return found!!
}

/** Opens the screen of type [A] that the app asked to start, with the intent it gave. */
inline fun <reified A : Activity> opened(): A = open(started<A>())

fun click(activity: Activity, id: Int) {
    activity.findViewById<View>(id).performClick()
    idle()
}

/** Taps [button] and answers the scanner it opens with [code]. */
fun scan(activity: Activity, button: Int, code: String) {
    click(activity, button)
    val scan = shadowOf(activity).nextStartedActivityForResult
    assertEquals(CaptureActivity::class.java.name, scan.intent.component!!.className)
    shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra(Constant.CODED_CONTENT, code))
}

fun click(view: View) {
    view.performClick()
    idle()
}

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

/** The first TextView under this view whose text contains [text] (or is [text], when [exact]). */
fun View.findText(text: String, exact: Boolean = false): TextView? {
    if (this is TextView && (if (exact) this.text.toString() == text else this.text.toString().contains(text))) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text, exact)?.let { return it }
    return null
}

/** Whether the latest dialog is showing a text containing [text]. */
fun dialogShows(text: String) =
    ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.findText(text) != null } == true

/** Taps the button [text] in the latest dialog. */
fun clickInDialog(text: String) {
    ShadowDialog.getLatestDialog().window!!.decorView.findText(text, exact = true)!!.performClick()
    idle()
}

/** Lays the list out so its rows exist, and returns row [position]'s view. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The rows of a list, laid out. */
fun RecyclerView.rows() = (0 until (adapter?.itemCount ?: 0)).map { row(it) }

/** Opens the driver's main screen and taps the row of waybill [id] in the processing list; returns once its orders are listed. */
fun openWaybill(id: String): WaybillDetailActivity {
    val list = open<DriverMainActivity>().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<WaybillFragment>().first { it.waybillStatus == WaybillStatus.PROCESSING }
    val rows = { list.view?.findViewById<YxRecyclerView>(R.id.recyclerView)?.recyclerView?.rows().orEmpty() }
    waitFor("row of $id") { rows().any { text(it, R.id.tv_yd_id) == "运单号：$id" } }
    click(rows().first { text(it, R.id.tv_yd_id) == "运单号：$id" })
    val data = TestServer.server.data()
    return opened<WaybillDetailActivity>().also { detail ->
        waitFor("orders") { detail.orders().rows().size == data.ordersOf(data.waybills.getValue(id)).size }
    }
}

fun WaybillDetailActivity.orders(): RecyclerView = findViewById<YxRecyclerView>(R.id.recyclerView).recyclerView

fun WaybillDetailActivity.orderRow(orderId: String) = orders().rows().first { text(it, R.id.tv_yd_id) == "订单号：$orderId" }
