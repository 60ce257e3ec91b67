package com.yx.drvreceiving.logic.bean

/**
 * All fields are non-null; ImagesList may still be an empty list.
 */
data class Son(
    val DailyType: String,
    val DateOfApproval: Long,
    val ExceptionDeclaration: String,
    val Id: Int,
    val ImagesList: List<String>,
    val NuclearSingleMember: String,
    val ReceiptExplain: String,
    val UploadTime: Long
)
