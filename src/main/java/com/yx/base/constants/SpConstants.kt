/*
 * Holds the keys for stored values: login token and platform, user info kept separately for
 * delivery and pickup roles, a push client id, a signature and privacy-policy consent.
 */
package com.yx.base.constants

/**
 * @Description: Sp常量
 */
object SpConstants {
    const val LOGIN_TOKEN: String = "login_token" // Token
    const val LOGIN_PLATFORM: String = "login_platform" // 登录身份
    const val DISTRIBUTION_USER_INFO: String = "distribution_user_info" // 登录信息
    const val RECEIVING_USER_INFO: String = "receiving_user_info" // 揽件登录信息
    const val GT_TOKEN: String = "gt_token" // 个推ClientId
    const val ALI_TOKEN: String = "ali_token" // 阿里签名
    const val PRIVACY_POLICY: String = "privacy_policy" // 隐私协议
}
