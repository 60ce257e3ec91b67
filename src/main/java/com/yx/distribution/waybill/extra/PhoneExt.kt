/*
 * Shows a confirm dialog before calling the receiver string. Empty numbers and any length other
 * than 11 are rejected with a toast. After the user confirms, CALL_PHONE is requested through the
 * activity, and the call is placed only if the callback reports the permission granted.
 */
package com.yx.distribution.waybill.extra

import android.Manifest.permission.CALL_PHONE
import android.text.TextUtils
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.yx.base.base.BaseVMActivity
import com.yx.distribution.order.R
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.yxutil.util.PhoneUtils

/**
 * 拨打电话
 *
 * @param activity BaseVMActivity
 */
fun String.callPhone(activity: BaseVMActivity<*, *>) {
    val permissions = arrayOf(CALL_PHONE)
    if (TextUtils.isEmpty(this)) {
        "该号码为空".toast()
    } else if (this.length != 11) {
        "该号码不合法".toast()
    } else {
        QMUIDialog.MessageDialogBuilder(activity)
            .setTitle(R.string.o_tip)
            .setMessage(String.format("拨打电话：%s ？", this))
            .addAction(R.string.o_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .addAction(R.string.o_confirm) { dialog, _ ->
                dialog.dismiss()
                // The permission is asked for only after confirmation, so cancelling never brings
                // up a permission prompt.
                activity.requestPermission(*permissions) { havePermissions ->
                    if (havePermissions) {
                        PhoneUtils.call(this@callPhone)
                    }
                }
            }
            .show()
    }
}
