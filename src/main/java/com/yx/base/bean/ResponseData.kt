package com.yx.base.bean

/**
 * Envelope for a server reply; Data holds the typed payload beside StateCode and StateMsg.
 */
data class ResponseData<T>(
    val StateCode: Int,
    val StateMsg: String,
    val Key: String,
    val Data: T
)
