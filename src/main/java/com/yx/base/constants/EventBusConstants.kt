package com.yx.base.constants

/**
 * @Description: EventBus常量
 */
object EventBusConstants {
    /**
     * Keep these codes unique so subscribers can tell events apart.
     */
    const val PRINTER_CODE: Int = 17 // 打印机扫码连接
    const val WAYBILL_REFRESH: Int = 16 // 刷新运单数据
    const val ORDER_REFRESH: Int = 18 // 刷新订单数据
    const val TASK_REFRESH: Int = 19 // 刷新任务数据
}
