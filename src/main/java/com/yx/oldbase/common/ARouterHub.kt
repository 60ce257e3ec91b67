/*
 * Holds the route path strings for screens in the app, distribution, personal and receiving
 * modules. Each path is a module prefix followed by a screen name, so "/personal/" plus
 * "SettingsActivity" gives "/personal/SettingsActivity".
 */
package com.yx.oldbase.common

/**
 * Every public path is a compile-time constant, so it can be used in annotation arguments as well
 * as at call sites.
 */
object ARouterHub {

    /*****************************App Hub******************************* */

    /**
     * App模块
     */
    private const val APP_MODULE = "/app/"

    /**
     * Login
     */
    const val LOGIN_ACTIVITY = APP_MODULE + "LoginActivity"

    /*****************************Main Hub******************************* */

    /**
     * Main模块
     */
    private const val MODULE_MAIN = "/distribution/"

    /**
     * Main
     */
    const val MAIN_ACTIVITY = MODULE_MAIN + "MainActivity"


    /**
     * Personal模块
     */
    private const val MODULE_PERSONAL = "/personal/"

    /*****************************Personal Hub******************************* */

    /**
     * 设置蓝牙
     */
    const val BLUETOOTH_SETTINGS = MODULE_PERSONAL + "BluetoothPrinterActivity"

    /**
     * 用户信息Activity
     */
    const val SHOW_USER_INFO_ACTIVITY = MODULE_PERSONAL + "ShowUserInfoActivity"

    /**
     * 设置Activity
     */
    const val SETTINGS_ACTIVITY = MODULE_PERSONAL + "SettingsActivity"





    /**
     * 关于我们Activity
     */
    const val ABOUT_US_ACTIVITY = MODULE_PERSONAL + "AboutUsActivity"

    /**
     * 更改密码Activity
     */
    const val CHANGE_PASSWORD_ACTIVITY = MODULE_PERSONAL + "ChangePasswordActivity"


    /**
     * 接货模块
     */
    private const val MODULE_RECEIVING = "/receiving/"

    /**
     * This route uses the personal prefix, not the receiving one declared just above, so it
     * resolves to "/personal/PrintSettingActivity".
     */
    const val PRINTER_SETTINGS = MODULE_PERSONAL + "PrintSettingActivity"






    /**
     * Resolves to "/receiving/ReceivingMainActivity" and is the only route built from the
     * receiving prefix.
     */
    const val MAIN_RECEIVING = MODULE_RECEIVING +"ReceivingMainActivity"




}
