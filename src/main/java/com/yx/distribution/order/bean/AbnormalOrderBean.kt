package com.yx.distribution.order.bean

import java.io.Serializable

/**
 * Java serialization also writes Waybill and every Abnormals element, so the nested beans must
 * stay Serializable.
 */
open class AbnormalOrderBean(
    val Abnormals: List<AbnormalBean>,
    val CreateOrder: Long,
    val DeliverySite: String,
    val OrderId: String,
    val OrderState: Int,
    val OrderStateMsg: String,
    val ReceivingSite: String,
    val Waybill: WaybillBean,
) : Serializable {
    data class WaybillBean(
        val Description: String,
        val Id: String,
        val State: Int,
    ) : Serializable

    data class AbnormalBean(
        val AbnormalId: Int,
        val IsProcessing: Boolean,
        val ProcessingAt: Long,
        val ProcessingReport: String,
    ) : Serializable
}
