/*
 * Shows a centered dialog asking whether to take a waybill, with text built from the waybill's id
 * and order count. Confirming passes the id to the registered callback and then closes the dialog.
 */
package com.yx.distribution.waybill.view.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.yx.base.base.BaseDialog
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.WaybillBean
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 说明： 接单弹窗
 */
class OrderTakingDialog(bean: WaybillBean) : BaseDialog<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.o_dialog_order_taking
    /**
     * Width is 86% of the screen width, truncated; for example, 1080 px gives 928.
     */
    override fun getWidth() = (screenWidth * 0.86).toInt()
    override fun getHeight() = WRAP_CONTENT
    override fun getGravity() = Gravity.CENTER
    private var waybillBean = bean
    private var callback: ((waybillId: String) -> Unit)? = null

    /**
     * If no callback is registered, confirming only dismisses the dialog.
     */
    fun listener(callback: (waybillId: String) -> Unit) {
        this.callback = callback
    }

    override fun initData() {
        dialogView?.apply {
            findViewById<TextView>(R.id.tv_content).text = "是否接取运单 ${waybillBean.waybillId} 该配送运单下共 ${waybillBean.orderCount} 个订单需要配送"
            findViewById<TextView>(R.id.tv_commit).onClick { dismiss() }
            // The callback runs before dismiss, so the caller receives the id first.
            findViewById<TextView>(R.id.tv_determine).onClick {
                callback?.invoke(waybillBean.waybillId)
                dismiss()
            }
        }
    }

    override fun initEvent() {

    }

}
