package com.yx.drvreceiving.logic.bean

import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean

/**
 * 任务信息实体类
 * */
data class TaskBean(
    val Id: Int,
    val ReceivingTime: Long,
    val PlaceOrderTime: Long,
    val TaskStatus: Int,
    val TaskType: Int,
    val TaskNumber: String,
    val Remark: String,
    val PlayerName: String,
    val SiteName: String,
    val SiteAddress: String,
    val SiteGaode: SiteGaode,
    val SuppliesCount: Int,
    val LastOperationCoordinate: SiteGaode,
    val LastOperationAddress: String,
    val SiteId: Int,
    val TeamId: Int,
    val PlayerId: Int,
    val CompanyId: Int,
    val ProjectId: Int,
    val TheGoodsFinishTime: Long,
    val DateObsolete: Long,
    val CustomerName: String,
    val SuppliesList: List<MaterialBean>,
    val ReceivingList: List<ReceiveClerkBean>,
    val LogList: List<TaskLogBean>
)
