package com.yx.oldbase.bean

import java.io.Serializable

/**Desction: localUser Localtion
 */
data class LocationBean(var Lat: Double = 0.0,
                        var Lng: Double = 0.0,
                        var Address: String? = null,
                        var Province: String? = null,
                        var city: String? = null,
                        var district: String? = null) : Serializable {
}
