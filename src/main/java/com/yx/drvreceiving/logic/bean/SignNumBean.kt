package com.yx.drvreceiving.logic.bean

/**
 * Seven Int counters, all required; none has a default value.
 */
data class SignNumBean(
    val Accomplish: Int,
    val Cancellation: Int,
    val DidNotSignTheBill: Int,
    val HasSignTheBill: Int,
    val TheGoodsIn: Int,
    val Underway: Int,
    val WaitingForTheGoods: Int
)
