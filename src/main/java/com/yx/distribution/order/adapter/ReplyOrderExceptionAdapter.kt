/*
 * Binds abnormal orders into rows of a reply list, filling order and waybill numbers, both sites
 * and a state label, and registering clicks on the see-exception button and the row content.
 * Unlike AbnormalHandleAdapter, which uses one flag for all rows, this adapter decides per item,
 * from its first abnormal record, whether the see-exception button or the status label shows.
 */
package com.yx.distribution.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.AbnormalOrderBean

/**
 * describe : 异常订单回复
 */
class ReplyOrderExceptionAdapter : BaseQuickAdapter<AbnormalOrderBean, BaseViewHolder>(R.layout.o_item_reply_order_execption) {
    /**
     * helper is nullable in this override, so the whole binding is skipped when it is null.
     */
    override fun convert(helper: BaseViewHolder?, item: AbnormalOrderBean) {
        helper?.apply {
            setText(R.id.tvOrderID, "订单号：%s".format(item.orderId))
            setText(R.id.tvWayBillID, "运单号：%s".format(item.waybill?.id))
            setText(R.id.tvDeliverySite, item.deliverySite)
            setText(R.id.tvReceivingSite, item.receivingSite)
            addOnClickListener(R.id.tvSeeException)
            addOnClickListener(R.id.ll_content)

            // Only codes 2, 3, 4, 5 and 100 set tvOrderState; a null waybill or any other code
            // matches no branch.
            when (item.waybill?.state) {
                2 -> {      //已接单
                    setText(R.id.tvOrderState,"待接单")
                }
                3 -> {     //装货中
                    setText(R.id.tvOrderState,"待装车")
                }
                4 -> {      //已装车
                    setText(R.id.tvOrderState,"已装车")
                }
                5 -> {    //配送中
                    setText(R.id.tvOrderState,"配送中")
                }
                100 -> {      //已送达
                    setText(R.id.tvOrderState,"已送达")
                }
            }

            //是否回复异常
            val firstAbnormalBean = item.abnormals?.takeIf { it.isNotEmpty() }?.get(0)
            // Only the first abnormal record decides the buttons; a null or empty list hides
            // both. While isProcessing is true the see-exception button
            // hides and the status label shows.
            if (firstAbnormalBean != null) {
                setGone(R.id.tvSeeException,firstAbnormalBean.isProcessing)
                setGone(R.id.tvExceptionStatus,!firstAbnormalBean.isProcessing)
            } else {
                setGone(R.id.tvSeeException,false)
                setGone(R.id.tvExceptionStatus,false)
            }
        }
    }
}
