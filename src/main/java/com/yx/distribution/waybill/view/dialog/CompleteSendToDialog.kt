/*
 * Shows a centered dialog asking whether an order should be marked delivered, with its id and
 * goods count highlighted in red. The tv_commit button only dismisses it. The other two buttons
 * report a choice through the callback set by addCallBack and leave the dialog open.
 */
package com.yx.distribution.waybill.view.dialog

import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import com.yx.base.base.BaseDialog
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.ODialogHairvehicleFailBinding
import kotlinx.android.synthetic.main.o_dialog_send_to.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class CompleteSendToDialog(private val orderId :String,private val goodsNumber: Int):BaseDialog<ODialogHairvehicleFailBinding>(){

    /**
     * Null until addCallBack runs, so earlier clicks do nothing. The dialog is passed in so the
     * caller can dismiss it.
     */
    private var callBack : ((CompleteSendToDialog,Boolean) -> Unit)?= null

    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Uses 95% of the screen width, truncated; for example, 1080 px gives 1026.
     */
    override fun getWidth(): Int = (screenWidth * 0.95).toInt()

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getLayoutId(): Int = R.layout.o_dialog_send_to

    fun addCallBack(callBack: (CompleteSendToDialog, Boolean) -> Unit) {
        this.callBack = callBack
    }

    override fun initData() {
        view.tv_content.text =Html.fromHtml("是否将订单 <font color='#FE6367'>$orderId</font> 标为已送达？该订单下共 <font color='#FE6367'>$goodsNumber</font> 件货物。")
    }

    override fun initEvent() {
        view.tv_commit.onClick {
            dismiss()
        }

        view.tv_send_to.onClick {
            // false marks the tv_send_to choice; tv_complete passes true instead.
            callBack?.invoke(this@CompleteSendToDialog,false)
        }

        view.tv_complete.onClick {
            callBack?.invoke(this@CompleteSendToDialog,true)
        }
    }
}
