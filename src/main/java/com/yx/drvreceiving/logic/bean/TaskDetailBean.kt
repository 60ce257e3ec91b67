package com.yx.drvreceiving.logic.bean

/**
 * Task detail entity that wraps exactly one TaskBean in its Task field.
 */
data class TaskDetailBean(
    val Task: TaskBean
)
