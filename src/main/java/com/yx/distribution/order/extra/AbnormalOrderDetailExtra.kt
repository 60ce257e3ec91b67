/*
 * Wires taps on the abnormal-order detail screen to actions: copying the shown order ID or contact
 * phone text to the clipboard, opening route-planning or receipt-address upload screens with the
 * activity's bean, and calling the delivery or receiving site. Both call buttons go through
 * showCallConfirmDialog, which checks the number, asks for confirmation, and only then requests
 * CALL_PHONE before dialing.
 */
package com.yx.distribution.order.extra

import android.Manifest
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.AbnormalOrderDetailActivity
import com.yx.distribution.order.activity.DestAddressUploadActivity
import com.yx.distribution.order.activity.MapRoutePlanActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.yxutil.util.PhoneUtils
import com.yx.oldbase.yxutil.util.ToastUtils
import org.jetbrains.anko.sdk27.coroutines.onClick


/******************************事件处理******************************/

internal fun AbnormalOrderDetailActivity.handleClick() {
    findViewById<TextView>(R.id.tvCopyOrderID).onClick {
        // Copies whatever the TextView currently displays, not a field of bean.
        ClipboardUtils.copyText(this@handleClick, findViewById<TextView>(R.id.tvOrderID).text)
        ToastUtils.showShort("复制成功")
    }
    findViewById<TextView>(R.id.tvRoutePlaning).onClick {
        MapRoutePlanActivity.jump(this@handleClick, bean)
    }
    findViewById<TextView>(R.id.tvCopyLinkPhone).onClick {
        ClipboardUtils.copyText(this@handleClick, findViewById<TextView>(R.id.tvLinkPhone).text)
        ToastUtils.showShort("复制成功")
    }
    findViewById<LinearLayout>(R.id.llCall).onClick {
        // The phone is read from bean when tapped, not when the listener is attached.
        showCallConfirmDialog(bean.entity.deliverySite.phone)
    }

    findViewById<TextView>(R.id.tvCopyReceiptLinkPhone).onClick {
        ClipboardUtils.copyText(this@handleClick, findViewById<TextView>(R.id.tvReceiptLinkPhone).text)
        ToastUtils.showShort("复制成功")
    }
    findViewById<LinearLayout>(R.id.llReceiptCall).onClick {
        showCallConfirmDialog(bean.entity.receivingSite.phone)
    }
    findViewById<LinearLayout>(R.id.llReceiptAddress).onClick {
        DestAddressUploadActivity.jump(this@handleClick, bean, DestAddressUploadActivity.RECEIPT_ADDRESS)
    }
}


fun AbnormalOrderDetailActivity.showCallConfirmDialog(phoneNumber: String) {
    val permissions = arrayOf(Manifest.permission.CALL_PHONE)
    // Checks run in order: an empty number gets its own message, then any length other than
    // exactly 11 characters is rejected, so a 10-character string never reaches the dialog.
    if (TextUtils.isEmpty(phoneNumber)) {
        "该号码为空".toast()
    } else if (phoneNumber.length != 11) {
        "该号码不合法".toast()
    } else {
        QMUIDialog.MessageDialogBuilder(this)
                .setTitle(R.string.o_tip)
                .setMessage(String.format("拨打电话：%s ？", phoneNumber))
                .addAction(R.string.o_cancel) { dialog, index -> dialog.dismiss() }
                .addAction(R.string.o_confirm) { dialog, index ->
                    dialog.dismiss()
                    // Permission is requested only after the user confirms, and the dial is passed
                    // as the callback.
                    requestPermission(*permissions) {
                        PhoneUtils.call(phoneNumber)
                    }
                }
                .show()
    }
}
