/*
 * Binds waybill summaries into list rows whose status label and single action button are chosen by
 * the waybill's numeric state. Only states 2, 3 and 4 reveal the button, each with its own text
 * and an OrderStatus tag stored on it, and every other state leaves it hidden. The remaining
 * fields are shown as labeled text with units.
 */
package com.yx.distribution.waybill.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yx.distribution.order.R
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.sealed.OrderStatus
import com.yx.distribution.waybill.sealed.WaybillStatus

class WaybillAdapter constructor(status: WaybillStatus) :
    BaseQuickAdapter<WaybillBean, BaseViewHolder>(R.layout.o_item_waybill) {

    private var mStatus = status

    override fun convert(helper: BaseViewHolder?, item: WaybillBean?) {
        if (item == null || helper == null) return
        // Clicks on the action button and the copy control are sent to the adapter's child click
        // listener.
        helper.addOnClickListener(R.id.tv_send_car)
        helper.addOnClickListener(R.id.tv_copy_order_id)
        // Button visibility, status visibility and background are reset on every bind because rows
        // are reused, so each state branch starts from a hidden button with the default selector.
        helper.setGone(R.id.tv_send_car, false)
        helper.setGone(R.id.tv_complete_status, true)
        helper.setBackgroundRes(R.id.tv_send_car, R.drawable.o_selector_bt_status)
        // For example, state 4 yields the label 已装车，待发车 and an enabled 发车配送 button tagged
        // READY_TO_DEPART. An unknown state such as 7 yields 不存在 with the button hidden.
        val status: String = when (item.state) {
            1 -> "不存在"
            2 -> {
                helper.setText(R.id.tv_send_car, "接取配送运单")
                helper.setGone(R.id.tv_send_car, true)
                helper.setEnabled(R.id.tv_send_car, true)
                helper.setTag(R.id.tv_send_car, OrderStatus.PENDING_ORDER)
                "待接单"
            }
            // State 3 shows 发车配送 on the flat background with the tag TO_BE_LOADED, and unlike
            // states 2 and 4 it makes no setEnabled call.
            3 -> {
                helper.setText(R.id.tv_send_car, "发车配送")
                helper.setGone(R.id.tv_send_car, true)
                helper.setBackgroundRes(
                    R.id.tv_send_car,
                    R.drawable.o_shape_eaeaea
                )
                helper.setTag(R.id.tv_send_car, OrderStatus.TO_BE_LOADED)
                "待装车"
            }
            4 -> {
                helper.setText(R.id.tv_send_car, "发车配送")
                helper.setGone(R.id.tv_send_car, true)
                helper.setEnabled(R.id.tv_send_car, true)
                helper.setTag(R.id.tv_send_car, OrderStatus.READY_TO_DEPART)
                "已装车，待发车"
            }
            5 -> "配送中"
            100 -> "已送达"
            255 -> "已作废"
            else -> "不存在"
        }
        helper.setText(R.id.tv_complete_status, status)
        //显示运单号
        helper.setText(R.id.tv_yd_id, "运单号：" + item.waybillId)
        //显示收货地址
        helper.setText(R.id.tv_address, item.deliverySite)
        //显示预计里程
        helper.setText(R.id.tv_mileage, "预计里程：" + item.km)
        //显示单量
        helper.setText(R.id.tv_quantity, "单量：" + item.orderCount)
        //显示重量
        helper.setText(R.id.tv_weight, "重量：" + item.totalWeight + "kg")
        //显示体积
        helper.setText(R.id.tv_volume, "体积：" + item.totalVolume + "m³")
    }


}
