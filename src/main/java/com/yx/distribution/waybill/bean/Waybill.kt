/*
 * Gson maps capitalised JSON keys to a waybill's id, description and state; only state is mutable.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Waybill (
    @SerializedName("Description") val description: String,
    @SerializedName("Id") val id: String,
    @SerializedName("State") var state: Int
):Serializable
