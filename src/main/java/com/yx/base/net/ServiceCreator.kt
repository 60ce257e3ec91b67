/*
 * Builds the Retrofit instance used for ordinary API services against HttpConstants.BASE_URL,
 * using ten-second timeouts and CommonInterceptor. Service proxies come from create.
 */
package com.yx.base.net

import com.yx.base.constants.HttpConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 接口服务创建工具类
 */
object ServiceCreator {

    val client: OkHttpClient by lazy {
        createOkHttpClientBuilder().build()
    }

    /**
     * Each call returns a new builder with its own CommonInterceptor, so callers can derive
     * clients with the same settings without changing client.
     */
    fun createOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(CommonInterceptor()) //统一拦截器
    }

    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(HttpConstants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)

}
