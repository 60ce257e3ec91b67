/*
 * Groups eight string constants, each commented as an order or exception operation, so every
 * caller refers to the same name; as const val they are inlined at compile time and may appear in
 * annotation arguments.
 */
package com.yx.distribution.order.api

object MainApiService {
    /**
     * 【检测异常】获取异常类型
     */
    const val GET_ORDER_AB_NORMALS = "GetOrderAbnormals"

    /**
     * 【检测异常】推送反馈
     */
    const val PUSH_EXCEPTION = "PushException"

    /**
     * 【检测异常】提前发车
     */
    const val ADVANCE_ORDER_TRANSPORT_STATE = "AdvanceOrderTransportState"

    /**
     * 获取订单信息
     */
    const val GET_ORDER = "GetOrder"

    /**
     * 获取运输状态
     */
    const val GET_TRANSPORT_STATES = "GetTransportStates"

    /**
     * 扫面上报/迟到上报
     */
    const val PUSH_ORDER_REPLY = "PushOrderReply"

    /**
     * 扫描订单报点异常
     */
    const val PUSH_POINT_ERROR = "PushPointError"

    /**
     * 查询运单状态
     */
    const val SEARCH_ORDER = "SearchOrder"
}
