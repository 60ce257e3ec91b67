/*
 * Shows one order's sender and receiver sites as AMap markers, requests a driving route between
 * them and draws it, and offers navigation to the receiving site through an installed map app. The
 * order bean travels from jump through the intent extra into orderDetailsBean in initEvents.
 * initMapView reads that field, and initEvents is the only place that sets it, so nothing is drawn
 * unless initEvents has run first. The sender marker's measured height is kept in markerPadding
 * and used later, when the asynchronous route result fits the camera. The activity lifecycle
 * callbacks are forwarded to mapView.
 */
package com.yx.distribution.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.presenter.MapRoutePlanPresenter
import com.yx.distribution.order.view.MapRoutePlanView
import com.yx.oldbase.base.mvp.BaseMVPActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.overlay.DrivingRouteOverlay
import com.yx.oldbase.utils.MapUtil

import java.text.MessageFormat

import kotlinx.android.synthetic.main.o_activity_map_route_plan.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 地图规划路线
 */
class MapRoutePlanActivity: BaseMVPActivity<MapRoutePlanView, MapRoutePlanPresenter>(), MapRoutePlanView {

    companion object {
        /**
         * The same key is written by jump and read back by initEvents, so the two must stay
         * identical.
         */
        private const val ORDER_DETAILS_BEAN = "order_details_bean"

        /**
         * [context] the activity
         * [bean] bean model
         */
        @JvmStatic
        fun jump(context: Context, bean: OrderDetailsBean) {
            // initEvents reads the extra with getSerializableExtra, so the bean has to arrive as a
            // Serializable value.
            val intent = Intent(context, MapRoutePlanActivity::class.java)
            intent.putExtra(ORDER_DETAILS_BEAN, bean)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.o_activity_map_route_plan
    }

    override fun createPresenter(): MapRoutePlanPresenter {
        return MapRoutePlanPresenter()
    }

    /**
     * Stays null until initMapView reads it from mapView; every use goes through ?. and is skipped
     * while it is null.
     */
    private var aMap: AMap? = null
    private var orderDetailsBean: OrderDetailsBean? = null
    /**
     * Holds the sender marker view's measured height in pixels and is passed to zoomToSpan; it
     * stays 0 when there is no bean.
     */
    private var markerPadding: Int = 0


    override fun initEvents() {
        // Yields null when the extra is absent, and every later block then does nothing; an extra
        // of another type makes the cast throw ClassCastException.
        orderDetailsBean = intent?.getSerializableExtra(ORDER_DETAILS_BEAN) as OrderDetailsBean?
        tvUploadAddress.onClick {
            orderDetailsBean?.apply {
                // The bean and the receipt site type are passed on to the upload screen.
                DestAddressUploadActivity.jump(mContext, this, DestAddressUploadActivity.RECEIPT_ADDRESS)
            }
        }
        tvNavigation.onClick {
            showNavigationChooseDialog()
        }
    }

    override fun initMapView(savedInstanceState: Bundle?) {
        // The saved state is forwarded to mapView.onCreate before the map object is read from it.
        mapView.onCreate(savedInstanceState)
        aMap = mapView?.map
        orderDetailsBean?.apply {
            // 寄件人信息
            val senderView = LayoutInflater.from(mContext).inflate(R.layout.o_route_planing_marker, null)
            // An UNSPECIFIED spec lets the view take its natural size, which is measured before
            // any text is filled in; a layout that measures 120 px tall gives markerPadding = 120.
            senderView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            markerPadding = senderView.measuredHeight
            val tvName = senderView.findViewById<TextView>(R.id.tvName)
            val tvUserAndPhone = senderView.findViewById<TextView>(R.id.tvUserAndPhone)
            val tvAddress = senderView.findViewById<TextView>(R.id.tvAddress)
            val ivMarker = senderView.findViewById<ImageView>(R.id.ivMarker)
            tvName.text = this.entity.deliverySite.name
            tvUserAndPhone.text = MessageFormat.format("{0} {1}", this.entity.deliverySite.user,  this.entity.deliverySite.phone)
            tvAddress.text = this.entity.deliverySite.address
            ivMarker.setImageResource(R.drawable.o_sender_address)
            val senderPosition = LatLng(this.entity.deliverySite.gaode.lat, this.entity.deliverySite.gaode.lng)
            // fromView turns the view's current look into the marker bitmap, so the texts and icon
            // have to be set before this call.
            aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(senderView)).position(senderPosition).draggable(false))
            // 移动摄像头
            val update = CameraUpdateFactory.newCameraPosition(CameraPosition(senderPosition, 12f, 0f, 0f))
            changeCamera(update)
        }
        // Builds the receiver marker the same way as the sender, but without measuring the view or
        // moving the camera.
        orderDetailsBean?.apply {
            // 收件人信息
            val senderView = LayoutInflater.from(mContext).inflate(R.layout.o_route_planing_marker, null)
            val tvName = senderView.findViewById<TextView>(R.id.tvName)
            val tvUserAndPhone = senderView.findViewById<TextView>(R.id.tvUserAndPhone)
            val tvAddress = senderView.findViewById<TextView>(R.id.tvAddress)
            val ivMarker = senderView.findViewById<ImageView>(R.id.ivMarker)
            tvName.text = this.entity.receivingSite.name
            tvUserAndPhone.text = MessageFormat.format("{0} {1}", this.entity.receivingSite.user,  this.entity.receivingSite.phone)
            tvAddress.text = this.entity.receivingSite.address
            ivMarker.setImageResource(R.drawable.o_receiver_address_gaode)
            val senderPosition = LatLng(this.entity.receivingSite.gaode.lat, this.entity.receivingSite.gaode.lng)
            aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(senderView)).position(senderPosition).draggable(false))
        }
        orderDetailsBean?.apply {
            // 路线规划
            val routeSearch = RouteSearch(this@MapRoutePlanActivity)
            val fromAndTo = RouteSearch.FromAndTo(LatLonPoint(this.entity.deliverySite.gaode.lat, this.entity.deliverySite.gaode.lng),
                LatLonPoint(this.entity.receivingSite.gaode.lat, this.entity.receivingSite.gaode.lng))
            // Drive mode is DRIVING_SINGLE_DEFAULT, with no waypoints, no avoid areas and an empty
            // avoid-road string.
            val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DRIVING_SINGLE_DEFAULT, null, null, "")// 第一个参数表示路径规划的起点和终点，// 第二个参数表示驾车模式,// 第三个参数表示途经点，// 第四个参数表示避让区域，// 第五个参数表示避让道路
            val listener = object : RouteSearch.OnRouteSearchListener {
                // Runs later, after calculateDriveRouteAsyn returns. Each of the three failed
                // checks ends in the same toast, and only the first path is drawn.
                override fun onDriveRouteSearched(result: DriveRouteResult?, code: Int) {
                    // Any code other than CODE_AMAP_SUCCESS shows the no-route toast and leaves only the two
                    // markers on the map.
                    if (code == AMapException.CODE_AMAP_SUCCESS) {// 解析result获取规划路线，有可能检测用户输入的参数不能生成规划路线，如起点和终点距离过近
                        if (result != null && result.paths != null) {
                            if (result.paths.size > 0) {
                                // A null first path returns quietly, with no toast.
                                val drivePath = result.paths[0] ?: return// 获取到了路径
                                val driverRouteOverlay = DrivingRouteOverlay(mContext, aMap, drivePath, result.startPos, result.targetPos, null)// 新建显示路线的图层
                                driverRouteOverlay.setNodeIconVisibility(false)
                                driverRouteOverlay.setIsColorfulline(true)
                                // Clearing the overlay before adding it keeps a second addToMap on
                                // the same overlay from leaving duplicate lines.
                                driverRouteOverlay.removeFromMap()
                                driverRouteOverlay.addToMap()
                                driverRouteOverlay.zoomToSpan(markerPadding)
                            } else {
                                toast("没有搜索到相关路径")
                            }
                        } else {
                            toast("没有搜索到相关路径")
                        }
                    } else {
                        toast("没有搜索到相关路径")
                    }
                }

                // These callbacks stay empty because only a drive query is issued.
                override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {}

                override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {}

                override fun onRideRouteSearched(p0: RideRouteResult?, p1: Int) {}
            }
            routeSearch.setRouteSearchListener(listener)
            routeSearch.calculateDriveRouteAsyn(query)
        }
        orderDetailsBean?.apply {
            // 判断底部按钮显示状态
            if (this.entity.waybill.state != 100) {
                llOperation.visibility = View.VISIBLE
            } else {
                llOperation.visibility = View.GONE
            }
        }
    }

    /**
     * 导航选择
     */
    private fun showNavigationChooseDialog() {
        // An empty list means no supported map app is installed, so no dialog is built.
        val items = MapUtil.showInstalledMapApp()
        if (items.isEmpty()) {
            toast("你还未安装高德地图或者百度地图")
            return
        }
        val builder = QMUIDialog.CheckableDialogBuilder(mContext)
        builder.addItems(items) { dialog, which ->
            dialog.dismiss()
            orderDetailsBean?.apply {
                // Matches on the item text. Only these two labels act, and a click on any other
                // label just closes the dialog.
                when(items[which]) {
                    "高德地图" -> {
                        // Passes the receiving site's gaode coordinates and address, so navigation
                        // always targets the receiver.
                        MapUtil.gaodeToDes(this.entity.receivingSite.gaode.lat, this.entity.receivingSite.gaode.lng,  this.entity.receivingSite.address)
                    }
                    "百度地图" -> {
                        // The Baidu branch is also given the gaode coordinates.
                        MapUtil.baiduToDes(this.entity.receivingSite.gaode.lat, this.entity.receivingSite.gaode.lng, this.entity.receivingSite.address)
                    }
                }
            }
        }.create(mCurrentDialogStyle).show()
    }

    /**
     * 改变摄像头
     */
    private fun changeCamera(update: CameraUpdate) {
        // Does nothing while aMap is null.
        aMap?.moveCamera(update)
    }

    /**
     * A null message shows no toast.
     */
    override fun showFailedMessage(message: String?) {
        if (message != null) {
            toast(message)
        }
    }

    /**
     * Nothing on this screen reacts to a successful upload.
     */
    override fun showUploadDestAddressSuccess() {

    }

    override fun onResume() {
        super.onResume()
        // The map view follows the activity's resume.
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        // The map view follows the activity's pause.
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed together with the activity.
        mapView?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Map state is saved into the same bundle that initMapView later hands to
        // mapView.onCreate.
        mapView?.onSaveInstanceState(outState)
    }
}
