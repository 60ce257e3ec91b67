/*
 * Gson reads the JSON key TemporaryConsignee into one ReceiveClerkBean held here.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

import com.yx.base.bean.ReceiveClerkBean

data class AddReceivingClerk(
    @SerializedName("TemporaryConsignee") val temporaryConsignee: ReceiveClerkBean
)
