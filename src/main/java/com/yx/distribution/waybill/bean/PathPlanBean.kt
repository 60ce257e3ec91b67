package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * @description: 路线规划实体
 **/
data class PathPlanBean(
    var receiptBean: AddressBean,//订单接收地址
    var shipBean: AddressBean//订单发货地址
) : Serializable
