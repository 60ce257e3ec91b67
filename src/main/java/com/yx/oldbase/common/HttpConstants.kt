package com.yx.oldbase.common

/**
 * To switch servers, point BASE_URL and CHECK_APP_UPDATE_URL at the other pair of private
 * addresses.
 */
object HttpConstants {

    private const val RELEASE_BASE_URL: String = "*******"

    /**
     * The setting that points the app at another server (e.g. the stand-in server on this machine),
     * read once when this object loads: a base URL such as "http://127.0.0.1:8080/".
     */
    const val SERVER_URL_PROPERTY = "tms.server.url"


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
    val BASE_URL: String = System.getProperty(SERVER_URL_PROPERTY) ?: RELEASE_BASE_URL

    /**
     * app升级接口地址
     */
    @JvmField
    val CHECK_APP_UPDATE_URL: String = System.getProperty(SERVER_URL_PROPERTY) ?: RELEASE_VERSION_UPDATE_BASE_URL




}
