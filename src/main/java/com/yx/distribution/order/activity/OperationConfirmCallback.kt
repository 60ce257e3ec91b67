/*
 * Handles the choice made in a CompleteSendToDialog. After closing the dialog, it either opens the
 * reply screen to take a receipt photo or moves the waybill to its next state through the
 * activity's view model.
 */
package com.yx.distribution.order.activity

import android.content.Intent
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.waybill.view.dialog.CompleteSendToDialog

/**
 * 运单点击操作监听
 */
class OperationConfirmCallback(
    private val entityBean: OrderDetailsBean.EntityBean,
    private val activity: OrderDetailsActivity,
    private val bean: OrderDetailsBean
) : (CompleteSendToDialog, Boolean) -> Unit {

    override fun invoke(dialog: CompleteSendToDialog, isOpenCamera: Boolean) {
        dialog.dismiss()

        if (isOpenCamera) {
            val intent = Intent(activity, OrderReplyActivity::class.java)
                .putExtra("orderId", entityBean.orderId)
            // The result comes back through the activity's receiptActivityResult, so this path
            // does not change the state here.
            activity.receiptActivityResult.launch(intent)
        } else { // 推动运单状态
            activity.viewModel.advanceOrderTransportState(
                entityBean.waybill.state,
                entityBean.orderId
            )
        }
    }

}
