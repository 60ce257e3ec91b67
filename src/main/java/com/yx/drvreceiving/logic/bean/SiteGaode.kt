/*
 * Holds one latitude and longitude pair, which Gson reads from Lat and Lng.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

data class SiteGaode(
    @SerializedName("Lat") val lat: Double,
    @SerializedName("Lng") val lng: Double
)
