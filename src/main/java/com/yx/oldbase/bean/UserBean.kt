/*
 * Holds user fields. Most properties are backed by SPUtils under fixed string keys: each getter
 * re-reads the stored value and each setter writes it through. Address, CityName, DistrictName,
 * Password, ProName, Lat and Lng stay only in memory.
 */
package com.yx.oldbase.bean

import com.yx.oldbase.yxutil.util.SPUtils

/**Desction: 本地数据表格
 */
class UserBean {
    var Address: String? = null
    var License: String? = null
        get() {
            // The backing field is overwritten on every read, so a value stored elsewhere through
            // SPUtils wins over the one last assigned here.
            field = SPUtils.getInstance().getString("License")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("License",value)
        }
    var CarPlateNumber: String? = null
        get() {
            // Property names differ from the stored keys; for example, CarPlateNumber is stored
            // under "car_plate_number".
            field = SPUtils.getInstance().getString("car_plate_number")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("car_plate_number",value)
        }
    var CityName: String? = null
    var DistrictName: String? = null
    var HeadPhoto: String? = null
        get() {
            field = SPUtils.getInstance().getString("head_photo")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("head_photo",value)
        }
    var Id: String? = null
        get() {
            field = SPUtils.getInstance().getString("id")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("id",value)
        }

    var Key :String = ""
        get() {
            field = SPUtils.getInstance().getString("key")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("key",value)
        }

    var MotorcadeName: String? = null
        get() {
            field = SPUtils.getInstance().getString("motorcade_name")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("motorcade_name",value)
        }
    var Name: String? = null
        get() {
            field = SPUtils.getInstance().getString("name")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("name",value)
        }
    // Kept in memory only, never written to the preferences.
    var Password: String? = null
    var Phone: String? = null
        get() {
            field = SPUtils.getInstance().getString("phone")
            return field
        }
        set(value) {
            field=value
            SPUtils.getInstance().put("phone",value)
        }
    var ProName: String? = null
    /**
     * Lat and Lng default to 0.0 and are plain fields, never read from SPUtils.
     */
    var Lat = 0.0
    var Lng = 0.0

    /**
     * This only delegates to SPUtils, so fields kept only in memory, such as Password or Lat, keep
     * their values after this call.
     */
    fun clear(){
        SPUtils.getInstance().clear()
    }
}
