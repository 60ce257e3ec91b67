package com.yx.distribution.order.bean

import java.io.Serializable

data class OrderBean(
    var OrderId: String,
    var CreateOrder: Long,
    var DeliverySite: String,
    var ReceivingSite: String,
    var Waybill: WayBillBean,//运单
    var OrderReply: OrderReply,
    var LastAbnormalId: Int,
    var AskOrderReply: Boolean, //任务超时，true，未超时false
    var GoodsNumber: Int,
) : Serializable {
    /**
     * Must stay Serializable because OrderBean serializes it; as a plain class, OrderBean equality
     * compares Waybill by reference.
     */
    class WayBillBean(var Id: String, var State: Int) : Serializable
}
