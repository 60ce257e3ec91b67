package com.yx.drvreceiving.logic.bean

/**
 * 任务日志实体类
 * */
data class TaskLogBean(
    val OperationDate: Long,
    val Operator: String,
    val ProfessionCall: String,
    val Content: String
)
