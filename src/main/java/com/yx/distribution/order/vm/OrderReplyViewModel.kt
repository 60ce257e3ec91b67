/*
 * ViewModel for the order receipt screen: it fetches an order by the stored orderId and pushes a
 * receipt body through OrderRepository. A response with stateCode 0 goes to its own LiveData, and
 * any other response is forwarded whole to the inherited messageLiveData so it can be shown.
 */
package com.yx.distribution.order.vm

import androidx.lifecycle.MutableLiveData

import com.yx.base.base.BaseViewModel
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.oldbase.utils.MyBase64

import okhttp3.RequestBody

import org.json.JSONObject

/**
 * 回单页面View Model
 */
class OrderReplyViewModel : BaseViewModel() {

    /**
     * 订单ID
     */
    var orderId: String? = ""

    /**
     * 获取订单详情返回的Bean
     */
    val orderDetailBean = MutableLiveData<OrderDetailsBean>()

    /**
     * 推送回执是否成功
     */
    val pushReceipt = MutableLiveData<Boolean>()

    /**
     * 获取订单详情
     */
    fun getOrder() {
        launch {
            val paramsJson = JSONObject()
            // If orderId is null, org.json's put removes the key, so the request carries no
            // OrderId.
            paramsJson.put("OrderId", orderId)
            val map = HashMap<String, String>()
            map["action"] = "GetOrder"
            map["content"] = MyBase64.encode(paramsJson.toString())
            val these = OrderRepository.getOrder(map)
            if (these.stateCode == 0) {
                orderDetailBean.postValue(these.data)
            } else {
                // An unsuccessful response publishes the entire response object, not just its
                // message.
                messageLiveData.postValue(these)
            }
        }
    }

    /**
     * 推送回执
     * @param data RequestBody 请求体
     */
    fun pushOrderReply(data: RequestBody, loadingTip: String) {
        launch(loadingTip = loadingTip) {
            val these = OrderRepository.pushOrderReply(data)
            if (these.stateCode == 0) {
                // Only success posts to pushReceipt, and a failure never posts false here.
                pushReceipt.postValue(true)
            } else {
                messageLiveData.postValue(these)
            }
        }
    }
}
