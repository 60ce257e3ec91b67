/*
 * Describes an order together with its abnormal records for Gson, with each constructor parameter
 * read from the capitalized JSON key in its SerializedName. The nested waybill and abnormal types
 * map their keys the same way. All three classes implement Serializable, so the whole object graph
 * can be serialized.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open so that subclasses may extend it; all fields are read-only vals, and as a plain class it
 * has no generated equals or copy.
 */
open class AbnormalOrderBean(
    @SerializedName("Abnormals") val abnormals: List<AbnormalBean>,
    @SerializedName("CreateOrder") val createOrder: Long,
    @SerializedName("DeliverySite") val deliverySite: String,
    @SerializedName("OrderId") val orderId: String,
    @SerializedName("OrderState") val orderState: Int,
    @SerializedName("OrderStateMsg") val orderStateMsg: String,
    @SerializedName("ReceivingSite") val receivingSite: String,
    @SerializedName("Waybill") val waybill: WaybillBean,
) : Serializable {
    data class WaybillBean(
        @SerializedName("Description") val description: String,
        @SerializedName("Id") val id: String,
        @SerializedName("State") val state: Int,
    ) : Serializable

    /**
     * Must be Serializable itself because the abnormals list belongs to a Serializable parent.
     */
    data class AbnormalBean(
        @SerializedName("AbnormalId") val abnormalId: Int,
        @SerializedName("IsProcessing") val isProcessing: Boolean,
        @SerializedName("ProcessingAt") val processingAt: Long,
        @SerializedName("ProcessingReport") val processingReport: String,
    ) : Serializable
}
