package com.yx.oldbase.bean

import java.io.Serializable

/**Desction: localUser Localtion
 */
data class LocationBean(var lat: Double = 0.0,
                        var lng: Double = 0.0,
                        var address: String? = null,
                        var province: String? = null,
                        var city: String? = null,
                        var district: String? = null) : Serializable {
}
