/*
 * Wires the clicks of the order-reply screen as an extension of OrderReplyActivity, using its
 * views, mLocalMedia, lat, lng and viewModel. Photos picked through PictureSelector fill the photo
 * selector and are previewed by their compressed paths. Confirm turns the trimmed fields and
 * coordinates into JSON and packs it with the images into one multipart form. That form reaches
 * viewModel.pushOrderReply only from a ConfirmDialog callback.
 */
package com.yx.distribution.order.extra

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yx.base.common.ConfirmDialog
import com.yx.base.util.MyBase64
import com.yx.base.widget.view.PreviewActivity
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.widget.TitleBarView
import com.yx.oldbase.widget.photoselector.GlideEngine
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import com.yx.oldbase.yxutil.util.ToastUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.File

fun OrderReplyActivity.handleClick() {
    findViewById<TitleBarView>(R.id.titleBar).setOnLeftBtnClickListener {
        finish()
    }
    findViewById<TextView>(R.id.tvCopyGuestName).setOnClickListener {
        ClipboardUtils.copyText(BaseApplication.appContext, findViewById<TextView>(R.id.tvGuestName).text.toString().trim())
        ToastUtils.showShort("复制成功")
    }
    findViewById<TextView>(R.id.tvCancel).setOnClickListener {
        finish()
    }
    findViewById<PhotoSelectorLayout>(R.id.photoSelector).setOnAddPicClickListener(object : PhotoSelectorLayout.OnAddPicClickListener {
        override fun onImageClick(position: Int) {
            // The preview gets the compressed path of each image in the selector's order, and
            // position picks the one shown first.
            val imgList = java.util.ArrayList<String?>()
            for (bean in findViewById<PhotoSelectorLayout>(R.id.photoSelector).getImageData()) {
                imgList.add(bean.compressPath)
            }
            val photo = Intent(this@handleClick, PreviewActivity::class.java)
            photo.putExtra("image_urls", imgList)
            photo.putExtra("select_position", position)
            startActivity(photo)
        }

        override fun onAddPicClick(position: Int) {
            // The gallery opens only when the permission callback reports true; a denial does
            // nothing here.
            requestPermission(*cameraPermissions) {
                if (it) {
                    // Passing mLocalMedia to selectionMedia keeps earlier picks selected, and one
                    // pass allows one to nine images.
                    PictureSelector.create(this@handleClick).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine)
                        .maxSelectNum(9).minSelectNum(1)
                        .enableCrop(false) // 是否裁剪 true or false
                        .circleDimmedLayer(false) // 是否圆形裁剪
                        .compress(true) // 是否压缩
                        .minimumCompressSize(100) // 小于100kb 的图片不压缩
                        .selectionMedia(mLocalMedia).forResult(188)
                }
            }
        }
    })
    findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
        // At least one picked image is required; a null list and an empty list both stop here
        // before any request is built.
        if (mLocalMedia == null || mLocalMedia!!.isEmpty()) {
            toast("必须上传一张图片")
            return@setOnClickListener
        }
        val data = findViewById<EditText>(R.id.etReplyName).text.toString().trim()
        val phone = findViewById<EditText>(R.id.etReplyPhone).text.toString().trim()
        val remark = findViewById<EditText>(R.id.etReplyRemarks).text.toString().trim()

        // Lat and Lng are sent as strings inside a nested Gaode object, beside the trimmed text
        // fields.
        val jsonBean = JSONObject().apply {
            put("OrderId", viewModel.orderId)
            put("Signer", data)
            put("SignerPhone", phone)
            put("Reply", remark)
            val gaode: JSONObject = JSONObject().apply {
                put("Lat", lat.toString())
                put("Lng", lng.toString())
            }
            put("Gaode", gaode)
        }

        val requestBodyBuilder = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("action", "PushOrderReply")
        // The whole JSON goes as the single content part, passed through MyBase64.encode rather
        // than as raw text.
        requestBodyBuilder.addFormDataPart("content",  MyBase64.encode(jsonBean.toString()))

        mLocalMedia?.let {
            for ((index,file) in it.withIndex()) {
                val images = File(file.compressPath)
                requestBodyBuilder.addFormDataPart("file${index+1}", images.name, RequestBody.create("image/*".toMediaTypeOrNull(), images))
            }
        }

        // The form is built at tap time but sent only from the dialog callback, with the order id
        // highlighted in the prompt.
        ConfirmDialog("上传回单").apply {
            setContent("是否上传单号 <font color='#FE6367'>${viewModel.orderId}</font> 的回单？")
            addCallBack {
                viewModel.pushOrderReply(requestBodyBuilder.build(), "正在上传回单")
            }
        }.show(supportFragmentManager, "")
    }
}
