/*
 * Parses an HTTP response for RxHttp by reading the body as a BaseBean that wraps the requested
 * type, then returns its Data. A login-expired code also posts an event, and any non-success code
 * or null data becomes a ParseException.
 */
package com.yx.oldbase.net

import com.yx.base.bean.Event
import com.yx.base.extend.postEvent
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.entity.ParameterizedTypeImpl
import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.AbstractParser

open class ResponseParser<T> : AbstractParser<T> {
    protected constructor() : super()

    constructor(type: Type) : super(type)

    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        val bean: BaseBean<T> =
            convert(response, ParameterizedTypeImpl.get(BaseBean::class.java, mType))
        var data: T = bean.Data
        // String 类型且没有数据时，以 StateMsg 作为返回值
        if (data == null && mType === String::class.java) data = bean.StateMsg as T
        // The event is posted before the check below, so a login failure both notifies listeners
        // and then throws.
        if (bean.isCodeLoginFailed()) {
            val event: Event<Any?> = Event<Any?>()
            event.code = BaseBean.CODE_LOGIN_FAILED
            postEvent(event)
        }
        if (!bean.isCodeSuccess() || data == null) {
            throw ParseException(bean.StateCode.toString(), bean.StateMsg, response)
        }
        return data
    }
}
