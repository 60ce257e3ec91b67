package com.yx.drvreceiving.logic.bean

/**
 * Latitude comes before longitude in the constructor; keep positional calls matching.
 */
data class SiteGaode(
    val Lat: Double,
    val Lng: Double
)
