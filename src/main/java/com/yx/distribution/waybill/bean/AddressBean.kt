package com.yx.distribution.waybill.bean

import java.io.Serializable

/**
 * 地址信息
 */
data class AddressBean(
        var siteName:String, //接收站点名
        var userInfo: String,  //收件人信息，姓名、电话
        var address: String,  //地址
        var Lat :Double,  //地址坐标
        var Lng :Double
):Serializable
