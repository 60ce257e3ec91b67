package com.yx.personal.logitics.bean

/**
 * VehicleFlankImg             车侧面图
 * VehicleHeadImg              车头
 */
data class Car(
    val BusinessLicenseImg: String,
    val CarPlateNumber: String,
    val Height: Double,         //高
    val IsCold: Boolean,        //是否是冷柜车
    val Length: Double,         //长
    val LicenseImg: String,     //行驶证图
    val MaxHeavyCapacity: Double,//最大载重量
    val NormHeavyCapacity: Double,//标称载重量
    val VehicleFlankImg: String,
    val VehicleHeadImg: String,
    val Volume: Double,         //容量（体积）
    val Width: Double           //宽
)
