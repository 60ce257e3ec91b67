package com.yx.oldbase.bean

import com.google.gson.annotations.SerializedName

/**Desction: 版本更新 Bean
 */
data class VersionUpdateBean(
    @SerializedName("IsForce") var isForce: Int = -1,// 无更新（是否强制 -1，无需更新）  不强制（0） 强制（1）
    @SerializedName("ClientDownPath") var clientDownPath: String?,// 下载地址
    @SerializedName("StateCode") var stateCode: Int,//版本号
    @SerializedName("StateMsg") var stateMsg: String// 版本名称
)
