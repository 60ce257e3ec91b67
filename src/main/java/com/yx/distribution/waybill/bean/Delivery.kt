package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * Serializable means every field must serialize too; Strings and Doubles do.
 */
data class Delivery(val Address: String,
                         val ContactPhone: String,
                         val ContactUser: String,
                         val Lat: Double,
                         val Lng: Double
):Serializable
