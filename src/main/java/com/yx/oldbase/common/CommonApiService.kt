/*
 * Relative endpoint paths for the common API and the APK download.
 */
package com.yx.oldbase.common

object CommonApiService {

    const val COMMON_API = "API/V1/Driver/AppTMS.ashx"

    /**
     * 下载新版本APK接口
     */
    const val DOWNLOAD_APK_API = "api/ClientVersions.ashx"
}
