/*
 * Serializable holder of a waybill's abnormal flag, state code and text.
 */
package com.yx.distribution.waybill.bean

import java.io.Serializable

data class OrderReply(
    val IsAbnormalReply: Boolean,//	是否为异常件
    val ReplyState: String, //异常状态
    val ReplyStateMSG: String//	异常状态描述
) : Serializable
