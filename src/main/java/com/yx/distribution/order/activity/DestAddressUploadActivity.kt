/*
 * Lets a driver pick a corrected map coordinate for an order's receiving or shipping site and send
 * it through the presenter. The launch intent supplies the order bean and the site type. Once the
 * map loads, it centers on that site's stored coordinate. After that, each finished camera move
 * records its target in driverChooseLat and driverChooseLng and starts a reverse geocode, whose
 * answer fills tvAddress. Typing a keyword runs a nearby POI search that fills the list, and
 * tapping a result moves the camera there and hides the list. The commit button sends whichever
 * coordinate was recorded last.
 */
package com.yx.distribution.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.yx.distribution.order.R
import com.yx.distribution.order.adapter.PoiSearchAdapter
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.presenter.DestAdressUploadPresenter
import com.yx.distribution.order.view.DestAddressUploadView
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.base.mvp.BaseMVPActivity
import com.yx.oldbase.ktxext.toast
import java.text.MessageFormat
import kotlinx.android.synthetic.main.o_activity_dest_address_upload.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @Description 收货地址纠错
 */
class DestAddressUploadActivity : BaseMVPActivity<DestAddressUploadView, DestAdressUploadPresenter>(), DestAddressUploadView, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Null until initEvents reads it from the intent, and most handlers do nothing while it is
     * null.
     */
    private var orderDetailsBean: OrderDetailsBean? = null
    /**
     * Created in initEvents only when recyclerView exists; onPoiSearched replaces its data with
     * each new result page.
     */
    private var poiAdapter: PoiSearchAdapter? = null
    //司机选择的经纬度
    var driverChooseLng = BaseApplication.user.lng
    var driverChooseLat = BaseApplication.user.lat
    /**
     * Starts at DEFAULT_ADDRESS and is replaced from the intent. It decides which site's
     * coordinate centers the map and which site id is sent.
     */
    private var siteType = DEFAULT_ADDRESS
    /**
     * Set in initMapView from mapView, and every map call goes through it with a null check.
     */
    private var aMap: AMap? = null
    /**
     * Created only inside the map-loaded callback, so no reverse geocode runs before the map has
     * loaded.
     */
    private var geocoderSearch: GeocodeSearch? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwards the bundle so the map view can restore its own state.
        mapView?.onSaveInstanceState(outState)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title changes only if the bean is already set. SHIP_ADDRESS gets the shipping title,
        // while RECEIPT_ADDRESS and any other type keep the receiving title.
        if (orderDetailsBean != null) {
            var titleString = "收货地址坐标上报"
            if (siteType != RECEIPT_ADDRESS) {
                if (siteType == SHIP_ADDRESS) {
                    titleString = "发货货地址坐标上报"
                }
            }
            titleBar.setTitleText(titleString)
        }
    }

    /**
     * Reads the launch extras first, then wires the city picker, result list, keyword watcher,
     * city label and commit button.
     */
    override fun initEvents() {
        val extras = intent
        if (extras != null) {
            // A missing bean extra gives null here, and a missing site type falls back to
            // DEFAULT_ADDRESS.
            orderDetailsBean = extras.getSerializableExtra(ORDER_DETAILS_BEAN) as OrderDetailsBean?
            siteType = extras.getIntExtra(SITE_TYPE, DEFAULT_ADDRESS)
        }
        // Opens the city picker only when there is an order and a stored province name.
        // onActivityResult writes the chosen city back into this label.
        tvCityName.onClick {
            if (orderDetailsBean != null) {
                val cityName = BaseApplication.user.proName
                if (cityName != null) {
                        CityChooseActivity.jump(this@DestAddressUploadActivity, cityName)
                }
            }
        }
        recyclerView?.let {
            it.layoutManager = LinearLayoutManager(mContext)
            poiAdapter = PoiSearchAdapter(mutableListOf()).apply {
                // Tapping a result centers the map on it, takes its coordinate as the driver's
                // choice, shows its snippet as the address and hides the list.
                setOnItemClickListener { _, _, position ->
                    val latLonPoint = data[position].latLonPoint
                    changeCamera(LatLng(latLonPoint.latitude, latLonPoint.longitude))
                    driverChooseLat = latLonPoint.latitude
                    driverChooseLng = latLonPoint.longitude
                    // Clearing the keyword fires afterTextChanged with empty text, which takes the
                    // hide branch rather than starting a search.
                    etKeyword.text = null
                    tvAddress?.let { addressView ->
                        addressView.text = data[position].snippet
                    }

                    recyclerView?.visibility = View.GONE
                }
            }
            it.adapter = poiAdapter
        }
        etKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {


            }

            // Every edit whose trimmed text is not blank starts a new search, and blank text only
            // hides the list.
            override fun afterTextChanged(s: Editable) {
                val str = etKeyword.text.toString().trim()
                if (!TextUtils.isEmpty(str)) {
                    poiSearch(str)
                } else {
                    recyclerView?.visibility = View.GONE
                }
            }
        })
        val user = BaseApplication.user
        user.proName?.let {
            // If the province name contains one of these four municipality names, the district
            // name is shown instead of the city name. For example, a proName containing 北京 shows
            // districtName. This label is also the search city used by poiSearch.
            if (!(it.contains("重庆") || it.contains("天津") ||
                            it.contains("北京") || it.contains("上海"))) {
                tvCityName.text = user.cityName
            } else {
                tvCityName.text = user.districtName
            }
        }
        tvCommitDest?.let { commitView ->
            commitView.onClick {
                orderDetailsBean?.let {
                    // SHIP_ADDRESS sends the delivery site id; any other type, DEFAULT_ADDRESS
                    // included, sends the receiving site id.
                    val siteId = if (siteType == SHIP_ADDRESS) it.entity.deliverySite.siteId.toInt() else it.entity.receivingSite.siteId
                    // Sends the latest driverChooseLat and driverChooseLng, whether they came from
                    // a POI tap or from a camera move.
                    mPresenter.pushPointError(driverChooseLat, driverChooseLng, siteId, it.entity.orderId)
                }
            }
        }
    }


    /**
     * Requests the first page of up to 15 POIs matching the text in tvCityName's city. The
     * listener is this activity, so results arrive in onPoiSearched.
     */
    private fun poiSearch(text: String) {
        val query = PoiSearch.Query(text, "", tvCityName.text.toString())//第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query.pageSize = 15
        //第一页
        query.pageNum = 1

        val poiSearch = PoiSearch(this, query)
        poiSearch.setOnPoiSearchListener(this)
        // The bound is centered on the user's stored coordinate, not the current map center, so
        // results sit within 2000 meters of the user, nearest first.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(BaseApplication.user.lat, BaseApplication.user.lng), 2000, true)//第一个参数表示点坐标，第二个参数表示范围半径，单位是米，第三个参数表示是否按照距离排序 true是 false不是
        poiSearch.searchPOIAsyn()
    }

    override fun initMapView(savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        // Later map calls are skipped while this stays null.
        aMap = mapView?.map
        // Name and phone come from the receiving site being corrected; the address shows the
        // user's own address until the first reverse geocode.
        orderDetailsBean?.let { bean ->
            tvName?.let { nameView ->
                nameView.text = bean.entity.receivingSite.name
            }
            tvUserAndPhone?.let { userView ->
                userView.text = MessageFormat.format("{0} {1}",
                        bean.entity.receivingSite.user,
                        bean.entity.receivingSite.phone)
            }
            tvAddress?.let { addressView ->
                addressView.text = BaseApplication.user.address
            }
        }
        // Centering, geocoder creation and the camera listener all wait for the map to load. The
        // listener is registered only after this block's changeCamera call.
        aMap?.setOnMapLoadedListener {
            var lat = BaseApplication.user.lat
            var lng = BaseApplication.user.lng
            // RECEIPT_ADDRESS uses the receiving site's stored coordinate and SHIP_ADDRESS the
            // delivery site's. DEFAULT_ADDRESS, or a missing bean, keeps the user's own position.
            orderDetailsBean?.let { bean ->
                when {
                    siteType == RECEIPT_ADDRESS -> {
                        lat = bean.entity.receivingSite.gaode.lat
                        lng = bean.entity.receivingSite.gaode.lng
                    }
                    siteType == SHIP_ADDRESS -> {
                        lat = bean.entity.deliverySite.gaode.lat
                        lng = bean.entity.deliverySite.gaode.lng
                    }
                    else -> {}
                }
            }
            changeCamera(LatLng(lat, lng))

            //实例化GeocodeSearch地理编码查询类
            geocoderSearch = GeocodeSearch(this)
            //给地理编码查询监听
            geocoderSearch?.setOnGeocodeSearchListener(this)
            // From here on, every finished camera move updates the chosen coordinate and the shown
            // address.
            aMap?.setOnCameraChangeListener(this)

        }

    }

    /**
     * 改变地图视角

     * @param latLng
     */
    internal fun changeCamera(latLng: LatLng?) {
        // Moves instantly, without animation, to zoom 20 with zero tilt and zero bearing.
        aMap?.moveCamera(CameraUpdateFactory.newCameraPosition(
                CameraPosition(latLng, 20f, 0f, 0f)))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with request code 1001 changes the label, and a missing city_name
        // extra sets it to null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            tvCityName.text = data?.getStringExtra("city_name")
        }
    }

    override fun getLayoutResId(): Int = R.layout.o_activity_dest_address_upload

    override fun createPresenter(): DestAdressUploadPresenter {
        return DestAdressUploadPresenter()
    }

    override fun showSuccessPushPointError() {
        toast("收货地址上传成功")
    }

    override fun showFailedMessage(message: String?) {
        // A null message shows no toast.
        message?.let {
            toast(message)
        }
    }

    /**
     * Each finished move queues a reverse geocode within 200 meters of the new center, in AMap
     * coordinates. It then takes that center as the chosen point before the geocode answers.
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
        if (cameraPosition != null) {
            val regeocodeQuery = RegeocodeQuery(LatLonPoint(cameraPosition.target.latitude,
                    cameraPosition.target.longitude),
                    200f, GeocodeSearch.AMAP)
            geocoderSearch?.getFromLocationAsyn(regeocodeQuery)
            driverChooseLat = cameraPosition.target.latitude
            driverChooseLng = cameraPosition.target.longitude
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {
    }

    override fun onPoiSearched(poiResult: PoiResult?, rCode: Int) {
        // Results that arrive after the keyword was cleared are dropped, so the list stays hidden.
        if (TextUtils.isEmpty(etKeyword.text.toString().trim())) {
            recyclerView?.visibility = View.GONE
            return
        }
        // Only CODE_AMAP_SUCCESS is treated as success; any other code shows the not-found toast and hides
        // the list.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (null == poiResult || null == poiResult.query) {
                toast("对不起，没有检索到相关信息")
                recyclerView?.visibility = View.GONE
                return
            }
            val poiItems = poiResult.pois
            // An empty page hides the list without a toast, unlike the failure paths.
            if (poiItems.size == 0) {
                recyclerView?.visibility = View.GONE
                return
            }
            poiAdapter?.let {
                // Old results are cleared before the new ones are added, so the list shows only
                // the latest search.
                it.data.clear()
                it.addData(poiItems)
                recyclerView?.visibility = View.VISIBLE
            }
        } else {
            toast("对不起，没有检索到相关信息")
            recyclerView?.visibility = View.GONE
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, i: Int) {

    }

    override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?, rCode: Int) {
        // On success with a formatted address, tvAddress shows it with a 附近 suffix. Any failure or
        // missing part shows a toast and leaves the previous address in place.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (null != regeocodeResult && null != regeocodeResult.regeocodeAddress
                    && null != regeocodeResult.regeocodeAddress.formatAddress) {
                tvAddress.text = String.format("%s附近", regeocodeResult.regeocodeAddress.formatAddress)
            } else {
                toast("对不起，没有检索到附近相关地址")
            }
        } else {
            toast("对不起，没有检索到附近相关地址")
        }
    }


    /**
     * activity生命周期方法
     */
    override fun onResume() {
        super.onResume()
        //重新绘制加载地图
        mapView?.onResume()
    }

    /**
     * activity生命周期方法
     */
    override fun onPause() {
        super.onPause()
        //暂停地图的绘制
        mapView?.onPause()
    }

    /**
     * activity生命周期方法
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁地图
        mapView?.onDestroy()
    }

    companion object {
        private const val ORDER_DETAILS_BEAN = "order_details_bean"
        private const val SITE_TYPE = "siteType"

        /**
         * 默认
         */
        const val DEFAULT_ADDRESS = 0x102
        /**
         * 收货地址
         */
        const val RECEIPT_ADDRESS = 0x100
        /**
         * 发货地址
         */
        const val SHIP_ADDRESS = 0x101

        /**
         * 打开相关页面
         * @param context          上下文
         */
        @JvmStatic
        fun jump(context: Context, bean: OrderDetailsBean, siteType: Int) {
            // These keys match the ones initEvents reads, and the bean is read back there with
            // getSerializableExtra.
            val mIntent = Intent(context, DestAddressUploadActivity::class.java)
            mIntent.putExtra(ORDER_DETAILS_BEAN, bean)
            mIntent.putExtra(SITE_TYPE, siteType)
            context.startActivity(mIntent)
        }


    }
}
