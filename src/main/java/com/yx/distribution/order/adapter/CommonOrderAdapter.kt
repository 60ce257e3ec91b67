/*
 * Binds orders into rows of the main order list, filling order and waybill numbers, both sites and
 * a state label, and registering clicks on five action buttons. Each bind first sets every toggled
 * view to a default visibility, then the waybill state hides or shows some of them. That way a
 * recycled row does not carry over another order's button visibility.
 */
package com.yx.distribution.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.OrderBean

/**
 * describe: 订单适配器
 */
class CommonOrderAdapter(data: List<OrderBean>) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.o_item_order, data) {

    override fun convert(helper: BaseViewHolder, item: OrderBean) {
        // item.waybill is read without a null check, so every order passed in must carry a
        // waybill.
        helper.setText(R.id.tvOrderID, "订单号：%s".format(item.orderId))
            .setText(R.id.tvWayBillID, "运单号：%s".format(item.waybill.id))
            .setText(R.id.tvDeliverySite, item.deliverySite)
            .setText(R.id.tvReceivingSite, item.receivingSite)
            .addOnClickListener(R.id.tvUploadError)
            .addOnClickListener(R.id.tvOperation)
            .addOnClickListener(R.id.tvUploadReceipt)
            .addOnClickListener(R.id.tvSeeReceipt)
            .addOnClickListener(R.id.tvRoutePlan) //【路线规划】按钮

        //默认不显示【查看回单】按钮和【上传回单】
        helper.setGone(R.id.tvSeeReceipt, false)
        helper.setGone(R.id.tvUploadReceipt, false)
        helper.setGone(R.id.tvRoutePlan, false)
        // The operation bar, error upload, operation button and v_line2 start visible; the state
        // branches below hide some of them.
        helper.setGone(R.id.llOperation, true)
        helper.setGone(R.id.tvUploadError, true)
        helper.setGone(R.id.tvOperation, true)
        helper.setGone(R.id.v_line2, true)

        // States 3 and 5 keep the defaults and only relabel tvOperation. States 2, 4 and 100 hide
        // it, and other codes keep all defaults and leave the state label unset.
        when (item.waybill.state) {
            2 -> {      //已接单
                helper.setGone(R.id.tvUploadError, false)
                helper.setGone(R.id.tvOperation, false)
                helper.setText(R.id.tvOrderState, "待接单") //设置运单状态
                helper.setGone(R.id.tvRoutePlan, true) //显示【路线规划】按钮
            }
            3 -> {     //装货中
                helper.setText(R.id.tvOperation, "完成装货") //设置“完成装货”
                helper.setText(R.id.tvOrderState, "待装车") //设置运单状态


            }
            4 -> {      //已装车
                helper.setGone(R.id.tvOperation, false)
                helper.setText(R.id.tvOrderState, "已装车") //设置运单状态

            }
            5 -> {    //配送中
                helper.setText(R.id.tvOperation, "完成送达") //显示【完成送达】
                helper.setText(R.id.tvOrderState, "配送中") //设置运单状态

            }
            100 -> {      //已送达
                helper.setGone(R.id.tvOperation, false)
                helper.setGone(R.id.tvUploadError, false)
                helper.setText(R.id.tvOrderState, "已送达") //设置运单状态

                // With no orderReply both receipt buttons stay hidden. Otherwise exactly one of
                // the two appears.
                item.orderReply?.let {
                    //回单状态为1时显示【上传回单】
                    helper.setGone(R.id.tvUploadReceipt, it.replyState == 1)
                    //否则显示【查看回单】
                    helper.setGone(R.id.tvSeeReceipt, it.replyState != 1)
                }
            }
        }

    }
}
