/*
 * Holds one receipt as Gson maps it from PascalCase JSON keys: an image URL, player name and
 * phone, an integer type, nested Son entries and a Long value.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

data class Receipt(
    @SerializedName("ImgUrl") val imgUrl: String,
    @SerializedName("PlayerName") val playerName: String,
    @SerializedName("PlayerPhone") val playerPhone: String,
    @SerializedName("ReceiptType") val receiptType: Int,
    @SerializedName("Sons") val sons: List<Son>,
    @SerializedName("TheCompleteTheGoods") val theCompleteTheGoods: Long
)
