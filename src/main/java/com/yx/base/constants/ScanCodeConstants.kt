package com.yx.base.constants

/**
 * @Description: 扫码常量
 */
object ScanCodeConstants {
    /**
     * Keep these distinct so each scan result maps to one action.
     */
    const val SCAN_SENT_TO: Int = 16 // 寄件码
    const val SCAN_CHECK_ORDER: Int = 17 // 核单码
    const val SCAN_DRESS_CAR: Int = 18 // 装车码
}
