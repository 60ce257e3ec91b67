package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

/**
 * 任务日志实体类
 * */
data class TaskLogBean(
    @SerializedName("OperationDate") val operationDate: Long,
    @SerializedName("Operator") val operator: String,
    @SerializedName("ProfessionCall") val professionCall: String,
    @SerializedName("Content") val content: String
)
