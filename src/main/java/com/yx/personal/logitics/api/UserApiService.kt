/*
 * Holds string constants naming driver actions: fetching info, changing password and logging out.
 */
package com.yx.personal.logitics.api

object UserApiService {
    /**
     * 获取司机信息
     */
    const val GET_DRIVER_INFO = "GetDriverInfo"

    /**
     * 司机修改密码
     */
    const val SET_DRIVER_PASSWORD = "SetDriverPassword"

    /**
     * 司机注销登录
     */
    const val DRIVER_LOGIN_OUT = "DriverLoginOut"

}
