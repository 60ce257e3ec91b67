package com.yx.oldbase.loc

import android.app.Service
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.rxLifeScope
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CoordinateConverter
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.LocationHelper
import com.yx.oldbase.utils.LogUtil
import org.json.JSONObject
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * 定位、上报坐标服务
 */
class LocationService : Service(), LifecycleOwner, GeocodeSearch.OnGeocodeSearchListener,
    SensorEventListener {

    private var azimuth = 0f
    private var lat = 0.0
    private var lng = 0.0
    private var proName: String? = null
    private var cityName: String? = null
    private var districtName: String? = null
    private var address: String? = null

    private var currentSpeed = 0f//定位结果中的当前速度

    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var sensorManager: SensorManager? = null
    private var geocoderSearch: GeocodeSearch? = null

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        initLocation()
        initSensor()
    }

    private var locationClient: AMapLocationClient? = null

    private fun initSensor() {
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        sensorManager?.registerListener(
            this,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun initLocation() {
        //高德地图获取定位能力
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        geocoderSearch = GeocodeSearch(this)
        geocoderSearch?.setOnGeocodeSearchListener(this)
        LocationHelper(this, false, 5000).startLocation {
            //获取最新的当前速度
            currentSpeed = (it.speed * 3.6f * 100).roundToInt() / 100f
            val converter = CoordinateConverter(this)
            converter.from(CoordinateConverter.CoordType.GPS)
            converter.coord(LatLng(it.latitude, it.longitude))
            val conLatLng = converter.convert()
            conLatLng?.let { latLng ->
                val latLonPoint = LatLonPoint(
                    latLng.latitude,
                    latLng.longitude
                )
                //根据经纬度获取地址信息
                val regeocodeQuery = RegeocodeQuery(
                    latLonPoint,
                    200f,
                    GeocodeSearch.AMAP
                )
                geocoderSearch?.getFromLocationAsyn(regeocodeQuery)

                //登录平台为0时,上传坐标信息到后台
                if (SpTMSDriver.getLoginPlatform() == 0) {
                    postRealTimeLocation(
                        latLng.latitude,
                        latLng.longitude,
                        currentSpeed
                    )
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return super.onStartCommand(intent, flags, startId)
    }

    private fun postRealTimeLocation(lat: Double, lng: Double, currentSpeed: Float) {
        val rootObj = JSONObject()
        val gpsObj = JSONObject().apply {
            put("Lat", lat)
            put("Lng", lng)
        }
        rootObj.put("Gaode", gpsObj)
        val contentParams = Base64Util.encode(rootObj.toString())
        rxLifeScope.launch({
            val await = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "ReportCoordinate")
                .add("content", contentParams)
                .add("Speed", currentSpeed)
                .add("ag", azimuth)
                .toParser<String>(LocationResponseParser())
                .await()
            LogUtil.d("===>", "司机位置坐标上报成功")
        }, {
            it.message?.let { msg ->
                LogUtil.d("===>", msg)
            }
        })
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            result?.regeocodeQuery?.point?.let {
                lat = it.latitude
                lng = it.longitude
            }

            result?.regeocodeAddress?.let {
                address = it.formatAddress
                proName = it.province
                cityName = it.city
                districtName = it.district
                //creat bean
                val locationBean = LocationBean(
                    lat,
                    lng,
                    address,
                    proName,
                    cityName,
                    districtName
                )
                //send broadcast
                val intent = Intent().apply {
                    action = "com.gps.location"
                    this.putExtra(
                        "location_bean",
                        locationBean as Serializable
                    )
                }
                sendBroadcast(intent)
            }
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event?.let {
            azimuth = (it.values[0] * 100).roundToInt() / 100f
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        sensorManager?.unregisterListener(this)
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        //发送重启服务广播
        sendBroadcast(Intent("com.restart.service"))
    }
}
