/*
 * Binds the orders of one waybill into rows whose action buttons depend on the waybill's state,
 * combined with an order state supplied from outside through setOrderState. convert registers the
 * child clicks and calls handleOrder to reset the buttons and then reveal the ones for that state.
 * It then fills in the receipt status, the exception status and the order details. setOrderState
 * and setOrderCount should be called before data is bound, because both are read during every bind
 * and handleOrder may rewrite the bound item's waybill state.
 */
package com.yx.distribution.waybill.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.WaybillOrderBean

class WaybillDetailAdapter :
    BaseQuickAdapter<WaybillOrderBean, BaseViewHolder>(R.layout.o_item_new_order) {

    /**
     * The default -1 matches neither the 3 nor the 5 override in handleOrder, so the waybill's own
     * state decides until a value is set.
     */
    private var mOrderState = -1
    /**
     * With the default -1, no row can sit at position orderCount - 1 = -2, so the end marker stays
     * hidden until a count is set.
     */
    private var orderCount: Int = -1
    fun setOrderState(orderState: Int) {
        mOrderState = orderState
    }
    fun setOrderCount(orderCount: Int) {
        this.orderCount = orderCount
    }

    override fun convert(helper: BaseViewHolder?, item: WaybillOrderBean?) {
        if (helper == null || helper.adapterPosition == RecyclerView.NO_POSITION) return
        if (item == null || helper == null) return
        // All these child views report to the adapter's child click listener, and whether each one
        // is visible is decided further down.
        helper.addOnClickListener(R.id.tv_upload_receipt)
        helper.addOnClickListener(R.id.tv_view_receipt)
        helper.addOnClickListener(R.id.tv_complete_shipping)
        helper.addOnClickListener(R.id.tv_print_order)
        helper.addOnClickListener(R.id.iv_contact_receiving)
        helper.addOnClickListener(R.id.tv_report_exception)
        helper.addOnClickListener(R.id.tv_complete)
        helper.addOnClickListener(R.id.tv_copy_order_id)
        helper.addOnClickListener(R.id.tv_route_plan)
        helper.addOnClickListener(R.id.v_mask)
        helper.addOnClickListener(R.id.tv_see_exception)

        // handleOrder has to run before the lines below, which change tv_order_status and the
        // exception views after its reset.
        handleOrder(helper, item)//处理订单按钮显示
        // The receipt tag is visible only for orders that ask for a reply, and the three exception
        // views only for abnormal orders.
        helper.setGone(R.id.tv_receipt_status, item.askOrderReply)
        helper.setGone(R.id.tv_order_status, false)
        helper.setGone(R.id.tv_order_exception, item.isAbnormal)
        helper.setGone(R.id.tv_see_exception, item.isAbnormal)
        helper.setGone(R.id.tv_exception_status, item.isAbnormal)
        //订单排序
        helper.setText(R.id.tv_serial_number, item.sort.toString())
        // When a reply exists, its abnormal flag can show again the status tag hidden just above,
        // and its state message fills the receipt line.
        item.orderReply?.run {
            //回单异常
            helper.setGone(R.id.tv_order_status, this.isAbnormalReply)
            helper.setText(R.id.tv_order_status, "回单异常")
            //回单状态
            helper.setText(R.id.tv_receipt, "回单状态：${this.replyStateMSG}")
        }
        //订单异常
        if (item.isAbnormal) {
            // abnormalState picks between the handled and unhandled texts, so true gives 订单异常：已处理
            // with the button text 查看处理结果.
            helper.setText(
                R.id.tv_exception_status,
                "订单异常：${if (item.abnormalState) "已处理" else "未处理"}"
            )
            helper.setText(
                R.id.tv_see_exception,
                if (item.abnormalState) "查看处理结果" else "异常报备信息"
            )
        }

        //订单号
        helper.setText(R.id.tv_yd_id, "订单号：" + item.orderId)
        item.receiving?.run {
            helper.setText(R.id.tv_address, this.address)
        }
        //显示重量
        helper.setText(R.id.tv_weight, "货物重量：" + item.goodsHeavy + "kg")
        //显示体积
        helper.setText(R.id.tv_volume, "体积：" + item.goodsVolume + "m³")
        helper.setGone(R.id.iv_wan, false)
        // The end marker shows only on the row at orderCount - 1; with 4 orders that is position
        // 3.
        if (helper.adapterPosition == orderCount - 1) {
            helper.setGone(R.id.iv_wan, true)
        }
    }

    /**
     * Hides every action button and shows tv_receipt first, then each waybill state reveals its
     * own set of buttons and yields the label written at the end.
     */
    private fun handleOrder(helper: BaseViewHolder?, item: WaybillOrderBean?) {
        if (helper == null || item == null) return
        helper.setGone(R.id.iv_contact_receiving, false)
        helper.setGone(R.id.tv_print_order, false)
        helper.setGone(R.id.tv_report_exception, false)
        helper.setGone(R.id.tv_complete, false)
        helper.setGone(R.id.tv_complete_shipping, false)
        helper.setGone(R.id.tv_route_plan, false)
        helper.setGone(R.id.tv_view_receipt, false)
        helper.setGone(R.id.tv_upload_receipt, false)
        helper.setGone(R.id.v_place_holder02, true)
        helper.setGone(R.id.tv_receipt, true)
        val status: String = when (item.waybill.state) {
            1 -> "不存在"
            2 -> {
                when (mOrderState) {
                    // An external order state of 3 overrides a pending waybill by setting the
                    // item's waybill state to 3 in place, so later binds of the same item go
                    // straight to the state 3 branch.
                    3 -> {
                        //当运单状态为待接单时，变成了可装车，更改上侧标签的状态
                        item.waybill.state = 3
                        helper.setText(R.id.tv_complete_status, "待装车")
                        helper.setGone(R.id.iv_contact_receiving, true)
                        helper.setGone(R.id.tv_complete_shipping, true)
                        // Reporting an exception is offered only while the order is not already
                        // abnormal, and the same rule holds in every branch below.
                        helper.setGone(R.id.tv_report_exception, !item.isAbnormal)
                        helper.setGone(R.id.tv_print_order, true)
                        helper.setGone(R.id.tv_receipt, false)
                        "待装车"
                    }
                    else -> {
                        helper.setGone(R.id.iv_contact_receiving, true)
                        helper.setGone(R.id.tv_route_plan, true)
                        helper.setGone(R.id.tv_receipt, false)
                        "待接单"
                    }
                }
            }
            3 -> {
                helper.setGone(R.id.iv_contact_receiving, true)
                helper.setGone(R.id.tv_complete_shipping, true)
                helper.setGone(R.id.tv_report_exception, !item.isAbnormal)
                helper.setGone(R.id.tv_print_order, true)
                helper.setGone(R.id.tv_receipt, false)
                "待装车"
            }
            4 -> {
                when (mOrderState) {
                    // An external order state of 5 moves a loaded waybill to 5 in place and shows
                    // the same buttons as the state 5 branch. tv_receipt stays visible here, but
                    // not in the other loaded case.
                    5 -> {
                        //当运单状态为已装车时，变成了配送中，更改上侧标签状态
                        item.waybill.state = 5
                        helper.setGone(R.id.iv_contact_receiving, true)
                        helper.setGone(R.id.tv_complete, true)
                        helper.setGone(R.id.tv_report_exception, !item.isAbnormal)
                        helper.setGone(R.id.tv_receipt, true)
                        "配送中"
                    }
                    else -> {
                        helper.setGone(R.id.iv_contact_receiving, true)
                        helper.setGone(R.id.tv_print_order, true)
                        helper.setGone(R.id.tv_report_exception, !item.isAbnormal)
                        helper.setGone(R.id.tv_receipt, false)
                        "已装车"
                    }
                }
            }
            // tv_receipt stays visible because of the reset at the top.
            5 -> {
                helper.setGone(R.id.iv_contact_receiving, true)
                helper.setGone(R.id.tv_complete, true)
                helper.setGone(R.id.tv_report_exception, !item.isAbnormal)

                "配送中"
            }
            // For a delivered waybill without a reply, every action button stays hidden. With a
            // reply, replyState 1 offers upload, and any other value offers viewing, labeled by
            // whether the reply is abnormal.
            100 -> {
                helper.setGone(R.id.v_line02, false)
                item.orderReply?.let {
                    helper.setGone(R.id.iv_contact_receiving, true)
                    if (it.replyState != 1) {
                        helper.setGone(R.id.tv_upload_receipt, false)
                        helper.setGone(R.id.tv_view_receipt, true)
                        if (it.isAbnormalReply) {
                            helper.setText(R.id.tv_view_receipt, "查看回单异常")
                        } else {
                            helper.setText(R.id.tv_view_receipt, "查看回单")
                        }
                    } else {
                        helper.setGone(R.id.tv_upload_receipt, true)
                    }
                }
                "已送达"
            }
            255 -> "已作废"
            else -> "不存在"
        }
        // The label always comes from the when result, which replaces the text set inside the
        // state 3 override branch.
        helper.setText(R.id.tv_complete_status, status)
    }


}
