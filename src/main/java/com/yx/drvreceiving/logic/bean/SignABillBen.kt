/*
 * Wraps the single Receipt that Gson reads from the JSON key Receipt.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

data class SignABillBen(
    @SerializedName("Receipt") val receipt: Receipt,
)
