package com.yx.drvreceiving.logic.bean

/**
 * Every field is non-null and has no default, so each must be supplied.
 */
data class Receipt(
    val ImgUrl: String,
    val PlayerName: String,
    val PlayerPhone: String,
    val ReceiptType: Int,
    val Sons: List<Son>,
    val TheCompleteTheGoods: Long
)
