/*
 * Holds a delivery address, contact person and phone, and coordinates, mapped by Gson from
 * capitalized JSON keys; Serializable so it can be passed whole.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Delivery(@SerializedName("Address") val address: String,
                         @SerializedName("ContactPhone") val contactPhone: String,
                         @SerializedName("ContactUser") val contactUser: String,
                         @SerializedName("Lat") val lat: Double,
                         @SerializedName("Lng") val lng: Double
):Serializable
