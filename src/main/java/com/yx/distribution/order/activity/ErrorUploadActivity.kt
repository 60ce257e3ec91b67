/*
 * Reports an exception on a delivery order. It shows the passed order's id, creation time and
 * waybill state, offers a list of reasons fetched through the presenter, and lets the user attach
 * photos. initData reads the order, wires the single-choice reason list, asks the presenter for
 * reasons, then runs the click and location helpers. The presenter answers through the
 * ErrorUploadView callbacks. Picked photos are stamped with the latest address, which the
 * broadcast receiver registered in initEvents keeps current until onDestroy unregisters it.
 */
package com.yx.distribution.order.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.postEvent
import com.yx.distribution.order.R
import com.yx.distribution.order.adapter.ErrorReasonAdapter
import com.yx.distribution.order.bean.ErrorReasonBean
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.extra.checkLocationService
import com.yx.distribution.order.extra.handleClick
import com.yx.distribution.order.extra.initLocation
import com.yx.distribution.order.presenter.ErrorUploadPresenter
import com.yx.distribution.order.view.ErrorUploadView
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.base.mvp.BaseMVPActivity
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ImageWaterMaskUtils
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.oldbase.yxutil.util.TimeUtils

import java.io.File

class ErrorUploadActivity : BaseMVPActivity<ErrorUploadView, ErrorUploadPresenter>(), ErrorUploadView {

    private var locationBroadcastReceiver: LocationBroadcastReceiver?=null

    companion object {

        private const val ORDER_BEAN = "order_bean"

        @JvmStatic
        fun jump(context: Context, bean: OrderBean) {
            val intent = Intent(context, ErrorUploadActivity::class.java)
            intent.putExtra(ORDER_BEAN, bean)
            context.startActivity(intent)
        }

    }


    internal var orderBean: OrderBean? = null

    override fun initData() {
        // Stays null if the extra is absent; the header views then keep their layout defaults.
        orderBean = intent?.getSerializableExtra(ORDER_BEAN) as OrderBean?
        orderBean?.let {
            findViewById<TextView>(R.id.tvOrderID).text = it.orderId
            findViewById<TextView>(R.id.tvCreateOrderTime).text = TimeUtils.millis2String(it.createOrder, "yyyy年MM月dd日 HH:mm")
            // State codes other than 2, 3, 4, 5 and 100 leave tvOrderState untouched.
            when (it.waybill.state) {
                2 -> findViewById<TextView>(R.id.tvOrderState).text = "待接单"
                3 -> findViewById<TextView>(R.id.tvOrderState).text = "待装车"
                4 -> findViewById<TextView>(R.id.tvOrderState).text = "已装车"
                5 -> findViewById<TextView>(R.id.tvOrderState).text = "配送中"
                100 -> findViewById<TextView>(R.id.tvOrderState).text = "已送达"
            }
        }

        reasonAdapter = ErrorReasonAdapter(arrayListOf())
        // Single choice: every item is cleared, then the tapped one is marked. The remark box
        // shows only for an item with an empty id, which is the appended "其他" entry, so the user
        // can type a free reason.
        reasonAdapter?.setOnItemClickListener { _, _, position ->
            reasonAdapter!!.data.forEach {
                it.isChoose = false
            }

            val errorResonBean = reasonAdapter!!.data[position]
            errorResonBean.isChoose = true

            if (TextUtils.isEmpty(errorResonBean.id)) findViewById<EditText>(R.id.etRemark).visibility = View.VISIBLE
            else findViewById<EditText>(R.id.etRemark).visibility = View.GONE
            // A full refresh is used because any item's flag may have changed, not just the tapped
            // one.
            reasonAdapter?.notifyDataSetChanged()
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = LinearLayoutManager(mContext)
            adapter = reasonAdapter
        }

        // The list stays empty until showSuccessGetOrderErrorReason adds the results.
        mPresenter.getOrderABNormals()

        handleClick()
        checkLocationService()
        initLocation()

    }

    override fun initEvents() {
        // The receiver only sees "com.gps.location" broadcasts, and RECEIVER_NOT_EXPORTED keeps
        // out broadcasts from other apps.
        locationBroadcastReceiver = LocationBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.gps.location")
        ContextCompat.registerReceiver(this, locationBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    internal var mLocalMedia: List<LocalMedia>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result for request code 188 is handled; any other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            mLocalMedia = PictureSelector.obtainMultipleResult(data)

            val imageList = ArrayList<String>()
            mLocalMedia!!.forEach {
                val fileName = File(it.path!!).name
                // A stamped copy is looked up in cache_image by the original file name. If it
                // exists it is reused, so a photo picked again is not stamped twice.
                val filePath = BaseApplication.getStorageFilePath("cache_image") + "/" + fileName
                val file = File(filePath)
                if (file.exists()) it.compressPath = filePath
                else {
                    // Otherwise the compressed image is decoded and stamped at the bottom right
                    // with the current address in white. It is saved under the same file name, and
                    // compressPath is pointed at the new file.
                    val sourceBitmap = BitmapFactory.decodeFile(it.compressPath)
                    val waterMask = ImageWaterMaskUtils.drawTextToRightBottom(this, sourceBitmap,
                            address, 14, Color.WHITE, 0, 0)
                    it.compressPath = ImageWaterMaskUtils.saveBitmap(waterMask, fileName)
                    // Once the bitmap is saved it is no longer needed, so it is recycled to free
                    // its memory.
                    waterMask.recycle()
                    imageList.add(it.compressPath)
                }
            }
            // The selector shows the entries with their compressPath values updated.
            findViewById<PhotoSelectorLayout>(R.id.photoSelector).setData(mLocalMedia)
        }
    }


    internal var reasonAdapter: ErrorReasonAdapter? = null


    override fun getLayoutResId(): Int {
        return R.layout.o_activity_error_upload
    }


    override fun createPresenter(): ErrorUploadPresenter {
        return ErrorUploadPresenter()
    }

    /**
     * Starts from the user's stored coordinates; LocationBroadcastReceiver overwrites them.
     */
    internal var lat: Double = BaseApplication.user.lat
    internal var lng: Double = BaseApplication.user.lng
    /**
     * Used as the watermark text until a location broadcast supplies a real address.
     */
    internal var address = "未获取到当前位置"

    internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)


    override fun showFailedMessage(message: String?) {
        message?.toast()
    }

    override fun showSuccessGetOrderErrorReason(list: ArrayList<ErrorReasonBean.ErrorReasonListBean>) {
        // The appended entry has an empty id and starts unselected; the empty id is what makes the
        // click listener show the remark field.
        list.add(ErrorReasonBean.ErrorReasonListBean("", "其他", false))
        reasonAdapter?.addData(list)
    }

    override fun showSuccessPushException() {
        "订单异常上传成功，请等待后台处理".toast()
        // Posting ORDER_REFRESH with data true lets subscribers reload their order lists before
        // this screen closes.
        val event = Event<Any>()
        event.code = EventBusConstants.ORDER_REFRESH
        event.data = true
        postEvent(event)
        finish()
    }

    override fun showLoading() {
        showProgress()
    }

    override fun hideLoading() {
        hideProgress()
    }


    /**
     * 接收定位广播并更新当前位置
     */
    inner class LocationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Expects a LocationBean under "location_bean"; if that extra is missing, the non-null
            // cast throws.
            val locationBean = intent?.getSerializableExtra("location_bean") as LocationBean
            lat = locationBean.lat
            lng = locationBean.lng
            // The label falls back to a string resource when the address is null, while the
            // watermark text falls back to its own default below.
            findViewById<TextView>(R.id.tvAddress)?.text = locationBean.address ?: context?.resources?.getString(R.string.o_no_loc_permission_please_try_later)
            address = locationBean.address ?: "暂时未获取到当前位置"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initEvents.
        unregisterReceiver(locationBroadcastReceiver)
    }


}
