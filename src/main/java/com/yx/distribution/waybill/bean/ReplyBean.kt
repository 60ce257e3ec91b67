package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * One entry of ReplyOrder.Reply; Imgs is non-null but may be empty.
 */
data class ReplyBean(
    val Imgs: List<String>,
    val Index: Int,
    val ProcessorMSG: String,
    val ProcessorTime: Long,
    val ReplyMSG: String,//回复内容
    val ReplyTime: Long,//回复时间
    val UserName: String,//回复人
    val ReplyType:String//	异常状态
) : Serializable
