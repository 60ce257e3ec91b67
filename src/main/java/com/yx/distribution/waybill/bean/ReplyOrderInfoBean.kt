package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * Serializing this wrapper succeeds only if EntityBean is Serializable too.
 */
data class ReplyOrderInfoBean(
    val Entity: EntityBean
) : Serializable
