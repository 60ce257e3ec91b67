package com.yx.distribution.waybill.bean

/**
 * 运单打印
 */
data class OrderPrintBean(
    val orderId: String,
    var deliveryAddress: String,
    var receivingAddress: String,
    val goodsNumber: Int
)
