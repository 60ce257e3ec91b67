package com.yx.distribution.order.bean

import java.io.Serializable

/**
 * As a data class, two replies are equal only when all three fields match.
 */
data class OrderReply (
    val IsAbnormalReply: Boolean,
    val ReplyStateMSG: String,
    val ReplyState: Int
    ):Serializable
