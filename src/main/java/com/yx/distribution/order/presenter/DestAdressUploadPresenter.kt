/*
 * Reports a corrected destination point for an order. The site id, order id and coordinates are
 * packed into JSON, Base64-encoded with MyBase64, and posted as the form field "content" with
 * action "PushPointError". The request runs in a coroutine kept in jobPool, and its outcome goes
 * to the attached view.
 */
package com.yx.distribution.order.presenter

import com.rxlife.coroutine.RxLifeScope
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.view.DestAddressUploadView
import com.yx.oldbase.base.mvp.BasePresenter
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.net.getErrorMsg
import com.yx.oldbase.utils.MyBase64

import org.json.JSONObject

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DestAdressUploadPresenter : BasePresenter<DestAddressUploadView>() {


    /**
     * 发送标注数据
     * latitude 纬度
     * longitude 经度
     * addressId 目的地ID
     * orderId 订单ID
     */
    fun pushPointError(latitude: Double, longitude: Double, addressId: Int, orderId: String) {
        // The server reads the payload from a single encoded string, so all values are gathered
        // into one object first.
        val dataJson = JSONObject()
        dataJson.put("SiteId", addressId)
        dataJson.put("OrderId", orderId)
        val locationObject = JSONObject()
        locationObject.put("Lat", latitude)
        locationObject.put("Lng", longitude)
        // Latitude and longitude go inside a nested object under "Gaode", as "Lat" and "Lng".
        dataJson.put("Gaode", locationObject)

        jobPool.add(RxLifeScope().launch({
            val awaitResult =
                RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                    .add("action", "PushPointError")
                    .add("content", MyBase64.encode(dataJson.toString()))
                    .toParser(object : ResponseParser<BaseListBean<OrderBean>>() {}).await()
            // The safe call skips the callback when no view is attached.
            view?.showSuccessPushPointError()

        }, {
            // The error lambda turns any failure, including a parse failure, into a message
            // through getErrorMsg.
            view?.showFailedMessage(it.getErrorMsg())
        }))
    }
}
