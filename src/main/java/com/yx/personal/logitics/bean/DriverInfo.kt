package com.yx.personal.logitics.bean

/**
 * Car holds vehicle details; Phone may be the fleet's or driver's number.
 */
data class DriverInfo(
    val Car: Car,
    val HeadPhoto: String,         //司机头像
    val Id: Int,
    val License: String,
    val MotorcadeName: String,     //车队名称
    val Name: String,              //司机名
    val Phone: String              //车队或司机电话
)
