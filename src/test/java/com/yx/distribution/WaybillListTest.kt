/*
 * Robolectric tests drive the driver's main screen against the stub TestServer. Tests edit the
 * server's shared data to set what each tab's WaybillFragment receives, and some edit it mid-test
 * to act as changes made elsewhere. Helpers find a tab among the nested fragments, read its
 * YxRecyclerView rows by view id, and wait until the shown waybill ids equal an expected list.
 * Loading, paging, take and depart requests all finish asynchronously, so each check after a tap
 * or refresh polls through waitFor. Dialogs are found by tag in the tab's own child fragment
 * manager. startAsDriver runs before every test.
 */
package com.yx.distribution

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.other.db.TmsDatabase
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.distribution.waybill.view.fragment.WaybillFragment
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubData

/** The waybill lists of the main screen: per tab, paged, refreshed; taking a waybill and departing from a row. */
@RunWith(RobolectricTestRunner::class)
class WaybillListTest {

    /**
     * The stub server's live data. Waybill and order states written here are what the next list,
     * take or depart request sees.
     */
    private val data = TestServer.server.data()

    @Before
    fun start() = startAsDriver()

    /**
     * Tab fragments sit one level down, in the child managers of the activity's fragments, hence
     * the flatMap. first throws if no tab with that status exists.
     */
    private fun list(main: DriverMainActivity, status: WaybillStatus): WaybillFragment =
        main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<WaybillFragment>().first { it.waybillStatus == status }

    /**
     * requireView throws once the fragment's view is destroyed, so callers use this only after the
     * view is known to exist.
     */
    private fun WaybillFragment.yx() = requireView().findViewById<YxRecyclerView>(R.id.recyclerView)
    private fun WaybillFragment.rows() = yx().recyclerView

    /**
     * One string per adapter position, from 0 to itemCount - 1. adapter!! assumes the list already
     * has an adapter.
     */
    private fun RecyclerView.rowTexts(id: Int) = (0 until adapter!!.itemCount).map { text(row(it), id) }

    /**
     * Checks isAdded and view first so that rows(), which calls requireView, is not reached while
     * the tab has no view, as between the detach and attach below. Each id is compared with its
     * label prefix "运单号：".
     */
    private fun shown(main: DriverMainActivity, status: WaybillStatus, ids: List<String>) =
        waitFor("$status rows $ids") { list(main, status).let { it.isAdded && it.view != null && it.rows().adapter?.itemCount == ids.size &&
            it.rows().rowTexts(R.id.tv_yd_id) == ids.map { id -> "运单号：$id" } } }

    /** The dialog fragment of [list] with [tag], once it shows. */
    private fun dialog(list: WaybillFragment, tag: String): DialogFragment {
        // The condition only yields a boolean, so the fragment is looked up again to return it.
        // The cast fails if the tag names a fragment that is not a DialogFragment.
        waitFor("dialog $tag") { (list.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return list.childFragmentManager.findFragmentByTag(tag) as DialogFragment
    }

    @Test
    fun eachTabListsItsWaybillsPagesAndRefreshes() {
        // sixteen more finished waybills: the completed tab has 17, in pages of 15
        for (i in 1..16) data.waybills["24030100%02d".format(i)] = StubData.Waybill().apply {
            // Ids run from 2403010001 to 2403010016, and createAt falls as i rises. The last page
            // ends with 2403010016, the oldest of them. With the finished waybill already seeded,
            // the tab holds 17: page one 15, page two 2.
            waybillId = "24030100%02d".format(i); driverId = "1001"; state = 100; createAt = 1_700_000_000_000L - i; km = "10"
        }
        val main = open<DriverMainActivity>()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001", "2405010002"))
        val processing = list(main, WaybillStatus.PROCESSING).rows()
        assertEquals(listOf("待接单", "配送中"), processing.rowTexts(R.id.tv_complete_status))
        assertEquals("接取配送运单", text(processing.row(0), R.id.tv_send_car))
        assertTrue(text(processing.row(0), R.id.tv_volume).endsWith("m³"))

        val completed = list(main, WaybillStatus.COMPLETED)
        // Only the first page is loaded, so the count stops at 15 of 17.
        waitFor("completed page 1") { completed.view != null && completed.rows().adapter?.itemCount == 15 }
        assertEquals("运单号：2404280001", text(completed.rows().row(0), R.id.tv_yd_id))
        // a load-more that fails ends, and the next one asks for the same page
        TestServer.failNext("SearchWaybill", "网络异常")
        // failNext makes the next SearchWaybill request fail with that message. The toast, and the
        // refresh layout back in None, show the load-more ended without adding rows.
        completed.yx().refreshLayout.autoLoadMore()
        waitFor("load-more failed") { ShadowToast.getTextOfLatestToast() == "网络异常" && completed.yx().refreshLayout.state == RefreshState.None }
        assertEquals(15, completed.rows().adapter?.itemCount)
        // The retry brings exactly the remaining 2 rows. A failed load therefore does not advance
        // the page, or page three, which is empty, would be asked for.
        completed.yx().refreshLayout.autoLoadMore()
        waitFor("completed page 2") { completed.rows().adapter?.itemCount == 17 }
        assertEquals("运单号：2403010016", text(completed.rows().row(16), R.id.tv_yd_id))

        // the waybill on the road is finished elsewhere: pulling the processing list drops it
        data.waybills.getValue("2405010002").state = 100
        // The finished state set in the stub data only shows after this refresh requests the list
        // again.
        list(main, WaybillStatus.PROCESSING).yx().autoRefresh()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001"))

        // its view made again while the list lives on (as off a pager's screen): it loads again
        val again = list(main, WaybillStatus.PROCESSING)
        // Detaching and attaching with commitNow destroys and recreates the view while the same
        // fragment instance stays in its manager. shown passes only if the new view fetches the
        // rows again.
        again.parentFragmentManager.beginTransaction().detach(again).commitNow()
        again.parentFragmentManager.beginTransaction().attach(again).commitNow()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001"))
    }

    @Test
    fun takingAWaybillFromItsRow() {
        val main = open<DriverMainActivity>()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001", "2405010002"))
        val list = list(main, WaybillStatus.PROCESSING)
        // Row 0 is in the awaiting-take state, so its send-car button opens the take dialog tagged
        // "接单".
        click(list.rows().row(0).findViewById(R.id.tv_send_car))
        val dialog = dialog(list, "接单")
        assertTrue(text(dialog.requireView(), R.id.tv_content).contains("2405010001"))
        click(dialog.requireView().findViewById(R.id.tv_determine))
        waitFor("taken") { ShadowToast.getTextOfLatestToast() == "运单接取成功，请准时装货配送" }
        // After taking, the server has both the waybill and each of its two orders in state 3.
        assertEquals(3, data.waybills.getValue("2405010001").state)
        assertEquals(listOf(3, 3), data.ordersOf(data.waybills.getValue("2405010001")).map { it.state })
        // the list reloads: the row is waiting to be loaded, and the local record is dropped once the server has caught up
        waitFor("row to be loaded") { list.rows().adapter?.itemCount == 2 && text(list.rows().row(0), R.id.tv_complete_status) == "待装车" }
        // Polls the Room DAO until the waybill's local status record is gone. runBlocking is
        // needed because the query suspends.
        waitFor("local record dropped") { kotlinx.coroutines.runBlocking { TmsDatabase.getDB().waybillDao.queryWaybillStatus("2405010001") } == null }
        // departing before loading: the row offers the failure dialog
        click(list.rows().row(0).findViewById(R.id.tv_send_car))
        // Pressing the same button before the orders are loaded opens the dialog tagged "fail"
        // rather than departing.
        assertEquals("运单 2405010001 发车失败，该运单下面可能存在尚未装货的订单，您可以重新操作。", text(dialog(list, "fail").requireView(), R.id.tv_content))
    }

    @Test
    fun departingALoadedWaybillFromItsRow() {
        val loaded = data.waybills.getValue("2405010001")
        // The waybill and its orders start in state 4, which the row shows as loaded and awaiting
        // departure.
        loaded.state = 4
        data.ordersOf(loaded).forEach { it.state = 4 }
        val main = open<DriverMainActivity>()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001", "2405010002"))
        val list = list(main, WaybillStatus.PROCESSING)
        assertEquals("已装车，待发车", text(list.rows().row(0), R.id.tv_complete_status))
        click(list.rows().row(0).findViewById(R.id.tv_send_car))
        click(dialog(list, "").requireView().findViewById(R.id.tv_commit))
        waitFor("departed") { ShadowToast.getTextOfLatestToast() == "运单发车成功" }
        // Departing moves the waybill and both orders to state 5, and the reloaded row shows it on
        // the road.
        assertEquals(5, loaded.state)
        assertEquals(listOf(5, 5), data.ordersOf(loaded).map { it.state })
        waitFor("row on the road") { text(list.rows().row(0), R.id.tv_complete_status) == "配送中" }
    }

    @Test
    fun aWaybillTakenMeanwhileShowsTheTakeFailedDialog() {
        val main = open<DriverMainActivity>()
        shown(main, WaybillStatus.PROCESSING, listOf("2405010001", "2405010002"))
        // Changed only after the list shows the row, so the row still offers taking while the
        // server now refuses it.
        data.waybills.getValue("2405010001").state = 255 // voided while the list showed it
        val list = list(main, WaybillStatus.PROCESSING)
        click(list.rows().row(0).findViewById(R.id.tv_send_car))
        click(dialog(list, "接单").requireView().findViewById(R.id.tv_determine))
        val failed = dialog(list, "接单失败")
        assertEquals("接取运单号 2405010001 失败您可以重新操作", text(failed.requireView(), R.id.tv_content))
        assertEquals("运单当前状态为「已作废」，无法接单", ShadowToast.getTextOfLatestToast())
        // A refused take leaves no local status record for the waybill.
        assertNull(kotlinx.coroutines.runBlocking { TmsDatabase.getDB().waybillDao.queryWaybillStatus("2405010001") })
    }
}
