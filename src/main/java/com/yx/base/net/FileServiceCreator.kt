/*
 * Builds a single Retrofit instance for uploading and downloading files against
 * HttpConstants.BASE_URL. It uses an OkHttp client with two-minute connect, read and write
 * timeouts plus CommonInterceptor, and create hands out service proxies from it.
 */
package com.yx.base.net

import com.yx.base.constants.HttpConstants
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 上传、下载文件创建工具类
 */
object FileServiceCreator {

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(2, TimeUnit.MINUTES)
            .readTimeout(2, TimeUnit.MINUTES)
            .writeTimeout(2, TimeUnit.MINUTES)
            .addInterceptor(CommonInterceptor())
            .build()
    }

    /**
     * Initialised when the object loads, which reads client and so builds the lazy client right
     * away.
     */
    private val retrofit: Retrofit = Retrofit.Builder().baseUrl(HttpConstants.BASE_URL)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    fun <T> create(serviceClass: Class<T>): T = retrofit.create(serviceClass)

    inline fun <reified T> create(): T = create(T::class.java)

}
