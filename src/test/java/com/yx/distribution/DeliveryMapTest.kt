/*
 * Drives the delivery map screens under Robolectric against the test server's seeded data, each
 * test starting logged in as the driver. The first test goes from a waybill's navigation icon to
 * the delivery-site map and checks the distance text against AMapUtils' straight-line distance and
 * the pinned markers. It then opens the order's route plan, checks that the camera sits between
 * the two sites, and follows navigation through the map-app choice to an amapuri intent carrying
 * the receiving site. The second test corrects the receiving site by choosing a district,
 * searching places by keyword and committing the chosen point, then waits until a refreshed order
 * detail returns that point. Both tests read the server's data objects directly and compare them
 * with what the screens show.
 */
package com.yx.distribution

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.qmuiteam.qmui.widget.dialog.QMUIDialogMenuItemView
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.CityChooseActivity
import com.yx.distribution.order.adapter.PoiSearchAdapter
import com.yx.distribution.order.activity.DestAddressUploadActivity
import com.yx.distribution.order.activity.MapRoutePlanActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.waybill.view.activity.MapMarkerActivity
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.widget.YxRecyclerView
import com.yx.tms.TestServer
import com.yx.tms.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The map of a waybill's delivery site, an order's route, and correcting its receiving site's point. */
@RunWith(RobolectricTestRunner::class)
class DeliveryMapTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Taken from the shared TestServer once per test instance, so both the expectations and the
     * server's later changes are read from the same objects.
     */
    private val data = TestServer.server.data()
    /**
     * A getter, so each use looks the order up again in the data map; getValue throws if the id is
     * not seeded.
     */
    private val order get() = data.orders.getValue("D2405010003") // on the road to 永辉超市(七宝店)

    /**
     * Runs before each test, so each test starts logged in as the driver.
     */
    @Before
    fun start() = startAsDriver()

    /** Opens the order's details from its row in the waybill. */
    private fun openOrder(waybill: WaybillDetailActivity): OrderDetailsActivity {
        // The tap goes to the row's v_mask view. The method then waits for orderDetailsBean to be
        // set, because the callers read that bean and views filled from it.
        click(waybill.orderRow(order.orderId).findViewById(R.id.v_mask))
        return opened<OrderDetailsActivity>().also { details -> waitFor("details") { details.orderDetailsBean != null } }
    }

    /**
     * Flattens the map's on-screen markers into (latitude, longitude) pairs in the order
     * mapScreenMarkers lists them. The doubles are compared exactly, so a marker must carry the
     * site's coordinates unchanged to match.
     */
    private fun AMap.points() = mapScreenMarkers.map { it.position.latitude to it.position.longitude }

    private fun chooseInDialog(item: String) {
        // The !! makes a missing dialog or a missing exact text fail at once.
        var view: View = ShadowDialog.getLatestDialog().window!!.decorView.findText(item, exact = true)!!
        // Climbs parents from the text until it reaches the QMUIDialogMenuItemView holding it, and
        // that item view is what gets clicked. If no ancestor is a menu item, the cast of the
        // root's non-View parent throws.
        while (view !is QMUIDialogMenuItemView) view = view.parent as View
        click(view)
    }

    @Test
    fun theDeliverySiteMapShowsItsDistanceAndTheRouteNavigatesToTheReceivingSite() {
        val waybill = openWaybill(order.waybillId)
        val site = order.deliverySite
        click(waybill, R.id.iv_navigation)
        val map = opened<MapMarkerActivity>()
        val driver = BaseApplication.user
        assertEquals(driver.address, text(map, R.id.tv_my_position))
        // The expected text is the raw Float quotient with no rounding; for example, 1500 m gives
        // "1.5公里". The screen must therefore print exactly this value.
        val metres = AMapUtils.calculateLineDistance(LatLng(driver.lat, driver.lng), LatLng(site.lat, site.lng))
        // Polls rather than asserting once, so the text may be filled in after the screen opens.
        waitFor("distance") { text(map, R.id.tv_distance) == "${metres / 1000}公里" }
        // pinned: the delivery site and the driver
        assertEquals(listOf(site.lat to site.lng, driver.lat to driver.lng), map.findViewById<MapView>(R.id.mapView).map.points())

        // the order's route
        val details = openOrder(waybill)
        click(details, R.id.tvRoutePlaning)
        val route = opened<MapRoutePlanActivity>()
        // The route screen must show its operation bar, which holds the navigation button tapped
        // below.
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.llOperation).visibility)
        // the two sites pinned and the camera over the route's middle
        val routeMap = route.findViewById<MapView>(R.id.mapView).map
        val from = site.lat to site.lng
        val to = order.receivingSite.lat to order.receivingSite.lng
        // Only the latitude of the camera target is checked, within 1e-9, against the mean of the
        // two sites' latitudes; sites at 31.10 and 31.20 need a target of 31.15. Longitude is not
        // checked.
        waitFor("route") { Math.abs(routeMap.cameraPosition.target.latitude - (from.first + to.first) / 2) < 1e-9 }
        // take(2) leaves any further markers on the route map unchecked.
        assertEquals(listOf(from, to), routeMap.points().take(2))
        // navigating needs a map app: none, then the Gaode app installed
        click(route, R.id.tvNavigation)
        // With no map app installed, the tap only raises this toast, and the dialog chosen from
        // below does not appear.
        assertEquals("你还未安装高德地图或者百度地图", ShadowToast.getTextOfLatestToast())
        // Registers an enabled package in Robolectric's package manager, so the next tap finds a
        // map app and offers the dialog.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.autonavi.minimap"
            applicationInfo = ApplicationInfo().apply { packageName = "com.autonavi.minimap"; enabled = true }
        })
        click(route, R.id.tvNavigation)
        chooseInDialog("高德地图")
        // Picks the started intent whose URI scheme is amapuri. Its dlat and dlon parameters must
        // parse to the receiving site's coordinates.
        val gaode: Uri = startedWhere { it.data?.scheme == "amapuri" }.data!!
        assertEquals(order.receivingSite.lat, gaode.getQueryParameter("dlat")!!.toDouble(), 1e-9)
        assertEquals(order.receivingSite.lng, gaode.getQueryParameter("dlon")!!.toDouble(), 1e-9)
    }

    @Test
    fun correctingTheReceivingSitePointThroughCityAndPlaceSearch() {
        val details = openOrder(openWaybill(order.waybillId))
        // the driver stands at the site (the position the app's location service keeps)
        val site = order.receivingSite
        BaseApplication.user.lat = site.lat
        BaseApplication.user.lng = site.lng
        click(details, R.id.llReceiptAddress)
        val dest = opened<DestAddressUploadActivity>()
        // The screen is opened from the details' receipt-address row, so it shows the receiving
        // site, not the delivery site.
        assertEquals(site.name, text(dest, R.id.tvName))
        assertEquals("黄浦区", text(dest, R.id.tvCityName))
        val map = dest.findViewById<MapView>(R.id.mapView).map
        // Exact equality, so the map must move to the stored coordinates without any conversion.
        waitFor("map over the site") { map.cameraPosition.target.let { it.latitude to it.longitude } == site.lat to site.lng }

        // the city: the districts of Shanghai, 闵行区 chosen
        click(dest, R.id.tvCityName)
        // The chooser's intent is kept, because receiveResult below needs that same intent to
        // route the result back to dest.
        val cityIntent = started<CityChooseActivity>()
        val cities = open<CityChooseActivity>(cityIntent)
        val cityRows = cities.findViewById<YxRecyclerView>(R.id.recyclerView).recyclerView
        waitFor("districts") { (cityRows.adapter?.itemCount ?: 0) > 0 }
        // Index of the first row named 闵行区; first throws if no row has that name.
        val minhang = (0 until cityRows.adapter!!.itemCount).first { text(cityRows.row(it), R.id.tvCityName) == "闵行区" }
        click(cityRows.row(minhang))
        // Choosing a row finishes the chooser. Robolectric does not deliver its result by itself,
        // so the next line hands the result code and intent to dest.
        assertTrue(cities.isFinishing)
        shadowOf(dest).receiveResult(cityIntent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertEquals("闵行区", text(dest, R.id.tvCityName))

        // the place: 七宝 near here, nearest first
        dest.findViewById<EditText>(R.id.etKeyword).setText("七宝")
        val places = dest.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Waits until the results list is both shown and non-empty.
        waitFor("places") { places.visibility == View.VISIBLE && (places.adapter?.itemCount ?: 0) > 0 }
        val titles = (0 until places.adapter!!.itemCount).map { text(places.row(it), R.id.tvTitle) }
        // The titles are passed as the assertion message, so a failure shows every title.
        assertTrue(titles.toString(), titles.all { it.contains("七宝") })
        // The store must be on top, which depends on the nearest-first order and on the driver
        // standing at the site.
        assertEquals("永辉超市(七宝店)", titles[0])
        val address = text(places.row(0), R.id.tvAddress)
        // The point is read from the adapter's first item before the click, to compare with the
        // camera and the server afterwards.
        val chosen = (places.adapter as PoiSearchAdapter).data[0].latLonPoint
        click(places.row(0))
        // Choosing a place hides the results list.
        assertEquals(View.GONE, places.visibility)
        // the map moves there and names the place
        assertEquals(chosen.latitude to chosen.longitude, map.cameraPosition.target.let { it.latitude to it.longitude })
        // The address line is the chosen row's address with 附近 appended.
        assertEquals(address + "附近", text(dest, R.id.tvAddress))

        // sent: the server keeps the point and hands it back with the order
        click(dest, R.id.tvCommitDest)
        waitFor("sent") { ShadowToast.getTextOfLatestToast() == "收货地址上传成功" }
        val point = Pair(chosen.latitude, chosen.longitude)
        // site was captured before the upload, so this holds only if the server writes the new lat
        // and lng into that same object.
        assertEquals(point, Pair(site.lat, site.lng))
        // autoRefresh makes the details screen reload the order from the server.
        details.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        // Waits until the reloaded bean's receivingSite.gaode carries the committed point.
        waitFor("reloaded") { details.orderDetailsBean!!.entity.receivingSite.gaode.let { Pair(it.lat, it.lng) } == point }
    }
}
