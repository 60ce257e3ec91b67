/*
 * Opens each screen of the delivery side under Robolectric, logged in as driver01 of the seeded
 * data, and checks a few views on each. Before each test, the login token, the driver's login bean
 * and platform 0 go into SpTMSDriver and the runtime permissions are granted, so the screens see a
 * logged-in driver with permissions in place. The single test walks from the main screen through
 * waybill, order, map, receipt and exception screens. It opens each one from the intent the
 * previous screen started, or from an intent built here when the path has no caller. The beans
 * those intents and dialogs carry are built by private helpers as JSON objects keyed with the
 * server's field names and parsed by Gson into the app's bean classes.
 */
package com.yx.distribution

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.yx.base.bean.DistributionLoginBean
import com.yx.base.other.sp.SpTMSDriver
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.AbnormalOrderActivity
import com.yx.distribution.order.activity.AbnormalOrderDetailActivity
import com.yx.distribution.order.activity.CityChooseActivity
import com.yx.distribution.order.activity.DestAddressUploadActivity
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.distribution.order.activity.ErrorUploadActivity
import com.yx.distribution.order.activity.MapRoutePlanActivity
import com.yx.distribution.order.activity.OrderDetailsActivity
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.distribution.order.activity.ReplyOrderExceptionActivity
import com.yx.distribution.order.activity.SearchOrderActivity
import com.yx.distribution.order.activity.SearchOrderResultActivity
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.fragment.HandleResultDialogFragment
import com.yx.distribution.order.myorder.vm.CommonOrderFragment
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.view.activity.MapMarkerActivity
import com.yx.distribution.waybill.view.activity.NewAbnormalOrderActivity
import com.yx.distribution.waybill.view.activity.WaybillDetailActivity
import com.yx.distribution.waybill.view.dialog.CompleteSendToDialog
import com.yx.distribution.waybill.view.dialog.OrderExceptionHandleDialog
import com.yx.distribution.waybill.view.dialog.OrderTakingDialog
import com.yx.distribution.waybill.view.dialog.OrderTakingFailDialog
import com.yx.distribution.waybill.view.dialog.RequestFailDialog
import com.yx.distribution.waybill.view.dialog.SeeReceiptDialog
import com.yx.distribution.waybill.view.fragment.WaybillFragment
import com.yx.tms.TestServer
import com.yx.tms.idle
import com.yzq.zxinglibrary.android.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubData

/**
 * Opens every screen of the delivery side from the app's start, the way its callers open it (with
 * the extras they pass), and finds its views. The beans the callers would have from the server are
 * built from the stand-in server's seeded orders in its wire format.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryScreensTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * The shared server; its login and data feed both the setup and the expectations.
     */
    private val server = TestServer.server
    private val data = server.data()
    /**
     * getValue throws if driver01 is not seeded.
     */
    private val driver = data.drivers.getValue("driver01")
    /**
     * One Gson instance both builds JSON trees in obj and parses them into beans, so the field
     * names in the helpers must match the beans' serialized names.
     */
    private val gson = Gson()

    /**
     * Runs before each test.
     */
    @Before
    fun logInAsDriver() {
        // what the driver login stores (LoginViewModel.loginDistribution)
        SpTMSDriver.putLoginToken(server.login(driver, null))
        // The driver's login JSON is parsed into DistributionLoginBean, so the stored info has the
        // type the store expects.
        SpTMSDriver.putDistributionInfo(gson.fromJson(driver.loginBean(), DistributionLoginBean::class.java))
        SpTMSDriver.putLoginPlatform(0)
        // Grants these permissions through Robolectric's shadow, so the app's permission checks
        // see them granted.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CALL_PHONE
        )
    }

    @Test
    fun everyDeliveryScreenOpens() {
        // the driver's main screen: the order tab with its two waybill lists, then the "mine" tab
        val main = open<DriverMainActivity>()
        // The waybill lists are looked for one level down, among the child fragments of each
        // fragment in the main screen's manager.
        val pages = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        // Exactly two WaybillFragments must have a recyclerView; view!! fails if one of them has
        // no view yet.
        assertEquals(2, pages.filterIsInstance<WaybillFragment>().count { it.view!!.findViewById<View>(R.id.recyclerView) != null })
        assertNotNull(main.findViewById(R.id.tabSegment))
        // Switches to the "mine" tab, where the driver's name and plate are shown.
        click(main, R.id.llMine)
        assertEquals(driver.name, text(main, R.id.tvUserName))
        assertEquals("车辆：" + driver.carPlateNumber, text(main, R.id.tvDriveCar))
        click(main, R.id.llMyOrder)
        // the scan panel and the scanner it opens
        click(main, R.id.floatingAction)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_scan).visibility)
        click(main, R.id.tvScanCheckOrder)
        // The scanner must show its code input field, found by CaptureActivity.ID_CODE_INPUT.
        val scanner = opened<CaptureActivity>()
        assertNotNull(scanner.findViewById<EditText>(CaptureActivity.ID_CODE_INPUT))
        // dialogs of the waybill list
        val list = pages.filterIsInstance<WaybillFragment>().first()
        val onTheRoad = data.waybills.getValue("2405010002")
        // setContent is called before showIn, so the text must reach tv_content when the view is
        // created.
        RequestFailDialog(onTheRoad.waybillId).run {
            setContent("运单 ${onTheRoad.waybillId} 发车失败")
            showIn(list, this)
            assertEquals("运单 ${onTheRoad.waybillId} 发车失败", text(view!!, R.id.tv_content))
        }
        // The fail dialog gets only the waybill id, so its content is only checked to contain that
        // id.
        OrderTakingFailDialog(onTheRoad.waybillId).also { showIn(list, it) }.run {
            assertTrue(text(view!!, R.id.tv_content).contains(onTheRoad.waybillId))
        }

        // a waybill's detail, as a row of the list opens it
        val waybill = open<WaybillDetailActivity>(Intent(app, WaybillDetailActivity::class.java)
            .putExtra("waybill_detail", waybillBean(onTheRoad)))
        // The title is the waybill number with its label prefix, built from the bean passed in the
        // extra.
        assertEquals("运单号：${onTheRoad.waybillId}", text(waybill, R.id.tv_order_id))
        assertEquals("配送中", text(waybill, R.id.tv_delivery_status))
        assertNotNull(waybill.findViewById(R.id.rb_in_delivery))
        // A second seeded waybill supplies the bean for the order-taking dialog.
        val toTake = data.waybills.getValue("2405010001")
        OrderTakingDialog(waybillBean(toTake)).also { waybill.show(it, "接单") }.run {
            assertTrue(text(view!!, R.id.tv_content).contains(toTake.waybillId))
        }
        val delivering = data.orders.getValue("D2405010003")
        // Built from the order id and its goods count, as the waybill screen would pass them.
        CompleteSendToDialog(delivering.orderId, delivering.goodsNumber()).also { waybill.show(it, "") }.run {
            assertTrue(text(view!!, R.id.tv_content).contains(delivering.orderId))
        }
        val receipted = data.orders.getValue("D2404280001")
        // The receipt dialog is built from replyInfoBean, so its signer and rows come from the
        // seeded order's receipts; one row is expected for this order.
        SeeReceiptDialog(replyInfoBean(receipted)).also { waybill.show(it, "查看回单") }.run {
            assertEquals(receipted.signer, text(view!!, R.id.tv_signer_name))
            assertEquals(1, view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        }
        // withAbnormal = true gives the bean one abnormal with IsProcessing true, and the sheet
        // must show 已处理 for it.
        OrderExceptionHandleDialog(detailsBean(delivering, withAbnormal = true)).also { waybill.show(it, "订单异常处理结果") }.run {
            assertEquals(delivering.orderId, text(view!!, R.id.tv_order_id))
            assertEquals("已处理", text(view!!, R.id.tv_handle_status))
        }
        // its map of the delivery site
        click(waybill, R.id.iv_navigation)
        // opened takes the intent the navigation icon started.
        val map = opened<MapMarkerActivity>()
        assertNotNull(map.findViewById(R.id.mapView))
        // The "my position" line shows the seeded driver's address.
        assertEquals(driver.address, text(map, R.id.tv_my_position))
        // its exception tab: the abnormal orders of the waybill, unhandled and handled
        click(waybill, R.id.rb_order_exception)
        val abnormal = opened<NewAbnormalOrderActivity>()
        // The exception screen must hold two fragments that each have a recyclerView, one per
        // list.
        assertEquals(2, abnormal.supportFragmentManager.fragments.count { it.view?.findViewById<View>(R.id.recyclerView) != null })
        // the order search and its results
        click(waybill, R.id.cardView)
        val search = opened<SearchOrderActivity>()
        search.findViewById<EditText>(R.id.etOrderID).setText(delivering.orderId)
        click(search, R.id.tvSearch)
        val results = opened<SearchOrderResultActivity>()
        // The results list must be a CommonOrderFragment in flContainer; the cast fails otherwise.
        val resultList = results.supportFragmentManager.findFragmentById(R.id.flContainer) as CommonOrderFragment
        assertNotNull(resultList.view!!.findViewById(R.id.recyclerView))

        // an order's detail, as the search results and the waybill's rows open it
        val details = open<OrderDetailsActivity>(Intent(app, OrderDetailsActivity::class.java)
            .putExtra("order_bean", orderBean(delivering)))
        // The details screen is opened with an order bean in the "order_bean" extra, built from
        // the seeded order.
        assertNotNull(details.findViewById(R.id.refreshLayout))
        assertNotNull(details.findViewById(R.id.llOperation))
        // reporting an exception for it
        click(details, R.id.tvErrorUpload)
        // The report screen is reached from the details' error-upload button and must show the
        // same order and its state.
        val errorUpload = opened<ErrorUploadActivity>()
        assertEquals(delivering.orderId, text(errorUpload, R.id.tvOrderID))
        assertEquals("配送中", text(errorUpload, R.id.tvOrderState))
        assertNotNull(errorUpload.findViewById(R.id.photoSelector))
        // the receipt upload (also reached from the list rows)
        OrderReplyActivity.startAction(details, receipted.orderId, null)
        val reply = opened<OrderReplyActivity>()
        assertNotNull(reply.findViewById<EditText>(R.id.etReplyName))
        assertNotNull(reply.findViewById(R.id.photoSelector))
        // the route plan and the site correction, with the details the order screen has loaded
        val orderDetails = detailsBean(delivering, withAbnormal = false)
        // The route plan gets the bean built without an abnormal.
        MapRoutePlanActivity.jump(details, orderDetails)
        val route = opened<MapRoutePlanActivity>()
        assertNotNull(route.findViewById(R.id.mapView))
        assertEquals(View.VISIBLE, route.findViewById<View>(R.id.llOperation).visibility)
        // The RECEIPT_ADDRESS mode makes the screen show the receiving site, which the name check
        // below relies on.
        DestAddressUploadActivity.jump(details, orderDetails, DestAddressUploadActivity.RECEIPT_ADDRESS)
        val dest = opened<DestAddressUploadActivity>()
        assertEquals(delivering.receivingSite.name, text(dest, R.id.tvName))
        assertEquals(driver.districtName, text(dest, R.id.tvCityName)) // Shanghai is a municipality: the district stands for the city
        click(dest, R.id.tvCityName)
        // The city chooser is opened from the district line.
        val cities = opened<CityChooseActivity>()
        assertNotNull(cities.findViewById(R.id.recyclerView))
        // an abnormal order's detail, as a row of the abnormal list opens it
        val abnormalDetail = open<AbnormalOrderDetailActivity>(Intent(app, AbnormalOrderDetailActivity::class.java)
            .putExtra("order_id", delivering.orderId).putExtra("abnormal_id", 1))
        // Opened with order_id and abnormal_id 1, the id the abnormal bean in detailsBean also
        // uses.
        assertNotNull(abnormalDetail.findViewById(R.id.llDetailsContent))
        // The order journal section stays hidden on this screen.
        assertEquals(View.GONE, abnormalDetail.findViewById<View>(R.id.ll_order_journal).visibility)
        // the result sheet of a handled exception
        HandleResultDialogFragment().apply {
            // The arguments are set before show, so the fragment finds the detail bean when it
            // builds its view.
            arguments = Bundle().apply { putSerializable(HandleResultDialogFragment.ORDER_DETAIL, detailsBean(delivering, withAbnormal = true)) }
            details.show(this, "")
            assertEquals(delivering.orderId, text(view!!, R.id.tvOrderId))
        }

        // the screens nothing opens yet
        val abnormalTabs = open<AbnormalOrderActivity>()
        // Opened directly, with no extras; it holds exactly two fragments.
        assertEquals(2, abnormalTabs.supportFragmentManager.fragments.size)
        // Also opened directly; only its mRecyclerview is checked.
        assertNotNull(open<ReplyOrderExceptionActivity>().findViewById(R.id.mRecyclerview))
    }

    // ---- screens ----

    /** Opens the screen of type [A] that the app last asked to start, with the intent it gave. */
    private inline fun <reified A : Activity> opened(): A {
        // Runs pending main-looper work first, so intents started by the last click are recorded.
        idle()
        var intent: Intent? = shadowOf(app).nextStartedActivity
        // Drains started intents in order and drops any for other classes; those are gone for
        // later calls.
        while (intent != null && intent.component?.className != A::class.java.name) intent = shadowOf(app).nextStartedActivity
        // Fails with the screen's name if no matching intent was started.
        assertNotNull("${A::class.java.simpleName} was not started", intent)
        return open(intent)
    }

    private fun AppCompatActivity.show(dialog: androidx.fragment.app.DialogFragment, tag: String) {
        // Shows the dialog in this activity's own fragment manager.
        dialog.show(supportFragmentManager, tag)
        // idle lets the dialog create its view, so callers can read view!! straight after.
        idle()
    }

    /**
     * Uses the fragment's child manager, so the dialog belongs to that fragment.
     */
    private fun showIn(fragment: Fragment, dialog: androidx.fragment.app.DialogFragment) {
        dialog.show(fragment.childFragmentManager, "")
        idle()
    }

    // ---- the beans the callers pass, in the server's wire format ----

    private fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    /**
     * The site comes from the waybill's first order; first() throws for a waybill with no orders.
     */
    private fun waybillBean(w: StubData.Waybill): WaybillBean {
        val orders = data.ordersOf(w)
        val site = orders.first().deliverySite
        // The reply and abnormal flags are false and weight and volume are zero, while the order
        // count is the number of seeded orders.
        return gson.fromJson(obj("WaybillId" to w.waybillId, "State" to w.state, "StateDescription" to "", "DeliverySite" to site.address,
            "DeliverySiteLat" to site.lat, "DeliverySiteLng" to site.lng, "Km" to w.km, "OrderCount" to orders.size,
            "TotalWeight" to 0.0, "TotalVolume" to 0.0, "ReplyState" to false, "AbnormalState" to false), WaybillBean::class.java)
    }

    /**
     * Waybill is a nested object carrying the order's state, and LastAbnormalId is 0.
     */
    private fun orderBean(o: StubData.Order): OrderBean = gson.fromJson(obj("OrderId" to o.orderId, "CreateOrder" to o.createOrder,
        "DeliverySite" to o.deliverySite.address, "ReceivingSite" to o.receivingSite.address, "Waybill" to obj("Id" to o.waybillId, "State" to o.state),
        "OrderReply" to obj("IsAbnormalReply" to o.isAbnormalReply, "ReplyStateMSG" to "", "ReplyState" to o.replyState),
        "LastAbnormalId" to 0, "AskOrderReply" to o.askOrderReply, "GoodsNumber" to o.goodsNumber()), OrderBean::class.java)

    /**
     * Coordinates go into a nested Gaode object, the shape detailsBean's sites and the
     * site-correction check read them from.
     */
    private fun site(s: StubData.Site) = obj("Name" to s.name, "User" to s.user, "Phone" to s.phone, "Address" to s.address,
        "SiteId" to s.id, "Gaode" to obj("Lat" to s.lat, "Lng" to s.lng))

    /**
     * Builds an order detail in the server's shape. The abnormal is null unless withAbnormal is
     * set.
     */
    private fun detailsBean(o: StubData.Order, withAbnormal: Boolean): OrderDetailsBean {
        // ProcessingReport is itself a JSON string, made by gson.toJson of a map, so the bean
        // receives it as text to be parsed again.
        val abnormal = if (!withAbnormal) null else obj("AbnormalId" to 1, "Driver" to driver.name, "ReportContent" to "货物破损",
            "ReportAddress" to driver.address, "ReportAt" to o.createOrder, "ReportImgList" to emptyList<String>(), "ImgLink" to "",
            "IsProcessing" to true, "ProcessingAt" to o.createOrder, "ProcessingName" to "客服",
            "ProcessingReport" to gson.toJson(mapOf("replyName" to "已赔付", "replyText" to "按破损件数赔付")))
        // Boolean flags become 是 or 否 strings; for example, isInvoice false gives IsInvoice "否".
        // AbnormalIds is [1] only with the abnormal, matching its AbnormalId.
        return gson.fromJson(obj("Entity" to obj("OrderId" to o.orderId, "CreateOrder" to o.createOrder,
            "BusinessUser" to obj("Name" to o.businessUserName, "Phone" to o.businessUserPhone),
            "Customer" to obj("Name" to o.customerName, "BeginAt" to o.beginAt, "EndAt" to o.endAt,
                "CustomerOrderID" to o.customerOrderId, "CustomerWaybillId" to o.customerWaybillId),
            "DeliverySite" to site(o.deliverySite), "ReceivingSite" to site(o.receivingSite),
            "Waybill" to obj("Id" to o.waybillId, "State" to o.state),
            "Other" to obj("IsInvoice" to if (o.isInvoice) "是" else "否", "IsReceipt" to if (o.askOrderReply) "是" else "否",
                "IsUrgent" to if (o.isUrgent) "是" else "否", "PickUpGoodsType" to o.pickUpGoodsType, "Remark" to o.remark),
            "Goods" to o.goods.map { obj("GoodsName" to it.goodsName, "Count" to it.count, "SumWeight" to it.sumWeight,
                "Volume" to it.volume, "IsColdChain" to it.isColdChain, "Unit" to it.unit) },
            "Cost" to obj("BillingDistance" to o.billingDistance, "SettlementType" to o.settlementType, "Freight" to o.freight,
                "PickUpCharge" to o.pickUpCharge, "LoadingFee" to o.loadingFee, "LandingCharge" to o.landingCharge,
                "Premium" to o.premium, "OtherFee" to o.otherFee),
            "IsAbnormal" to withAbnormal, "ReplyState" to o.replyState, "ReplyStateDescription" to "",
            "AbnormalIds" to if (withAbnormal) listOf(1) else emptyList(), "Abnormals" to abnormal)), OrderDetailsBean::class.java)
    }

    /**
     * ReplyState is the fixed text 待审核, while State carries the numeric replyState. Reply holds
     * one object per seeded receipt, in the order's receipt order.
     */
    private fun replyInfoBean(o: StubData.Order): ReplyOrderInfoBean = gson.fromJson(obj("Entity" to obj(
        "OrderId" to o.orderId, "CustomerName" to o.customerName, "ReceivingSiteName" to o.receivingSite.name,
        "ReplyOrder" to obj("ImgUrl" to "", "IsAbnormalReply" to o.isAbnormalReply, "ReplyState" to "待审核", "State" to o.replyState,
            "Signer" to o.signer, "SignerPhone" to o.signerPhone,
            "Reply" to o.receipts.map { obj("Index" to it.index, "Imgs" to it.imgs, "ReplyMSG" to it.replyMsg, "ReplyTime" to it.replyTime,
                "UserName" to it.userName, "ReplyType" to it.replyType, "ProcessorMSG" to it.processorMsg, "ProcessorTime" to it.processorTime) }))),
        ReplyOrderInfoBean::class.java)
}
