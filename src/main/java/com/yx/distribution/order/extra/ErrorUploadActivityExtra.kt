/*
 * Extension functions on ErrorUploadActivity that drive the order-exception upload screen: copying
 * the order id, picking and previewing photos, cancelling, locating and uploading. Uploading reads
 * the chosen reason from reasonAdapter, or the remark text for an item with an empty id. It then
 * asks for confirmation before handing the order id, address text, reason, lat, lng and
 * mLocalMedia to mPresenter.pushException. Location is a one-shot AMap request whose callback
 * writes into BaseApplication.user, the tvAddress label and the activity's address field.
 * handleClick looks views up by id, so it must run after the layout has been set.
 */
package com.yx.distribution.order.extra

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.common.ConfirmDialog
import com.yx.base.widget.view.PreviewActivity
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.ErrorUploadActivity
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.widget.photoselector.GlideEngine
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import java.io.Serializable
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 处理点击事件
 */
fun ErrorUploadActivity.handleClick() {
    //复制订单编号
    findViewById<TextView>(R.id.tvCopyOrderID).onClick {
        val clipboard: ClipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // If orderBean or its orderId is null, nothing is copied and no toast appears.
        orderBean?.orderId?.let { orderId ->
            clipboard.setPrimaryClip(ClipData.newPlainText("TMS", orderId))
            "订单编号复制成功".toast()
        }
    }

    //添加实景拍照组件
    findViewById<PhotoSelectorLayout>(R.id.photoSelector).setOnAddPicClickListener(object :
        PhotoSelectorLayout.OnAddPicClickListener {
        override fun onAddPicClick(maxSelectNum: Int) {
            // The gallery opens only inside requestPermission's callback. It allows 1 to 9 images
            // and preselects mLocalMedia so earlier picks stay checked. It compresses images and
            // returns its result under request code 188.
            requestPermission(*cameraPermissions) {
                PictureSelector.create(this@handleClick)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine)
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .enableCrop(false)
                    .circleDimmedLayer(false)
                    .compress(true)
                    .minimumCompressSize(100)
                    .selectionMedia(mLocalMedia)
                    .forResult(188)
            }
        }

        override fun onImageClick(position: Int) {
            // Paths come from compressPath in getImageData order, so the tapped position indexes
            // the same image in the preview list.
            val list = arrayListOf<String>()
            findViewById<PhotoSelectorLayout>(R.id.photoSelector).getImageData()
                .forEach {
                    list.add(it.compressPath)
                }
            val intent = Intent(this@handleClick, PreviewActivity::class.java)
            intent.putExtra("image_urls", list as Serializable)
            intent.putExtra("select_position", position)
            startActivity(intent)
        }
    })

    findViewById<TextView>(R.id.tvCancel).onClick {
        finish()
    }

    findViewById<TextView>(R.id.tvUpload).onClick {
        judgeAndUpload()
    }

    findViewById<ImageView>(R.id.ivAddressChoose).onClick {
        // This placeholder stays visible until the location callback replaces it.
        findViewById<TextView>(R.id.tvAddress)?.text = "正在获取当前位置..."
        initLocation()
    }
}

/**
 * 判断所选异常原因，确认后上报
 */
fun ErrorUploadActivity.judgeAndUpload() {
    // The loop does not break, so if several items are chosen the last one wins. Its reason is the
    // item content, or the trimmed remark when the item id is empty.
    var error: String? = null
    if (reasonAdapter != null) {
        for (item in reasonAdapter!!.data) {
            if (item.isChoose) {
                error = if (TextUtils.isEmpty(item.id)) {
                    val remark = findViewById<EditText>(R.id.etRemark).text.toString().trim()
                    // A trimmed remark such as "ab c" has length 4 and stops here with a toast,
                    // while "abcde" has length 5 and passes.
                    if (remark.length < 5) {
                        "输入的字符应大于5位".toast()
                        return
                    }
                    remark
                } else {
                    item.content
                }
            }
        }
    }

    // This catches three cases: reasonAdapter is null, no item is chosen, or the chosen item's
    // content is empty.
    if (TextUtils.isEmpty(error)) {
        "请选择异常问题".toast()
        return
    }

    val bean = orderBean
    // When orderBean is null, the method returns silently without any message.
    if (error != null && bean != null) {

        // The address sent is whatever tvAddress currently shows, which may still be the
        // placeholder if the location has not returned yet.
        val add = findViewById<TextView>(R.id.tvAddress).text.toString()

        val dialog = ConfirmDialog("订单异常上报")
        dialog.setContent("是否上传单号 <font color='#FE6367'>${bean.orderId}</font> 的异常情况？")
        // pushException is called only when the user confirms the dialog.
        dialog.addCallBack {
            mPresenter.pushException(
                bean.orderId,
                add,
                error,
                lat,
                lng,
                mLocalMedia
            )
        }
        dialog.show(supportFragmentManager, "")
    }
}

/**
 * 初始化高德地图
 */
fun ErrorUploadActivity.initLocation() {
    // Each tap on ivAddressChoose builds a new client; each client is destroyed in its own
    // callback.
    val mLocationClient = AMapLocationClient(this)
    val mLocationOption = AMapLocationClientOption()
    //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
    mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
    //单次定位
    mLocationOption.isOnceLocation = true
    //第一次返回自己最新位置
    mLocationOption.isOnceLocationLatest = true
    mLocationClient.setLocationOption(mLocationOption)
    mLocationClient.setLocationListener(object : AMapLocationListener {
        override fun onLocationChanged(location: AMapLocation) {
            // A zero coordinate or an empty string counts as missing, so the previously stored
            // user value is kept.
            if (location.latitude != 0.0) {
                BaseApplication.user.lat = location.latitude
            }
            if (location.longitude != 0.0) {
                BaseApplication.user.lng = location.longitude
            }
            if (!TextUtils.isEmpty(location.address)) {
                BaseApplication.user.address = location.address
            }
            if (!TextUtils.isEmpty(location.province)) {
                BaseApplication.user.proName = location.province
            }
            if (!TextUtils.isEmpty(location.city)) {
                BaseApplication.user.cityName = location.city
            }
            if (!TextUtils.isEmpty(location.district)) {
                BaseApplication.user.districtName = location.district
            }

            val locationBean =
                LocationBean(location.latitude, location.longitude, location.address, location.province)

            //设置高德地图地址
            findViewById<TextView>(R.id.tvAddress)?.text =
                if (TextUtils.isEmpty(locationBean.address)) resources?.getString(R.string.o_no_loc_permission_please_try_later) else locationBean.address
            // tvAddress falls back to a resource string when the address is empty. This field
            // falls back only when the address is null, so an empty address is stored as an empty
            // string.
            address = locationBean.address ?: "暂时未获取到当前位置"
            // Stopping and destroying the client after the first callback ends any further updates
            // from it.
            mLocationClient.stopLocation()
            mLocationClient.onDestroy()
        }

    })
    mLocationClient.startLocation()
}

/**
 * 检查定位服务是否开启
 */
fun ErrorUploadActivity.checkLocationService() {
    //如果定位服务没开启，弹出提示框
    if (!AppUtils.isLocServiceEnable(this)) {
        val build = QMUIDialog.MessageDialogBuilder(this)
        build.setTitle("提示")
        build.setMessage(R.string.o_no_open_location_service)
        build.addAction("取消") { dialog, index ->
            dialog.dismiss()
        }
        build.addAction("去打开") { dialog, index ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Checking resolveActivity avoids starting an intent that no activity can handle. In
            // that case the user gets a toast instead.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 1)
            } else {
                "该设备不支持位置服务".toast()
            }
            dialog.dismiss()
        }
        // The dialog appears only when AppUtils reports that location services are off.
        build.show()
    }
}
