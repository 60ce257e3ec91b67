/*
 * Receipt submission page. It loads one task by the id passed in the intent and shows the task's
 * number, receiving time, site and address. It follows the latest location from a broadcast and
 * stamps the first picked photo with the current address. The location fields start from the
 * logged-in user's stored values, and each broadcast overwrites them. When a submission succeeds,
 * the page posts a task-refresh event and closes.
 */
package com.yx.drvreceiving.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.conversionDate
import com.yx.base.extend.postEvent
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivitySignABillBinding
import com.yx.drvreceiving.logic.viewmodel.SignABillModel
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ImageWaterMaskUtils
import java.io.File

/**
 * @ClassName SignABillActivity.kt
 * @Description
 * 提交回单页
 * */
class SignABillActivity : BaseVMActivity<SignABillModel, RActivitySignABillBinding>() {
    override fun getLayoutId(): Int = R.layout.r_activity_sign_a_bill
    override fun initView() {
        handleClick()
    }

    /**
     * The id defaults to -1 when the launcher passes no "task_id", and that value is still sent to
     * getTask.
     */
    override fun initData() {
        mTaskId = intent.getIntExtra("task_id", -1)
        viewModel.getTask(mTaskId)
    }

    /**
     * This is created in initListener and unregistered in onDestroy, so initListener must have run
     * before the activity is destroyed.
     */
    private lateinit var locationBroadcastReceiver: LocationBroadcastReceiver
    override fun initListener() {
        // 接收定位广播，更新当前位置
        locationBroadcastReceiver = LocationBroadcastReceiver()
        val filter = IntentFilter()
        filter.addAction("com.gps.location")
        // The receiver is registered as not exported, so it only hears the "com.gps.location"
        // action from within this app.
        ContextCompat.registerReceiver(
            this, locationBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        //回单说明--监听
        bind.etReplyRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the typed length against a limit of 100; for example, 12 characters reads
                // "12/100".
                bind.tvCharNumber.text = "${editable?.length}/100"
            }

        })
        bind.titleBar.setOnLeftBtnClickListener {
            finish()
        }
    }

    override fun dataObserve() {
        super.dataObserve()
        with(viewModel) {
            taskLiveData.observe(this@SignABillActivity) { pageData ->
                val task = pageData.list[0]
                bind.tvTaskId.text = task.taskNumber
                bind.tvReceiptTime.text = task.receivingTime.conversionDate("yyyy年MM月dd日 HH:mm")
                bind.tvReceiptSite.text = task.siteName
                bind.tvReceiptAddress.text = task.siteAddress
            }

            pushReceipt.observe(this@SignABillActivity) {
                //回单提交成功后回到列表页面
                toast("签单上传成功")
                // The TASK_REFRESH event lets the list page reload before this page closes.
                val event = Event<Any>()
                event.code = EventBusConstants.TASK_REFRESH
                postEvent(event)
                finish()
            }
        }
    }

    internal val cameraPermissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    /**
     * These three start from the stored user location and are replaced by each location broadcast,
     * so a photo picked before any broadcast is stamped with the stored address.
     */
    internal var lat = BaseApplication.user.lat
    internal var lng = BaseApplication.user.lng
    internal var address = BaseApplication.user.address
    var mTaskId = -1
    var mLocalMedia: List<LocalMedia>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns early and leaves the previous selection and the photo
        // selector unchanged.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            909 -> {
                mLocalMedia = PictureSelector.obtainMultipleResult(data)
                // Only the first picked item is stamped. Its compressPath is replaced by the path
                // that saveBitmap returns for the stamped copy, saved under the same file name.
                // Any further items pass to the selector unchanged.
                mLocalMedia?.get(0)?.apply { compressPath = ImageWaterMaskUtils.saveBitmap(ImageWaterMaskUtils.drawTextToRightBottom(
                    this@SignABillActivity, BitmapFactory.decodeFile(compressPath),
                    address, 9, Color.WHITE, 0, 0
                ), File(compressPath).name) }
                bind.photoSelector.setData(mLocalMedia)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener, so the receiver stops updating this
        // activity's fields once it is destroyed.
        unregisterReceiver(locationBroadcastReceiver)
    }

    inner class LocationBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Expects a LocationBean under "location_bean". When its address is null, a fixed
            // placeholder message is used instead.
            val bean = intent?.getSerializableExtra("location_bean") as LocationBean
            lat = bean.lat
            lng = bean.lng
            address = bean.address ?: "暂时未获取到当前位置"
        }
    }
}
