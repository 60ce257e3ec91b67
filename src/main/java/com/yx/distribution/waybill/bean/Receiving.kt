package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
接收地
 */
data class Receiving(
    val Address: String,
    val ContactPhone: String,
    val ContactUser: String,
    val Lat: Double,
    val Lng: Double
) : Serializable
