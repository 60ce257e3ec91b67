/*
 * One processing or reply step of an abnormal order, read by Gson from PascalCase JSON keys and
 * Serializable so it can be passed whole.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReplyBean(
    @SerializedName("Imgs") val imgs: List<String>,
    @SerializedName("Index") val index: Int,
    @SerializedName("ProcessorMSG") val processorMSG: String,
    @SerializedName("ProcessorTime") val processorTime: Long,
    @SerializedName("ReplyMSG") val replyMSG: String,//回复内容
    @SerializedName("ReplyTime") val replyTime: Long,//回复时间
    @SerializedName("UserName") val userName: String,//回复人
    @SerializedName("ReplyType") val replyType:String//	异常状态
) : Serializable
