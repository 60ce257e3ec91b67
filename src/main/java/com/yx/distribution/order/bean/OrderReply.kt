/*
 * Holds the abnormal-reply result that Gson reads: a reply flag, a state code and its message
 * text.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderReply (
    @SerializedName("IsAbnormalReply") val isAbnormalReply: Boolean,
    @SerializedName("ReplyStateMSG") val replyStateMSG: String,
    @SerializedName("ReplyState") val replyState: Int
    ):Serializable
