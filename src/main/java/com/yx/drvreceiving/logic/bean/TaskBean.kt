package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean

/**
 * 任务信息实体类
 * */
data class TaskBean(
    @SerializedName("Id") val id: Int,
    @SerializedName("ReceivingTime") val receivingTime: Long,
    @SerializedName("PlaceOrderTime") val placeOrderTime: Long,
    @SerializedName("TaskStatus") val taskStatus: Int,
    @SerializedName("TaskType") val taskType: Int,
    @SerializedName("TaskNumber") val taskNumber: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("PlayerName") val playerName: String,
    @SerializedName("SiteName") val siteName: String,
    @SerializedName("SiteAddress") val siteAddress: String,
    @SerializedName("SiteGaode") val siteGaode: SiteGaode,
    @SerializedName("SuppliesCount") val suppliesCount: Int,
    @SerializedName("LastOperationCoordinate") val lastOperationCoordinate: SiteGaode,
    @SerializedName("LastOperationAddress") val lastOperationAddress: String,
    @SerializedName("SiteId") val siteId: Int,
    @SerializedName("TeamId") val teamId: Int,
    @SerializedName("PlayerId") val playerId: Int,
    @SerializedName("CompanyId") val companyId: Int,
    @SerializedName("ProjectId") val projectId: Int,
    @SerializedName("TheGoodsFinishTime") val theGoodsFinishTime: Long,
    @SerializedName("DateObsolete") val dateObsolete: Long,
    @SerializedName("CustomerName") val customerName: String,
    @SerializedName("SuppliesList") val suppliesList: List<MaterialBean>,
    @SerializedName("ReceivingList") val receivingList: List<ReceiveClerkBean>,
    @SerializedName("LogList") val logList: List<TaskLogBean>
)
