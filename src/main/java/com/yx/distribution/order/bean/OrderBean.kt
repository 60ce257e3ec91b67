/*
 * Maps an order response to mutable fields, each bound to a capitalized JSON key. The order and
 * its nested waybill are Serializable, so the whole order can be serialized.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderBean(
    @SerializedName("OrderId") var orderId: String,
    @SerializedName("CreateOrder") var createOrder: Long,
    @SerializedName("DeliverySite") var deliverySite: String,
    @SerializedName("ReceivingSite") var receivingSite: String,
    @SerializedName("Waybill") var waybill: WayBillBean,//运单
    @SerializedName("OrderReply") var orderReply: OrderReply,
    @SerializedName("LastAbnormalId") var lastAbnormalId: Int,
    @SerializedName("AskOrderReply") var askOrderReply: Boolean, //任务超时，true，未超时false
    @SerializedName("GoodsNumber") var goodsNumber: Int,
) : Serializable {
    /**
     * Holds only id and state, and as a plain class it has no value equality, so OrderBean's
     * generated equals compares waybills by reference.
     */
    class WayBillBean(@SerializedName("Id") var id: String, @SerializedName("State") var state: Int) : Serializable
}
