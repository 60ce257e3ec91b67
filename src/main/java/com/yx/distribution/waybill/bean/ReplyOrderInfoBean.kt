/*
 * Gson wrapper whose Entity key holds the payload as EntityBean.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReplyOrderInfoBean(
    @SerializedName("Entity") val entity: EntityBean
) : Serializable
