/*
 * Pairs an order id with an integer type, read from the OrderId and Type keys.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName

data class CheckCodeBean(@SerializedName("OrderId") val orderId: String, @SerializedName("Type") val type: Int)
