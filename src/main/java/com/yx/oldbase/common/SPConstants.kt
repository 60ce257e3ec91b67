/*
 * Names a file and the key strings for user fields such as id, phone, name, password, motorcade
 * name, plate number, head photo and license.
 */
package com.yx.oldbase.common

/**
 * Keys are case sensitive: LICENSE maps to "License" with a capital L, unlike the other lowercase
 * keys.
 */
object SPConstants {
    const val YX_SP_FILE_NAME = "yx_sp_file_name"

    /**
     * "id"
     */
    const val ID = "id"

    /**
     * 手机号码
     */
    const val PHONE = "phone"

    /**
     * 姓名
     */
    const val NAME = "name"

    /**
     * Key
     */
    const val Key = "key"

    /**
     * 密码
     */
    const val PASSWORD = "password"

    /**
     * 车队名称
     */
    const val MOTORCADE_NAME = "motorcade_name"

    /**
     * 车牌号码
     */
    const val CAR_PLATE_NUMBER = "car_plate_number"

    /**
     * 头像
     */
    const val HEAD_PHOTO = "head_photo"

    /**
     * License
     */
    const val LICENSE = "License"


}
