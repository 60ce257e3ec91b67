/*
 * Retrofit endpoints for the delivery and receiving logins, each posting form-encoded fields to
 * its own handler path.
 */
package com.yx.tms.logic.net

import com.yx.base.bean.DistributionLoginBean
import com.yx.base.bean.ReceivingLoginBean
import com.yx.base.bean.ResponseData

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LoginApiService {

    //配送登录
    @POST("Driver/ObraroTMS.ashx")
    @FormUrlEncoded
    suspend fun loginDistribution(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ResponseData<DistributionLoginBean>

    //收货登录
    @POST("TeamApp/ObraroTMS.ashx")
    @FormUrlEncoded
    suspend fun loginReceiving(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingLoginBean>

}
