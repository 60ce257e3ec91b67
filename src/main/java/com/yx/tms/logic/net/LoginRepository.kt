/*
 * Singleton wrapping the LoginApiService calls in the shared request helper, so callers get a
 * typed ResponseData from one place.
 */
package com.yx.tms.logic.net

import com.yx.base.bean.DistributionLoginBean
import com.yx.base.bean.ReceivingLoginBean
import com.yx.base.bean.ResponseData
import com.yx.base.extend.request
import com.yx.base.net.ServiceCreator

import retrofit2.http.FieldMap

object LoginRepository {

    /**
     * Built lazily, so ServiceCreator runs only on the first login call.
     */
    private val apiService by lazy { ServiceCreator.create(LoginApiService::class.java) }

    suspend fun loginDistribution(@FieldMap params: Map<String, Any>): ResponseData<DistributionLoginBean> = request { apiService.loginDistribution(params) }

    suspend fun loginReceiving(@FieldMap params: Map<String, Any>): ResponseData<ReceivingLoginBean> = request { apiService.loginReceiving(params) }

}
