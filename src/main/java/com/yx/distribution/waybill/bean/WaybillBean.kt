/*
 * Gson fills this waybill summary from capitalised JSON keys; km arrives as a String, while
 * weight, volume and the delivery site coordinates are Doubles.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * State is the only var, so it can change after parsing; every other field stays as parsed.
 */
data class WaybillBean (
    @SerializedName("AbnormalState") val abnormalState: Boolean,
    @SerializedName("DeliverySite") val deliverySite: String,
    @SerializedName("DeliverySiteLat") val deliverySiteLat: Double,
    @SerializedName("DeliverySiteLng") val deliverySiteLng: Double,
    @SerializedName("Km") val km: String,
    @SerializedName("OrderCount") val orderCount: Int,
    @SerializedName("ReplyState") val replyState: Boolean,
    @SerializedName("State") var state: Int,
    @SerializedName("StateDescription") val stateDescription: String,
    @SerializedName("TotalVolume") val totalVolume: Double,
    @SerializedName("TotalWeight") val totalWeight: Double,
    @SerializedName("WaybillId") val waybillId: String
):Serializable
