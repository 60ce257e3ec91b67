/*
 * Sets up the sign-off screen's click handlers and builds the multipart form that uploads the
 * signed receipt. Tapping an image opens a full-screen preview, and the add slot opens the camera
 * once permission is granted. Confirming requires a non-blank remark and at least one picture in
 * mLocalMedia, then shows a confirmation dialog. Only after the dialog callback does
 * viewModel.uploadReceipt receive the form from inflateData. That form holds a Base64 "content"
 * part carrying JSON task data, plus one file part per image.
 */
package com.yx.drvreceiving.ui.extra

import android.content.Intent
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.yx.base.common.ConfirmDialog
import com.yx.base.extend.toJson
import com.yx.base.widget.view.PreviewActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.utils.MyBase64
import com.yx.oldbase.widget.photoselector.GlideEngine
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun SignABillActivity.handleClick() {
    bind.apply {
        titleBar.setOnLeftBtnClickListener { finish() }
        //复制任务编号
        tvCopyGuestName.setOnClickListener {
            ClipboardUtils.copyText(this@handleClick, tvTaskId.text.toString().trim())
            toast("复制成功")
        }
        //取消
        tvCancel.setOnClickListener { finish() }
        //图片点击事件
        photoSelector.setOnAddPicClickListener(object : PhotoSelectorLayout.OnAddPicClickListener {
            override fun onImageClick(position: Int) {
                val photos = arrayListOf<String>()
                for (item in photoSelector.imageData) {
                    // The preview is given each image's compressPath, so it shows the compressed
                    // files that are later uploaded.
                    photos.add(item.compressPath)
                }
                val intent = Intent(this@handleClick, PreviewActivity::class.java)
                intent.putExtra("image_urls", photos)
                // select_position makes the preview open on the tapped image instead of the first
                // one.
                intent.putExtra("select_position", position)
                this@handleClick.startActivity(intent)
            }

            override fun onAddPicClick(position: Int) {
                // The camera opens only when permission is granted; a denial does nothing.
                requestPermission(*cameraPermissions) { granted ->
                    if (granted) {
                        // mLocalMedia is passed as the current selection, and the result comes
                        // back under request code 909.
                        PictureSelector.create(this@handleClick).openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine)
                                .imageFormat(".png")
                                .maxSelectNum(9)
                                .minSelectNum(1)
                                .enableCrop(false)
                                .circleDimmedLayer(false)
                                .compress(true)
                                .minimumCompressSize(100)
                                .selectionMedia(mLocalMedia)
                                .forResult(909)
                    }
                }
            }
        })
        //确认签单
        tvConfirmSign.setOnClickListener {
            val etDesc = etReplyRemarks.text.toString().trim()
            // The text is trimmed first, so a remark made only of spaces is rejected as well.
            if (etDesc.isBlank()) {
                toast("请填写签单说明")
                return@setOnClickListener
            }
            if (mLocalMedia.isNullOrEmpty()) {
                toast("必须上传一张图片")
                return@setOnClickListener
            }
            val dialogContent = StringBuilder().append("是否上传站点<font color='#FE6367'>“")
                    .append(tvReceiptSite.text).append("”</font>  / 地址<font color='#FE6367'>“")
                    .append(tvReceiptAddress.text)
                    .append("”</font> ，任务编号：<font color='#FE6367'>")
                    .append(tvTaskId.text).append("</font>  的签单")
                    .toString()
            ConfirmDialog("是否上传签单?")
                    .apply {
                        setContent(dialogContent)
                        addCallBack {
                            // etDesc is captured when the confirm button is tapped, so later edits
                            // made while the dialog is open are not uploaded.
                            viewModel.uploadReceipt(inflateData(etDesc).build(), "正在上传签单")
                        }
                    }.show(supportFragmentManager, "")
        }
    }
}

/**
 * 构建签单上传的表单数据
 */
fun SignABillActivity.inflateData(remarks: String): MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("action", "SetReceipt").apply {
            // linkedMapOf keeps insertion order, so the keys are added as Id, Receipt, DelImgList,
            // Gaode, Address before toJson and Base64 encoding.
            addFormDataPart("content", MyBase64.encode(linkedMapOf<String, Any>().apply {
                put("Id", mTaskId)
                put("Receipt", linkedMapOf<String, Any>().apply {
                    put("Id", 0)
                    put("ReceiptExplain", remarks)
                })
                // An empty list is always sent here.
                put("DelImgList", arrayListOf<Int>())
                put("Gaode", linkedMapOf<String, Any>().apply {
                    // Coordinates are sent as strings, not numbers.
                    put("Lat", lat.toString())
                    put("Lng", lng.toString())
                })
                // A null or blank address is sent as an empty string.
                put("Address", if (address.isNullOrBlank()) "" else address!!)
            }.toJson()))
            // If mLocalMedia is null, no file parts are added.
            mLocalMedia?.let { list ->
                for (i in list.indices) {
                    val item = list[i]
                    val file = File(item.compressPath)//生成文件,指定文件地址
                    addFormDataPart("file${i + 1}", file.name,
                            RequestBody.create("image/*".toMediaTypeOrNull(), file)
                    )
                }
            }
        }
