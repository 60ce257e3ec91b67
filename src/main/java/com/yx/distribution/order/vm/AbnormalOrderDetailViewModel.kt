/*
 * Loads one abnormal order's details. The order and abnormal IDs are packed as JSON,
 * Base64-encoded and posted as a form request, then either the parsed result or a failure flag is
 * published through LiveData for the screen to observe.
 */
package com.yx.distribution.order.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope

import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.Base64Util

import org.json.JSONObject

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * describe : 异常订单详情
 */
class AbnormalOrderDetailViewModel : ViewModel() {


    /**
     * Set to true on any request or parsing failure, and never reset to false here.
     */
    var abnormalOrderSelectFailed = MutableLiveData<Boolean>()

    /**
     * Receives the parsed order details after a successful request.
     */
    var abnormalOrderDetails = MutableLiveData<OrderDetailsBean>()




    /**
     * 查询异常订单详情，失败时提示并标记失败
     */
    fun postAbnormalOrderDetails(orderId: String, abnormalId: Int) {
        val paramJson = JSONObject()
        paramJson.put("OrderId", orderId)
        paramJson.put("AbnormalId", abnormalId)
        // The whole JSON is sent Base64-encoded in the form field content, alongside the action
        // name.
        val auContent = Base64Util.encode(paramJson.toString())
        rxLifeScope.launch({
            var result = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "SearchAbnormalOrderDetails")
                .add("content", auContent)
                .toParser(OrderDetailResponseParser()).await()
            abnormalOrderDetails.value =  result

        },{
            // A null message skips the toast, but the failure flag is still raised.
            it.message?.toast()
            abnormalOrderSelectFailed.value = true
        })
    }
}
