/*
 * Cancel action for the call dialog: it only closes the dialog, so no permission request or call
 * follows.
 */
package com.yx.distribution.order.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 拨号确认框取消监听
 */
object CallConfirmCancelListener : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog?.dismiss()

    }

}
