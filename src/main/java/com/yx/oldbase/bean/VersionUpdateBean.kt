package com.yx.oldbase.bean

/**Desction: 版本更新 Bean
 */
data class VersionUpdateBean(
    var IsForce: Int = -1,// 无更新（是否强制 -1，无需更新）  不强制（0） 强制（1）
    var ClientDownPath: String?,// 下载地址
    var StateCode: Int,//版本号
    var StateMsg: String// 版本名称
)
