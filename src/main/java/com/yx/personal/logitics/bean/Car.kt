package com.yx.personal.logitics.bean

import com.google.gson.annotations.SerializedName

/**
 * VehicleFlankImg             车侧面图
 * VehicleHeadImg              车头
 */
data class Car(
    @SerializedName("BusinessLicenseImg") val businessLicenseImg: String,
    @SerializedName("CarPlateNumber") val carPlateNumber: String,
    @SerializedName("Height") val height: Double,         //高
    @SerializedName("IsCold") val isCold: Boolean,        //是否是冷柜车
    @SerializedName("Length") val length: Double,         //长
    @SerializedName("LicenseImg") val licenseImg: String,     //行驶证图
    @SerializedName("MaxHeavyCapacity") val maxHeavyCapacity: Double,//最大载重量
    @SerializedName("NormHeavyCapacity") val normHeavyCapacity: Double,//标称载重量
    @SerializedName("VehicleFlankImg") val vehicleFlankImg: String,
    @SerializedName("VehicleHeadImg") val vehicleHeadImg: String,
    @SerializedName("Volume") val volume: Double,         //容量（体积）
    @SerializedName("Width") val width: Double           //宽
)
