/*
 * Converts request failures into user-facing messages or a failure response object.
 * handleThrowable tests the exception type in order and, for HTTP errors, groups status codes into
 * network or server errors. generateBean wraps the exception's message in a ResponseData with
 * state code -1, which request() returns instead of a result.
 */
package com.yx.base.extend

import android.net.ParseException
import android.util.MalformedJsonException

import com.google.gson.JsonParseException
import com.yx.base.bean.ResponseData
import com.yx.base.constants.AppConstants.BAD_GATEWAY
import com.yx.base.constants.AppConstants.FORBIDDEN
import com.yx.base.constants.AppConstants.GATEWAY_TIMEOUT
import com.yx.base.constants.AppConstants.INTERNAL_SERVER_ERROR
import com.yx.base.constants.AppConstants.NOT_FOUND
import com.yx.base.constants.AppConstants.UNAUTHORIZED

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException

import retrofit2.HttpException

/**
 * @Description: Throwable扩展
 */
fun Throwable.handleThrowable(): String {
    return when {
        // 此异常表示请求错误
        this is HttpException -> {
            // Only 401, 403, 404 and 500, 502, 504 get specific text; a 400, for example, falls to
            // the unknown-network message.
            when (this.code()) {
                UNAUTHORIZED, FORBIDDEN, NOT_FOUND -> return "网络错误"
                INTERNAL_SERVER_ERROR, BAD_GATEWAY, GATEWAY_TIMEOUT -> return "服务器错误"
                else -> return "未知网络错误原因"
            }
        }
        // Parse failures from Gson, org.json or Android all give the same message.
        this is JsonParseException || this is JSONException
                || this is ParseException || this is MalformedJsonException -> "结果解析异常"
        this is ConnectException -> "网络连接失败"
        this is SSLException -> "证书验证失败"
        this is ConnectTimeoutException || this is SocketTimeoutException -> "网络连接超时"
        this is UnknownHostException -> "网络连接不可用"
        else -> {
            return "未知错误"
        }
    }
}

/**
 * 自定义的异常信息
 * 对于成功或者失败的处理在请求里已经做了
 * 所以只处理请求没有返回时的异常
 */
fun Throwable.generateBean(): ResponseData<Any?> {
    return ResponseData(
        stateCode = -1,
        stateMsg = this.localizedMessage ?: "",
        key = "",
        data = null
    )
}
