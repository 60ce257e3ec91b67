/*
 * Confirm action for the call dialog: it closes the dialog, then dials the number only if the
 * activity's permission request reports true.
 */
package com.yx.distribution.order.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.yx.oldbase.yxutil.util.PhoneUtils

/**
 * 拨号确认框确认点击监听
 */
class CallConfirmActionListener(
    private val activity: OrderDetailsActivity,
    private val phoneNumber: String
) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog?.dismiss()
        // If the request is denied, the dialog just stays closed.
        activity.requestPermission(*activity.permissions) {
            if (it) {
                PhoneUtils.call(phoneNumber)
            }
        }
    }
}
