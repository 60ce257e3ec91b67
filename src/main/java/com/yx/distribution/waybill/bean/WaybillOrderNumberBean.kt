/*
 * Wraps a single Entity that Gson reads from the JSON key Entity.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName

data class WaybillOrderNumberBean(
    @SerializedName("Entity") val entity: Entity
)
