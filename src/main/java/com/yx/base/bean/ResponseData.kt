/*
 * Gson envelope of a server reply, carrying state code, message, key and typed payload.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName

data class ResponseData<T>(
    @SerializedName("StateCode") val stateCode: Int,
    @SerializedName("StateMsg") val stateMsg: String,
    @SerializedName("Key") val key: String,
    @SerializedName("Data") val data: T
)
