/*
 * Gson maps the driver-info JSON, including a nested Car object, onto this immutable data class,
 * matching each SerializedName key to the server's capitalised field names.
 */
package com.yx.personal.logitics.bean

import com.google.gson.annotations.SerializedName

data class DriverInfo(
    @SerializedName("Car") val car: Car,
    @SerializedName("HeadPhoto") val headPhoto: String,         //司机头像
    @SerializedName("Id") val id: Int,
    @SerializedName("License") val license: String,
    @SerializedName("MotorcadeName") val motorcadeName: String,     //车队名称
    @SerializedName("Name") val name: String,              //司机名
    @SerializedName("Phone") val phone: String              //车队或司机电话
)
