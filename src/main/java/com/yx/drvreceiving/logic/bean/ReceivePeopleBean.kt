/*
 * Holds a mutable name and phone pair, with count defaulting to zero.
 */
package com.yx.drvreceiving.logic.bean

data class ReceivePeopleBean(
    var Name: String,
    var Phone: String,
    var count: Int = 0
)
