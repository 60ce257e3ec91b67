/*
 * Backs the order details screen by fetching order details, order logs, abnormal-order details and
 * reply-order info, and by advancing an order's transport state. Every request wraps the order id
 * and any extra fields in JSON, Base64-encodes that JSON as "content", and pairs it with an
 * "action" name. Details and state changes call RxHttp directly inside rxLifeScope and parse the
 * result with ResponseParser. The other three calls go through OrderRepository via the base launch
 * helper and treat stateCode 0 as success. Results and failures reach the view only through the
 * LiveData fields.
 */
package com.yx.distribution.order.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.yx.base.base.BaseViewModel
import com.yx.base.extend.toJson
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.distribution.waybill.bean.OrderJournalList
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.net.errorMsg
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.MyBase64
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OrderDetailsViewModel : BaseViewModel() {
    val isShowLoading = MutableLiveData<Boolean>()
    val orderDetailsLiveData = MutableLiveData<OrderDetailsBean>()
    val isFailedGetDetails = MutableLiveData<Boolean>()
    val isSuccessAdvanceState = MutableLiveData<Boolean>()
    val orderLogLiveData = MutableLiveData<OrderJournalList>()
    val orderLogFileLiveData = MutableLiveData<Boolean>()
    /**
     * The lazy fields are created on first access, so an observer and a later post always use the
     * same instance.
     */
    val abnormalOrder by lazy { MutableLiveData<OrderDetailsBean>() }
    val replyOrderLiveData by lazy { MutableLiveData<ReplyOrderInfoBean>() }

    //region 获取订单详情
    fun getOrderDetails(orderID: String) {
        val jsonObject = JSONObject()
        jsonObject.put("OrderId", orderID)
        this.rxLifeScope.launch({
            val orderResult: OrderDetailsBean = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "GetOrder")
                .add("content", MyBase64.encode(jsonObject.toString()))
                .toParser(object : ResponseParser<OrderDetailsBean>() {}).await()

            orderDetailsLiveData.value = orderResult
        }, {
            // When errorMsg is null no toast appears, but the failure flag is still set so the
            // view can react.
            it.errorMsg?.toast()
            isFailedGetDetails.value = true
        })
    }
    //endregion

    //region 获取订单日志
    fun getOrderLog(orderId: String) {
        launch(false) {
            val orderMap: MutableMap<String, Any> = mutableMapOf()
            orderMap["action"] = "GetOrderLogs"
            val orderIdMap: MutableMap<String, Any> = mutableMapOf()
            orderIdMap["OrderId"] = orderId
            val contentParams = Base64Util.encode(orderIdMap.toJson())
            orderMap["content"] = contentParams
            // A null repository result ends the coroutine without updating any LiveData.
            val data = OrderRepository.getOrderJournal(orderMap) ?: return@launch
            if (data.stateCode == 0) {
                // postValue is used here, while the RxHttp-based methods assign value directly.
                orderLogLiveData.postValue(data.data)
            } else {
                // On a non-zero stateCode, stateMsg is toasted only when present, and
                // orderLogFileLiveData is set true to flag the failed log load.
                data.stateMsg?.toast()
                orderLogFileLiveData.postValue(true)
            }
        }
    }
    //endregion

    //region 调整订单运输状态
    fun advanceOrderTransportState(orderState: Int, OrderId: String) {
        val jsonObject = JSONObject()
        jsonObject.put("OrderId", OrderId)
        jsonObject.put("State", orderState)
        this.rxLifeScope.launch({
            val orderResult: String = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "AdvanceOrderTransportState")
                .add("content", MyBase64.encode(jsonObject.toString()))
                .toParser(object : ResponseParser<String>() {}).await()

            // This line is reached only when await returns without throwing, so success means the
            // request completed and parsed; the returned string is not read.
            isSuccessAdvanceState.value = true
        }, {
            it.errorMsg?.toast()
        }, {
            // The third lambda runs before the request and the fourth after it ends, so the
            // loading indicator is shown for the request and hidden after both success and
            // failure.
            isShowLoading.value = true
        }, {
            isShowLoading.value = false
        })
    }
    //endregion

    /**
     * 查询异常订单详情
     */
    fun getAbnormalOrderDetails(OrderId: String, abnormalId: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("OrderId", OrderId)
        jsonObject.put("AbnormalId", abnormalId)
        val strEncod = Base64Util.encode(jsonObject.toString())

        val params: MutableMap<String, Any> = mutableMapOf()
        params["content"] = strEncod
        params["action"] = "SearchAbnormalOrderDetails"

        launch {
            val data = OrderRepository.getAbnormalOrderDetails(params) ?: return@launch
            if (data.stateCode == 0)
                abnormalOrder.postValue(data.data)
            else {
                // Any stateCode other than 0 passes the whole response to messageLiveData from the
                // base class, and abnormalOrder stays unchanged.
                messageLiveData.postValue(data)
            }
        }

    }


    /**
     * 回单信息
     */
    fun getReplyOrder(OrderId: String){
        // The map carries both form fields, action and the encoded content, and the repository
        // takes it as the request parameters.
        var params = mutableMapOf<String, Any>()
        params["action"] = "GetReplyOrder"
        val orderData = hashMapOf<String, Any>()
        orderData["OrderId"] = OrderId
        val encode = Base64Util.encode(orderData.toJson())
        params["content"] = encode
        launch {
            val data = OrderRepository.getReplyOrder(params) ?: return@launch
            if (data.stateCode == 0){
                replyOrderLiveData.postValue(data.data)
            }else{
                messageLiveData.postValue(data)
            }
        }
    }


}
