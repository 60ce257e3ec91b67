/*
 * Closed set of singleton order states, from awaiting acceptance through loading and departure to
 * delivery and arrival at the warehouse.
 */
package com.yx.distribution.waybill.sealed

sealed class OrderStatus{
    //待接单
    object PENDING_ORDER : OrderStatus()

    //待装货
    object TO_BE_LOADED : OrderStatus()

    //装车完成待发车
    object READY_TO_DEPART : OrderStatus()

    //派送中
    object IN_DELIVERY : OrderStatus()

    //到达仓库
    object ARRIVED : OrderStatus()
}
