/*
 * Maps a login record for Gson, whose capitalized JSON keys are bound to camel-case properties
 * through SerializedName.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so a no-argument constructor exists; coordinates start at 0.0, and
 * only the four address strings are nullable.
 */
data class DistributionLoginBean(
    @SerializedName("Id") var id: String = "",
    @SerializedName("Name") var name: String = "",
    @SerializedName("Phone") var phone: String = "",
    @SerializedName("HeadPhoto") var headPhoto: String = "",
    @SerializedName("MotorcadeName") var motorcadeName: String = "",
    @SerializedName("CarPlateNumber") var carPlateNumber: String = "",
    @SerializedName("License") var license: String = "",
    @SerializedName("Lat") var lat: Double = 0.0,
    @SerializedName("Lng") var lng: Double = 0.0,
    @SerializedName("Address") var address: String? = "",
    @SerializedName("ProName") var proName: String? = "",
    @SerializedName("CityName") var cityName: String? = "",
    @SerializedName("DistrictName") var districtName: String? = ""
)
