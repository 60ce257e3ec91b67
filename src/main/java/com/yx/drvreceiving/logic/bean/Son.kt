/*
 * Describes one item of a Receipt's Sons list as Gson maps it from PascalCase JSON keys.
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

/**
 * Besides its text fields, each item carries an integer Id, a list of image strings, and two Long
 * values taken from DateOfApproval and UploadTime.
 */
data class Son(
    @SerializedName("DailyType") val dailyType: String,
    @SerializedName("DateOfApproval") val dateOfApproval: Long,
    @SerializedName("ExceptionDeclaration") val exceptionDeclaration: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("ImagesList") val imagesList: List<String>,
    @SerializedName("NuclearSingleMember") val nuclearSingleMember: String,
    @SerializedName("ReceiptExplain") val receiptExplain: String,
    @SerializedName("UploadTime") val uploadTime: Long
)
