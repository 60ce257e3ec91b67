package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * ReplyOrder must also be Serializable, or serializing this throws NotSerializableException.
 */
data class EntityBean(val CustomerName: String,
                           val OrderId: String,
                           val ReceivingSiteName: String,
                           val ReplyOrder: ReplyOrder) :Serializable
