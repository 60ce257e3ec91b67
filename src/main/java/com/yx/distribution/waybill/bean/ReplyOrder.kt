package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * Serializing this order also serializes every ReplyBean and the Reply list implementation.
 */
data class ReplyOrder(
    val ImgUrl: String,//异常图片
    val IsAbnormalReply: Boolean,//是否为异常件
    val Reply: List<ReplyBean>,//异常回复情况
    val ReplyState: String,//异常状态
    val State: Int,//单子状态值
    val Signer: String,//签收人
    val SignerPhone: String//签收人电话
) : Serializable
