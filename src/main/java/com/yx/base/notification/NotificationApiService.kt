/*
 * Retrofit declaration that posts form-encoded fields to a single handler endpoint and returns the
 * raw response body.
 */
package com.yx.base.notification

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationApiService {

    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    fun downloadSound(@FieldMap map: Map<String, Any?>): Call<ResponseBody>

}
