/*
 * Declares the Retrofit endpoint for driver info: a suspend form-encoded POST to a fixed handler
 * path, decoded into ResponseData<DriverInfo>, with each map entry becoming one form field.
 */
package com.yx.personal.logitics.api

import com.yx.base.bean.ResponseData
import com.yx.personal.logitics.bean.DriverInfo
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserService {

    /**
     * 获取司机信息
     * @param postParams 存放请求参数 Map
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getDriverInfo(@FieldMap postParams :Map<String,@JvmSuppressWildcards Any>):ResponseData<DriverInfo>

}
