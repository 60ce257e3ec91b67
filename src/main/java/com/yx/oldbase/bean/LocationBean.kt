package com.yx.oldbase.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**Desction: localUser Localtion
 */
data class LocationBean(@SerializedName("Lat") var lat: Double = 0.0,
                        @SerializedName("Lng") var lng: Double = 0.0,
                        @SerializedName("Address") var address: String? = null,
                        @SerializedName("Province") var province: String? = null,
                        var city: String? = null,
                        var district: String? = null) : Serializable {
}
