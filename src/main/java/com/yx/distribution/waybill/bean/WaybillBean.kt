package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * Only State is mutable; updating it changes equals and hashCode for this instance.
 */
data class WaybillBean (
    val AbnormalState: Boolean,
    val DeliverySite: String,
    val DeliverySiteLat: Double,
    val DeliverySiteLng: Double,
    val Km: String,
    val OrderCount: Int,
    val ReplyState: Boolean,
    var State: Int,
    val StateDescription: String,
    val TotalVolume: Double,
    val TotalWeight: Double,
    val WaybillId: String
):Serializable
