/*
 * Wraps one TaskBean read by Gson from the JSON key "Task".
 */
package com.yx.drvreceiving.logic.bean

import com.google.gson.annotations.SerializedName

/**
 * Without "Task" in the JSON, Gson may leave task null.
 */
data class TaskDetailBean(
    @SerializedName("Task") val task: TaskBean
)
