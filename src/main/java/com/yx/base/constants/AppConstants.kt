/*
 * Holds stored keys for printer settings and the codes that response handling compares against:
 * 100 marks a successful backend reply, 1010 an expired login.
 */
package com.yx.base.constants

/**
 * @Description: 其他常量
 */
object AppConstants {
    // 上次的打印机地址
    const val BLUETOOTH_ADDRESS: String = "bluetooth_address"

    // 自动打印的key
    const val AUTO_PRINT: String = "auto_print"

    // 缓存打印设置
    const val PRINT_SETTING: String = "print_setting"

    /**
     * 网络请求成功
     * 约定后台的Code
     */
    const val SUCCESS_CODE: Int = 100

    /**
     * 登陆过期的Code
     */
    const val LOGIN_INVALID: Int = 1010

    /**
     * Standard HTTP status codes; handleThrowable maps these to user-facing network or server
     * error messages.
     */
    const val UNAUTHORIZED: Int = 401
    const val FORBIDDEN: Int = 403 // 权限错误
    const val NOT_FOUND: Int = 404
    const val INTERNAL_SERVER_ERROR: Int = 500 // 服务器不可用
    const val BAD_GATEWAY: Int = 502
    const val GATEWAY_TIMEOUT: Int = 504
}
