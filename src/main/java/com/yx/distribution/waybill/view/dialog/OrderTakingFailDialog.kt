/*
 * Shows a centered dialog saying that taking the given waybill failed and that the user may try
 * again. Its only action is the close control, which dismisses it.
 */
package com.yx.distribution.waybill.view.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.yx.base.base.BaseDialog
import com.yx.distribution.order.R
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 说明： 接单失败弹窗
 */
class OrderTakingFailDialog(mWaybillId: String) : BaseDialog<ViewDataBinding>() {
    override fun getLayoutId() = R.layout.o_dialog_order_taking_fail
    override fun getWidth() = (screenWidth * 0.86).toInt()
    override fun getHeight() = WRAP_CONTENT
    override fun getGravity() = Gravity.CENTER
    private var callback: ((waybillId: String) -> Unit)? = null
    private var waybillId = mWaybillId


    override fun initData() {
        dialogView?.apply {
            findViewById<TextView>(R.id.tv_content).text = "接取运单号 ${waybillId} 失败您可以重新操作"
            // The close control is read as a TextView and only dismisses; no other click handler
            // is bound in this dialog.
            findViewById<TextView>(R.id.iv_close).onClick { dismiss() }
        }
    }

    override fun initEvent() {

    }

}
