/*
 * Shows one order's receipt details from the ReplyOrderInfoBean passed at construction, in a
 * full-width sheet anchored to the bottom of the screen. initData copies the order, customer and
 * site fields and the nested reply record into the bound views, and hands the reply list to a
 * ReplyAdapter. initEvent wires the taps for calling, copying, closing and opening
 * OrderReplyActivity. Several handlers read text back from the views, so they act on whatever
 * initData wrote there.
 */
package com.yx.distribution.waybill.view.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.yx.base.base.BaseDialog
import com.yx.base.base.BaseVMActivity
import com.yx.base.other.anim.AnimAction
import com.yx.distribution.order.R
import com.yx.distribution.order.activity.OrderReplyActivity
import com.yx.distribution.order.databinding.OLayoutSeeReceiptBinding
import com.yx.distribution.waybill.adapter.ReplyAdapter
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.distribution.waybill.extra.callPhone
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import com.yx.oldbase.yxutil.util.ToastUtils
import androidx.recyclerview.widget.LinearLayoutManager
import org.jetbrains.anko.sdk27.coroutines.onClick

class SeeReceiptDialog(var replyOrderInfoBean: ReplyOrderInfoBean) :
    BaseDialog<OLayoutSeeReceiptBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.o_layout_see_receipt
    }

    override fun getWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getAnimationStyle(): Int {
        return AnimAction.ANIM_BOTTOM
    }


    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    override fun initData() {
        bind?.apply {
            // If entity is null, no field is filled. If replyOrder is null, only the three order
            // fields below are set.
            replyOrderInfoBean?.entity?.run {
                tvOrderId.text = orderId
                tvClientSName.text = customerName
                tvReceivingPoint.text = receivingSiteName

                replyOrder?.let {
                    // An empty or null signer shows placeholder text instead of a blank field. The
                    // signer phone is handled the same way.
                    tvSignerName.text =
                        if (TextUtils.isEmpty(it.signer)) "未填写" else it.signer
                    tvSignerPhone.text =
                        if (TextUtils.isEmpty(it.signerPhone)) "未填写" else it.signerPhone
                    tvReceiptStatus.text = it.replyState
                    // The footer is hidden only when state equals 3, so its click handler can't be
                    // reached then.
                    clFoot.visibility = if (it.state != 3) View.VISIBLE else View.GONE
                    tvReceiptException.text = if (it.isAbnormalReply) "是" else "否"
                    recyclerView.apply {
                        layoutManager = LinearLayoutManager(this@SeeReceiptDialog.context)
                        adapter =
                            ReplyAdapter().apply {
                                // Status and image host are set on the adapter before the reply
                                // list is supplied.
                                setReplyStatus(it.state)
                                setHostAddress(it.imgUrl)
                                setNewData(it.reply)
                            }
                    }
                }

            }
        }
    }

    override fun initEvent() {
        bind?.apply {
            flContact.onClick {
                // Dials whatever tvSignerPhone currently displays. The host activity must be a
                // BaseVMActivity, or this cast throws.
                tvSignerPhone.text.toString().callPhone(activity as BaseVMActivity<*, *>)
            }
            tvCopyOrderId.onClick {
                ClipboardUtils.copyText(context, tvOrderId.text.toString())
                ToastUtils.showShort("复制成功")
            }
            tvCopyReceivingPoint.onClick {
                ClipboardUtils.copyText(context, tvReceivingPoint.text.toString())
                ToastUtils.showShort("复制成功")
            }
            ivClose.onClick {
                dismiss()
            }
            clFoot.onClick {
                // The order id is passed on its own and also inside the full bean. The dialog
                // closes after the activity is started.
                OrderReplyActivity.startAction(
                    context, replyOrderInfoBean.entity.orderId, replyOrderInfoBean
                )
                dismiss()
            }
            // The signer fields only show a toast. They can't be edited from this dialog.
            tvSignerName.onClick {
                "重新提交不能输入签收人信息".toast()
            }
            tvSignerPhone.onClick {
                "重新提交不能输入签收人信息".toast()
            }
        }
    }
}
