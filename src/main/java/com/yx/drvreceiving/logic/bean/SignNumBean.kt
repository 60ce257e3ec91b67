/*
 * Carries seven integer counters, each bound by Gson to its own PascalCase JSON key, such as
 * Accomplish, Underway or HasSignTheBill, so one response fills every count together.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

data class SignNumBean(
    @SerializedName("Accomplish") val accomplish: Int,
    @SerializedName("Cancellation") val cancellation: Int,
    @SerializedName("DidNotSignTheBill") val didNotSignTheBill: Int,
    @SerializedName("HasSignTheBill") val hasSignTheBill: Int,
    @SerializedName("TheGoodsIn") val theGoodsIn: Int,
    @SerializedName("Underway") val underway: Int,
    @SerializedName("WaitingForTheGoods") val waitingForTheGoods: Int
)
