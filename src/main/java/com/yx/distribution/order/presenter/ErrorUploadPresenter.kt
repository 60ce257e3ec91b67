/*
 * Loads the list of exception reasons and uploads an exception report for an order. Both requests
 * post a form with an "action" field to the same endpoint, inside RxLifeScope coroutines collected
 * in jobPool. The third and fourth lambdas show the loading indicator before each request and hide
 * it when the request ends. The report is Base64-encoded JSON, optionally followed by image files.
 */
package com.yx.distribution.order.presenter

import com.luck.picture.lib.entity.LocalMedia
import com.rxlife.coroutine.RxLifeScope
import com.yx.distribution.order.bean.ErrorReasonBean
import com.yx.distribution.order.view.ErrorUploadView
import com.yx.oldbase.base.mvp.BasePresenter
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.net.getErrorMsg
import com.yx.oldbase.utils.MyBase64

import org.json.JSONObject

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ErrorUploadPresenter : BasePresenter<ErrorUploadView>() {

    fun getOrderABNormals() {
        jobPool.add(RxLifeScope().launch({
            val awaitResult =
                RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx").add("action", "GetOrderAbnormals")
                    .toParser(object : ResponseParser<ErrorReasonBean>() {}).await()

            // Only the parsed list is passed on, and each reason is shown in the view.
            view?.showSuccessGetOrderErrorReason(awaitResult.list)
        }, {
            view?.showFailedMessage(it.getErrorMsg())
        }, {
            view?.showLoading()
        }, {
            view?.hideLoading()
        }))

    }

    /**
     * Nullable arguments change the payload. With org.json, putting a null value removes that key,
     * so a missing address or coordinate is left out rather than sent as null.
     */
    fun pushException(orderId: String, reportAddress: String?, content: String, lat: Double?, lng: Double?, medias: List<LocalMedia>?) {

        val dataJson = JSONObject()
        dataJson.put("OrderId", orderId)
        dataJson.put("ReportAddress", reportAddress)
        dataJson.put("ReportContent", content)

        val locationObject = JSONObject()
        // If lat and lng are both null, "Gaode" is sent as an empty object.
        locationObject.put("Lat", lat)
        locationObject.put("Lng", lng)
        dataJson.put("Gaode", locationObject)

        jobPool.add(RxLifeScope().launch({

            RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "PushException")
                .add("content", MyBase64.encode(dataJson.toString()))
                .apply {
                    // 图片批量添加
                    if (medias != null) {
                        for (i in medias.indices) {
                            // Parts are numbered by position, so two media give "file0" and
                            // "file1". A null or empty list adds no file parts.
                            addFile("file$i", medias[i].compressPath)
                        }
                    }
                }.toParser(object : ResponseParser<String>() {}).await()

            // The String response is not read; reaching this line means the upload succeeded.
            view?.showSuccessPushException()
        }, {
            view?.showFailedMessage(it.getErrorMsg())
        }, {
            view?.showLoading()
        }, {
            view?.hideLoading()
        }))
    }
}
