/*
 * Shows a map with two custom markers, the shipment destination passed in the intent and the
 * logged-in user's stored position, fits the camera around both, and asks the map search service
 * for the driving distance between them. initData reads the MapPathBean, inflates one marker view
 * per point and adds each point to a shared LatLngBounds builder before animating the camera. The
 * destination marker's measured height sets the camera padding. The MapView gets the activity's
 * create, resume, pause and destroy calls through the overrides below. The navigation button hands
 * the destination to an installed map app.
 */
package com.yx.distribution.waybill.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OActivityMapPathBinding
import com.yx.distribution.waybill.bean.MapPathBean
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.MapUtil
import kotlinx.android.synthetic.main.o_activity_map_path.*
import kotlinx.android.synthetic.main.o_layout_map.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

open class MapMarkerActivity : BaseVMActivity<BaseViewModel, OActivityMapPathBinding>() {

    private var aMap: AMap? = null
    private var mapPathBean : MapPathBean? = null
    /**
     * Measured height in pixels of the destination marker view; initData sets it and then uses it
     * to pad the camera bounds around the marker bitmaps.
     */
    private var markerPadding = 0
    companion object {
        /**
         * Intent extra key for a Serializable MapPathBean; initData casts it without a null check,
         * so the caller must supply it.
         */
        const val SHIP_BEAN = "ship_bean"
    }
    override fun getLayoutId(): Int {
        return R.layout.o_activity_map_path
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the saved state on to the MapView, which needs its own lifecycle calls alongside
        // the activity's.
        mapView.onCreate(savedInstanceState)
    }

    override fun initView() {
        aMap = mapView?.map
    }

    override fun initData() {
        mapPathBean = intent.getSerializableExtra(SHIP_BEAN) as MapPathBean
        // 设置我的位置

        BaseApplication.user?.let {
            // A null or empty address shows a placeholder message; if there is no user, the text
            // is left unchanged.
            tv_my_position.text= if (it.address==null||it.address!!.isEmpty()){
                "暂未获取到当前位置"
            } else {
                it.address
            }
        }
        val bounds = LatLngBounds.Builder()
        // 用自定义布局创建标记
        LayoutInflater.from(this).inflate(R.layout.o_layout_map, null).also {
            // Measuring with UNSPECIFIED specs gives the detached view its natural size, and that
            // height becomes the padding base.
            it.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            markerPadding=(it.measuredHeight)
            it.tvAddress.text = mapPathBean?.address
            it.ivMarker.setImageResource(R.drawable.icon_fa)
        }.let { view ->
            mapPathBean?.let {
                val latLng = LatLng(it.lat, it.lng)
                bounds.include(latLng)
                // fromView renders the inflated view into the icon, so the address text and image
                // have to be set before this call.
                aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(view)).position(latLng).draggable(false))
            }
        }
        // The user's marker reuses the same layout with a location icon but is not measured, so
        // only the destination marker sets the padding.
        BaseApplication.user?.let {
            LayoutInflater.from(this).inflate(R.layout.o_layout_map, null).let { v ->
                v.tvAddress.text = it.address
                v.ivMarker.setImageResource(R.drawable.icon_location)
                val latLng = LatLng(it.lat, it.lng)
                bounds.include(latLng)
                aMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromView(v)).position(latLng).draggable(false))
            }
        }

        // Left, right and top padding are 1.3 times the marker height and bottom padding is half
        // of it; for a 100 px marker that is 130, 130, 130 and 50.
        aMap?.animateCamera(
                CameraUpdateFactory
                        .newLatLngBoundsRect(bounds.build(), (markerPadding + markerPadding * 0.3).toInt(),
                                (markerPadding + markerPadding * 0.3).toInt(),
                                (markerPadding + markerPadding * 0.3).toInt(),
                                (markerPadding * 0.5).toInt()
                        )
        )
        val query = DistanceSearch.DistanceQuery()
        //起点
        val start = ArrayList<LatLonPoint>()
        // Unlike the marker code above, this needs both a logged-in user and a destination; the !!
        // calls throw if either one is missing.
        val startPos = LatLonPoint(BaseApplication.user!!.lat,BaseApplication.user!!.lng)
        start.add(startPos)
        query.origins = start
        //终点
        val destination =LatLonPoint(mapPathBean?.lat!!,
                mapPathBean?.lng!!)
        query.destination = destination
        //测量方式
        query.type = DistanceSearch.TYPE_DRIVING_DISTANCE
        val distanceSearch = DistanceSearch(this)
        distanceSearch.setDistanceSearchListener(object : DistanceSearch.OnDistanceSearchListener {
            override fun onDistanceSearched(result: DistanceResult?, rCode: Int) {
                // CODE_AMAP_SUCCESS is the search service's success code; any other code shows "未知".
                if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                    if (result?.distanceResults?.isNotEmpty() == true){
                        result.distanceResults.forEach {
                            // The metre distance divided by 1000 is shown as kilometres; the
                            // return inside forEach leaves onDistanceSearched, so only the first
                            // result is shown.
                            tv_distance.text = (it.distance / 1000).toString() + "公里"
                            return
                        }
                    } else {
                        tv_distance.text = "未知"
                    }
                }else{
                    tv_distance.text="未知"
                }
            }
        })
        // The search runs asynchronously, and the listener set above receives the result.
        distanceSearch.calculateRouteDistanceAsyn(query)
    }

    override fun initListener() {
        titleBar.setOnLeftBtnClickListener { finish() }
        tvNavigation.onClick { showNavigationChooseDialog() }
    }

    private fun showNavigationChooseDialog() {
        val mapApps = MapUtil.showInstalledMapApp()
                if (mapApps.isEmpty()) {
                    "你还未安装高德地图或者百度地图".toast()
                } else {
                    QMUIDialog.CheckableDialogBuilder(this)
                            .addItems(mapApps) { dialog, which ->
                                dialog.dismiss()
                                mapPathBean?.let {
                                    // Only these two display names trigger navigation; any other
                                    // entry that showInstalledMapApp returns just closes the
                                    // dialog.
                                    when (mapApps[which]) {
                                        "高德地图" ->   MapUtil.gaodeToDes(it.lat, it.lng, it.address)
                                        "百度地图" ->     MapUtil.baiduToDes(it.lat, it.lng, it.address)
                                    }
                                }
                            }.create(mCurrentDialogStyle).show()
                }
    }

    /**
     * Dialog theme passed to create(); it is set when the activity object is built, so it already
     * holds a value before any dialog opens.
     */
    private var mCurrentDialogStyle = R.style.QMUI_Dialog
    /**
     * Each lifecycle override calls super first and then forwards the event to the MapView.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
