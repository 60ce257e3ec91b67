package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * State is the only var, so equals and hashCode results change after it is updated.
 */
data class Waybill (
    val Description: String,
    val Id: String,
    var State: Int
):Serializable
