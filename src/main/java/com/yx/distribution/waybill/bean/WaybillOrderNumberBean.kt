package com.yx.distribution.waybill.bean

/**
 * Unlike the other beans here, this one is not Serializable.
 */
data class WaybillOrderNumberBean(
    val Entity: Entity
)
