/*
 * Rebuilds each outgoing request so that form-encoded and multipart bodies also carry the common
 * fields "key" (the login token, only when one exists), "ver" and "ts". The original fields or
 * parts are copied into a new builder, the common fields are appended, and the request is rebuilt
 * with the same method. Requests with any other body type, or with no body, go on with their
 * content unchanged.
 */
package com.yx.base.net

import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.common.AppConstants
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import java.io.IOException

/**
 * 统一拦截器
 */
class CommonInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // 公共请求体或者请求参数构造
        var request: Request = chain.request()
        // The builder comes from the original request, so the URL and headers are kept and only
        // the body is swapped at the rebuild below.
        val requestBuilder: Request.Builder = request.newBuilder()
        var requestBody: RequestBody? = request.body
        if (requestBody is FormBody) {
            val formBodyBuilder = FormBody.Builder()
            //把原来的参数添加到新的构造器
            for (i in 0 until (request.body as FormBody).size) {
                // addEncoded keeps the copied names and values exactly as already encoded, so they
                // are not encoded a second time; the common fields use add, which encodes them.
                formBodyBuilder.addEncoded(
                    (request.body as FormBody).encodedName(i),
                    (request.body as FormBody).encodedValue(i)
                )
            }
            //添加公共参数
            SpTMSDriver.getLoginToken()?.also {
                // When there is no token, no "key" field is sent at all.
                formBodyBuilder.add("key", it)
            }

            formBodyBuilder.add("ver", AppConstants.APP_VERSION_NAME)
            // The timestamp is in epoch milliseconds, taken when this interceptor runs.
            formBodyBuilder.add("ts", System.currentTimeMillis().toString())
            requestBody = formBodyBuilder.build()
        } else if (requestBody is MultipartBody) {
            val multipartBodyBuilder = MultipartBody.Builder()
            // The rebuilt body is always of form type, whatever subtype the original multipart
            // body had.
            multipartBodyBuilder.setType(MultipartBody.FORM)
            //把原来的 part 添加到新的构造器
            for (oldPart in (request.body as MultipartBody).parts) {
                multipartBodyBuilder.addPart(oldPart)
            }
            //添加公共参数
            SpTMSDriver.getLoginToken()?.also {
                multipartBodyBuilder.addFormDataPart("key", it)
            }
            multipartBodyBuilder.addFormDataPart("ver", AppConstants.APP_VERSION_NAME)
            multipartBodyBuilder.addFormDataPart("ts", System.currentTimeMillis().toString())
            requestBody = multipartBodyBuilder.build()
        }
        // For other body types requestBody is still the original, or null for bodyless methods
        // such as GET.
        request = requestBuilder
            .method(request.method, requestBody)
            .build()
        return chain.proceed(request)
    }
}
