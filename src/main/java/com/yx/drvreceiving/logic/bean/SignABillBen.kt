package com.yx.drvreceiving.logic.bean

/**
 * Holds exactly one non-null Receipt; nothing else travels with it.
 */
data class SignABillBen(
    val Receipt: Receipt,
)
