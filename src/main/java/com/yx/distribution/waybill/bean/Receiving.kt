package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
接收地
 */
data class Receiving(
    @SerializedName("Address") val address: String,
    @SerializedName("ContactPhone") val contactPhone: String,
    @SerializedName("ContactUser") val contactUser: String,
    @SerializedName("Lat") val lat: Double,
    @SerializedName("Lng") val lng: Double
) : Serializable
