/*
 * Holds the Intent extra keys screens use to pass list types, task id and status, and whether
 * goods may be edited.
 */
package com.yx.base.constants

/**
 * @Description: activity传值常量
 */
object ActivityConstants {
    const val LOAD_TYPE: String = "load_type" // 配送列表的类型
    const val RECEIVING_TYPE: String = "receiving_type" // 揽件列表的类型
    const val TASK_ID: String = "task_id" // 任务ID
    const val TASK_STATUS: String = "task_status" // 任务状态
    const val CAN_EDIT_GOODS: String = "is_can_edit_goods" // 是否可编辑物品
}
