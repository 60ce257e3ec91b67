package com.yx.oldbase.common

/**
 * To switch servers, point BASE_URL and CHECK_APP_UPDATE_URL at the other pair of private
 * addresses.
 */
object HttpConstants {

    private const val RELEASE_BASE_URL: String = "*******"


    private const val RELEASE_VERSION_UPDATE_BASE_URL: String = "http://update.example/"

    /**
     * 测试服
     */
    private const val DEBUG_BASE_URL = "http://tms-api-test.example/"

    /**
     * app升级接口地址
     * 测试服
     */
    private const val DEBUG_VERSION_UPDATE_BASE_URL: String = "http://update-test.example/"

    /**
     * baseUrl
     */
    @JvmField
    val BASE_URL: String = RELEASE_BASE_URL

    /**
     * app升级接口地址
     */
    @JvmField
    val CHECK_APP_UPDATE_URL: String = RELEASE_VERSION_UPDATE_BASE_URL




}
