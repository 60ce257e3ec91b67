/*
 * Pairs an order id with customer name, receiving site name and a nested ReplyOrder read by Gson;
 * Java serialization also needs ReplyOrder to be Serializable.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EntityBean(@SerializedName("CustomerName") val customerName: String,
                           @SerializedName("OrderId") val orderId: String,
                           @SerializedName("ReceivingSiteName") val receivingSiteName: String,
                           @SerializedName("ReplyOrder") val replyOrder: ReplyOrder) :Serializable
