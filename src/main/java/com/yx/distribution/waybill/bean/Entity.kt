/*
 * Holds integer counts keyed by waybill states, mapped by Gson from capitalized JSON keys; unlike
 * the other beans here it is not Serializable.
 */
package com.yx.distribution.waybill.bean

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is spelled Abnomal, so the SerializedName has to keep that spelling for Gson to
 * fill this field.
 */
data class Entity(@SerializedName("Abnomal") val abnomal: Int,
                       @SerializedName("Accept") val accept: Int,
                       @SerializedName("AskOrderReply") val askOrderReply: Int,
                       @SerializedName("Delivered") val delivered: Int,
                       @SerializedName("Delivery") val delivery: Int,
                       @SerializedName("OrderReply") val orderReply: Int,
                       @SerializedName("ReceivingSite") val receivingSite: Int,
                       @SerializedName("TotalCount") val totalCount: Int,
                       @SerializedName("WaitAccept") val waitAccept: Int,
                       @SerializedName("WaitSend") val waitSend: Int)
