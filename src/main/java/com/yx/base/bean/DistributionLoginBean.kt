package com.yx.base.bean

/**
 * Every field has a default, so it can be built with no arguments; only the address fields accept
 * null.
 */
data class DistributionLoginBean(
    var Id: String = "",
    var Name: String = "",
    var Phone: String = "",
    var HeadPhoto: String = "",
    var MotorcadeName: String = "",
    var CarPlateNumber: String = "",
    var License: String = "",
    var Lat: Double = 0.0,
    var Lng: Double = 0.0,
    var Address: String? = "",
    var ProName: String? = "",
    var CityName: String? = "",
    var DistrictName: String? = ""
)
