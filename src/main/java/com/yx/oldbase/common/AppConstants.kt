/*
 * Gathers app-wide values: the version update type, the current version name, the path of the
 * downloaded APK file, and broadcast action and extra key strings.
 */
package com.yx.oldbase.common

import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.yxutil.util.AppUtils

/**
 * The non-const values are computed once, when this object is first accessed, so
 * BaseApplication.appContext must already be set by then.
 */
object AppConstants {
    private const val TMS_APK_NAME = "yx_tms_apk.apk"

    /**
     * 客户端版本更新类型
     */
    const val VERSION_UPDATE_TYPE : String = "20"

    /**
     * 客户端版本名, 如：1.0.0
     */
    val APP_VERSION_NAME: String = AppUtils.getAppVersionName()

    /**
     * APK标准下载地址中文件夹,rootPath/Android/data/package/cache/FILE_NAME
     */
    val APK_DOWNLOAD_PATH =
        BaseApplication.appContext.externalCacheDir?.absolutePath + "/" + TMS_APK_NAME


    const val RESTART_SERVICE_ACTION = "com.restart.service"
    const val GPS_ACTION = "com.gps.location"

    const val LOCATION_BEAN = "location_bean"
}
