/*
 * Runs the receipt-upload screen for one order. It reads an order id and optional earlier reply
 * data from the launching intent, asks the view model to load the order, and binds the loaded
 * details to the layout. While the screen is open, a receiver tracks location broadcasts and keeps
 * the latest coordinates and address in fields. A photo returned under request code 188 is stamped
 * with that address. When pushReceipt emits, the activity posts an order-refresh event, sets an OK
 * result and finishes. The receiver registered in initListener is released in onDestroy.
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
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.postEvent
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OActivityOrderReplyBinding
import com.yx.distribution.order.extra.handleClick
import com.yx.distribution.order.vm.OrderReplyViewModel
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.bean.LocationBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ImageWaterMaskUtils
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.io.File

class OrderReplyActivity : BaseVMActivity<OrderReplyViewModel, OActivityOrderReplyBinding>() {

    /**
     * Data from an earlier submission; when it is present, the signer fields are prefilled and
     * locked.
     */
    private var replyOrderInfoBean: ReplyOrderInfoBean? = null

    private var locationBroadcastReceiver: LocationBroadcastReceiver? = null

    override fun getLayoutId(): Int = R.layout.o_activity_order_reply

    override fun initView() {
        // The extra exists only when startAction was given a non-null bean, so a first submission
        // leaves this null and the fields editable.
        if (intent.hasExtra("bean")) replyOrderInfoBean = intent.getSerializableExtra("bean") as ReplyOrderInfoBean
        bind?.apply {
            replyOrderInfoBean?.apply {
                entity?.apply {
                    replyOrder?.apply {
                        etReplyName.setText(signer)
                        etReplyPhone.setText(signerPhone)
                        // Clearing focusability is the flag the click listeners in initListener
                        // test before showing the resubmission toast.
                        etReplyName.isFocusable = false
                        etReplyPhone.isFocusable = false
                    }
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        viewModel.apply {
            // Comes from the extra written by startAction, which may itself be null.
            orderId = intent.getStringExtra("orderId")
            getOrder()
        }
        // Shows the stored user address until the first location broadcast replaces it.
        findViewById<TextView>(R.id.tvAddress).text = BaseApplication.user.address
        handleClick()
    }

    override fun initListener() {
        locationBroadcastReceiver = LocationBroadcastReceiver()
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, and only the com.gps.location
        // action reaches the receiver.
        ContextCompat.registerReceiver(this, locationBroadcastReceiver, IntentFilter().apply {
            addAction("com.gps.location")
        }, ContextCompat.RECEIVER_NOT_EXPORTED)
        bind.etReplyRemarks.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Displays the current length against 255, e.g. typing 12 characters shows 12/255;
                // the counter itself does not limit input.
                bind.tvCharNumber.text = "${editable?.length}/255"
            }

        })
        // A tap only produces the toast while initView has locked the field; otherwise nothing
        // extra happens.
        findViewById<EditText>(R.id.etReplyName).onClick {
            if (!findViewById<EditText>(R.id.etReplyName).isFocusable) {
                toast("重新提交不能输入签收人信息")
            }
        }
        findViewById<EditText>(R.id.etReplyPhone).onClick {
            if (!findViewById<EditText>(R.id.etReplyPhone).isFocusable) {
                toast("重新提交不能输入签收人信息")
            }
        }
    }

    override fun dataObserve() {
        super.dataObserve()
        viewModel.apply {
            orderDetailBean.observe(this@OrderReplyActivity) {
                bind.bean = it
            }
            // Any emission on pushReceipt counts as a successful upload.
            pushReceipt.observe(this@OrderReplyActivity) {
                postEvent(Event<Any>().apply {
                    code = EventBusConstants.ORDER_REFRESH
                    data = true
                })
                toast("回单上传成功")
                // The complete_receipt flag reports success to a caller that started this screen
                // for a result.
                Intent().apply {
                    putExtra("complete_receipt", true)
                    setResult(Activity.RESULT_OK, this)
                }
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initListener.
        unregisterReceiver(locationBroadcastReceiver)
    }

    companion object {
        /**
         * A null context starts nothing, and a null bean leaves the bean extra out entirely.
         */
        fun startAction(context: Context?, orderId: String?, replyOrderInfoBean: ReplyOrderInfoBean?) {
            val intent = Intent(context, OrderReplyActivity::class.java)
            intent.putExtra("orderId", orderId)
            if (null != replyOrderInfoBean) intent.putExtra("bean", replyOrderInfoBean)
            context?.startActivity(intent)
        }
    }

    /**
     * Groups the camera and external-storage permissions so they can be requested together;
     * internal visibility lets other code in the module read them.
     */
    internal val cameraPermissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Only an OK result with request code 188 is handled; anything else gets just the
                // super call.
                188 -> {
                    mLocalMedia = PictureSelector.obtainMultipleResult(data)
                    // Only the first selected item is watermarked. Its compressPath is replaced by
                    // the path of the stamped bitmap, saved under the original file name, and the
                    // whole list is then shown.
                    val path = mLocalMedia?.get(0)?.compressPath
                    mLocalMedia?.get(0)?.compressPath = ImageWaterMaskUtils.saveBitmap(ImageWaterMaskUtils.drawTextToRightBottom(
                            this,
                            BitmapFactory.decodeFile(path),
                            address,
                            9,
                            Color.WHITE,
                            0,
                            0
                    ), File(path).name)
                    findViewById<PhotoSelectorLayout>(R.id.photoSelector)
                            .setData(mLocalMedia)
                }
            }
        }
    }

    /**
     * Filled by the picker result in onActivityResult.
     */
    internal var mLocalMedia: List<LocalMedia>? = null

    /**
     * Start from the stored user coordinates and are overwritten by every location broadcast.
     */
    internal var lat: Double = BaseApplication.user.lat
    internal var lng: Double = BaseApplication.user.lng
    /**
     * Watermark text used until a broadcast supplies an address.
     */
    internal var address: String = "未获取到当前位置"

    inner class LocationBroadcastReceiver : BroadcastReceiver() {

        /**
         * Updates the coordinates, the visible address and the watermark text together. When the
         * address is null, the label falls back to a string resource and the watermark falls back
         * to a separate default text.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            val locationBean = intent?.getSerializableExtra("location_bean") as LocationBean
            lat = locationBean.lat
            lng = locationBean.lng
            findViewById<TextView>(R.id.tvAddress)?.apply {
                text = if (null != locationBean && null != locationBean?.address)
                    locationBean?.address
                else
                    context?.resources?.getString(R.string.o_no_loc_permission_please_try_later)
            }
            address = locationBean?.address ?: "暂时未获取到当前位置"
        }

    }

}
