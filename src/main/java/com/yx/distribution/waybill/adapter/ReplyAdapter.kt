/*
 * Binds receipt reply records into cards, where the card at position 0 is the first receipt and
 * every later card is a numbered supplement. Each card shows the current user's name, the reply
 * time, the reply note and a 4-column grid of reply images. A processing result block appears only
 * when the reply has been processed. setHostAddress has to run before binding for the image grids
 * to get the host, and the cached top margin is read from the first bound card.
 */
package com.yx.distribution.waybill.adapter

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.base.common.PreviewImageAdapter
import com.yx.base.extend.conversionDate
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.ReplyBean
import com.yx.oldbase.app.BaseApplication

class ReplyAdapter : BaseQuickAdapter<ReplyBean, BaseViewHolder>(R.layout.o_item_receipt) {
    private var replyConfirmStatus = 1
    private var host: String? = null
    private var receiptTopMargin = -1
    fun setReplyStatus(replyConfirmStatus: Int) {
        this.replyConfirmStatus = replyConfirmStatus
    }
    fun setHostAddress(host: String) {
        this.host = host
    }
    override fun convert(helper: BaseViewHolder?, item: ReplyBean?) {
        if (helper == null || item == null || helper.adapterPosition == RecyclerView.NO_POSITION) return
                val view = helper.getView<ConstraintLayout>(R.id.cl_receipt_info)
                val layoutParams =
                    view.layoutParams as ConstraintLayout.LayoutParams
                // The layout's own margin, kept from the first bind so recycled rows get it back.
                if (receiptTopMargin < 0) receiptTopMargin = layoutParams.topMargin
                // Position 0 drops the top margin, hides the supplement title and divider, and
                // shows the mask. Later positions restore the cached margin and label themselves
                // by position, so position 2 reads 补充回单信息2.
                if (helper.adapterPosition == 0) {
                    layoutParams.topMargin = 0
                    helper.setGone(R.id.tv_receipt_info, false)
                    helper.setGone(R.id.v_line2, false)
                    helper.setGone(R.id.v_mask, true)
                } else {
                    layoutParams.topMargin = receiptTopMargin
                    view.layoutParams = layoutParams
                    helper.setGone(R.id.tv_receipt_info, true)
                    helper.setGone(R.id.v_line2, true)
                    helper.setGone(R.id.v_mask, false)
                    helper.setText(R.id.tv_receipt_info, "补充回单信息" + helper.adapterPosition)
                }
                // The driver name is taken from the logged-in user, not from the reply record.
                helper.setText(R.id.tv_driver, BaseApplication.user.name)
                //显示操作时间
                helper.setText(
                    R.id.tv_operation_date,
                    item.replyTime.conversionDate("yyyy-MM-dd HH:mm")
                )
                //显示回单说明
                helper.setText(
                    R.id.tv_signing_instructions,
                    if (item.replyMSG.isNullOrBlank()) "未填写" else item.replyMSG
                )
                //显示回单图片列表
                val adapter = PreviewImageAdapter()
                // A new image adapter and a 4-column grid are created on every bind, and the host
                // is applied only if setHostAddress ran earlier.
                host?.let { adapter.setHostAddress(it) }
                adapter.setNewData(item.imgs)
                val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = GridLayoutManager(mContext, 4)
                recyclerView.adapter = adapter
                // A processorTime of 0 means the reply has not been handled, so the whole result
                // block is hidden.
                if (item.processorTime != 0L) {
                    helper.setGone(R.id.cl_handle_result, true)
                    //显示处理时间
                    helper.setText(
                        R.id.tv_handle_reply_date,
                        item.processorTime.conversionDate("yyyy-MM-dd HH:mm")
                    )
                    // A missing verifier name falls back to 未知 and a missing reply type to 暂无.
                    helper.setText(R.id.tv_handle_verifier,item.userName ?: "未知")
                    // The remark label and its value are shown together, and only when
                    // processorMSG is non-empty.
                    if (TextUtils.isEmpty(item.processorMSG)) {
                        helper.setGone(R.id.t_handle_re_remark, false)
                        helper.setGone(R.id.tv_handle_re_remark, false)
                    } else {
                        helper.setGone(R.id.t_handle_re_remark, true)
                        helper.setGone(R.id.tv_handle_re_remark, true)
                    }
                    helper.setText(R.id.tv_handle_re_remark, item.processorMSG)
                    helper.setText(R.id.tv_handle_confirm_receipt,item.replyType ?: "暂无")
                }else{
                    helper.setGone(R.id.cl_handle_result,false)
                }
    }
}
