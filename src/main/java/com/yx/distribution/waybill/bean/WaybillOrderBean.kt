package com.yx.distribution.waybill.bean

import com.yx.distribution.order.bean.OrderReply
import java.io.Serializable

/**
 * Java serialization fails at runtime unless OrderReply, Delivery and Receiving are Serializable
 * too; Waybill already is.
 */
data class WaybillOrderBean(
    val AskOrderReply: Boolean,
    val CreateOrder: Long,
    val DeliveredAt: Long,
    val GoodsHeavy: Double,
    val GoodsVolume: Double,
    val IsAbnormal: Boolean,
    val AbnormalState: Boolean,
    val LastAbnormalId: Int,
    val OrderId: String,
    val OrderReply: OrderReply,
    val OrderState: Int,
    val OrderStateMsg: String,
    val Delivery: Delivery,
    val Receiving: Receiving,
    val Waybill: Waybill,
    val GoodsNumber: Int,
    val Sort: Int
):Serializable
