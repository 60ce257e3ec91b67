/*
 * Describes one order inside a waybill as Gson parses it: nested OrderReply, Delivery, Receiving
 * and Waybill objects come from their own JSON keys, and CreateOrder and DeliveredAt are read as
 * Longs.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import com.yx.distribution.order.bean.OrderReply
import java.io.Serializable

/**
 * Every field is a val, so an instance is fixed after parsing; Java serialization of an instance
 * also writes its nested objects, so they must be Serializable as well.
 */
data class WaybillOrderBean(
    @SerializedName("AskOrderReply") val askOrderReply: Boolean,
    @SerializedName("CreateOrder") val createOrder: Long,
    @SerializedName("DeliveredAt") val deliveredAt: Long,
    @SerializedName("GoodsHeavy") val goodsHeavy: Double,
    @SerializedName("GoodsVolume") val goodsVolume: Double,
    @SerializedName("IsAbnormal") val isAbnormal: Boolean,
    @SerializedName("AbnormalState") val abnormalState: Boolean,
    @SerializedName("LastAbnormalId") val lastAbnormalId: Int,
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("OrderReply") val orderReply: OrderReply,
    @SerializedName("OrderState") val orderState: Int,
    @SerializedName("OrderStateMsg") val orderStateMsg: String,
    @SerializedName("Delivery") val delivery: Delivery,
    @SerializedName("Receiving") val receiving: Receiving,
    @SerializedName("Waybill") val waybill: Waybill,
    @SerializedName("GoodsNumber") val goodsNumber: Int,
    @SerializedName("Sort") val sort: Int
):Serializable
