/*
 * Cancel action for the waybill operation dialog: it only closes the dialog and leaves the order
 * state as it is.
 */
package com.yx.distribution.order.activity

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

/**
 * 运单点击操作取消监听
 */
object OperationConfirmCancelListener : QMUIDialogAction.ActionListener {

    override fun onClick(dialog: QMUIDialog?, index: Int) {
        dialog?.dismiss()
    }

}
