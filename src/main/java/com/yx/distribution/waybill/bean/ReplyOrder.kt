/*
 * Abnormal-handling and signing status of one order, read by Gson from PascalCase keys, with its
 * reply history held as ReplyBean entries.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * State is an integer code, while ReplyState is kept as text.
 */
data class ReplyOrder(
    @SerializedName("ImgUrl") val imgUrl: String,//异常图片
    @SerializedName("IsAbnormalReply") val isAbnormalReply: Boolean,//是否为异常件
    @SerializedName("Reply") val reply: List<ReplyBean>,//异常回复情况
    @SerializedName("ReplyState") val replyState: String,//异常状态
    @SerializedName("State") val state: Int,//单子状态值
    @SerializedName("Signer") val signer: String,//签收人
    @SerializedName("SignerPhone") val signerPhone: String//签收人电话
) : Serializable
