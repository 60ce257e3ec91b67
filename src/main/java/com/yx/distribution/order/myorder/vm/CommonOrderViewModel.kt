/*
 * Loads orders and changes their transport state through POST requests to one endpoint, and
 * publishes the results in LiveData fields for observers. Each request carries an "action" name
 * plus a "content" field: a JSON object encoded by MyBase64 or Base64Util. The two searchOrder
 * overloads share the page counter, so a refresh from either one resets paging for both. The
 * RxHttp methods run in rxLifeScope and show errors as toasts. The methods that call
 * OrderRepository inside launch post unsuccessful results to messageLiveData.
 */
package com.yx.distribution.order.myorder.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.yx.base.base.BaseViewModel
import com.yx.base.extend.toJson
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.bean.SearchOrderParamBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.getErrorMsg
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.MyBase64
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class CommonOrderViewModel : BaseViewModel() {

    /**
     * Replaced by each page's result rather than appended to, so observers must merge pages
     * themselves on load-more.
     */
    var orderList = MutableLiveData<BaseListBean<OrderBean>>()
    /**
     * Only ever set to true here and never reset, so observers get the same value after every
     * failed search.
     */
    var isSearchOrderFailed = MutableLiveData<Boolean>()
    /**
     * Set by both advance methods to the id of the order whose state change succeeded.
     */
    var successAdvanceStateOrderID = MutableLiveData<String>()
    /**
     * Only the RxHttp advance method changes this flag.
     */
    var isLoading = MutableLiveData<Boolean>()
    /**
     * Created on first access.
     */
    val replyOrderLiveData: MutableLiveData<ReplyOrderInfoBean> by lazy {
        MutableLiveData<ReplyOrderInfoBean>()
    }
    val orderDetailsLiveData = MutableLiveData<OrderDetailsBean>()
    /**
     * One-based page shared by both searchOrder overloads; after a refresh (1), two load-mores
     * request 2 and then 3, and if 3 fails the counter drops back to 2.
     */
    var page = 1
    /**
     * Overwritten only by advanceOrderTransportStateN and not read in this class.
     */
    var curType = STATUS_NOW


    /**
     * 查询订单
     */
    fun searchOrder(isRefresh: Boolean, orderState: Int) {
        if (isRefresh) {
            page = 1
        }else {
            page++
        }
        val json = JSONObject()
        json.put("TransportState", orderState)
        val pageJson = JSONObject()
        pageJson.put("CurPageIndex", page)
        pageJson.put("PageSize", CommonConstants.PAGE_SIZE)
        json.put("Page", pageJson)
        rxLifeScope.launch({
            val bean = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "SearchOrder")
                .add("content", MyBase64.encode(json.toString()))
                .toParser(SearchOrderResponseParser())
                .await()

            orderList.value = bean

        }, {
            it.getErrorMsg()?.toast()
            // orderList keeps its last value, and a failed load-more gives its page back.
            if (!isRefresh) page--
            isSearchOrderFailed.value = true
        })
    }

    /**
     * 查询订单
     */
    fun searchOrder(paramBean: SearchOrderParamBean, isRefresh: Boolean = true){
        val json = JSONObject()

        // Null filters are left out of the JSON, so the request carries only the fields that were
        // set.
        paramBean.orderID?.let {json.put("OrderId", it)}
        paramBean.wayBillOrderID?.let {json.put("WaybillId", it)}
        paramBean.orderState?.let {json.put("TransportState", it.toInt())}
        paramBean.time?.let {json.put("BeginAt", it)}

        val pageJson = JSONObject()
        // As in the paged overload, a refresh restarts at page 1 and a load-more asks for the next.
        if (isRefresh) page = 1 else page++
        pageJson.put("CurPageIndex", page)
        pageJson.put("PageSize", CommonConstants.PAGE_SIZE)
        json.put("Page", pageJson)
        rxLifeScope.launch({
            val bean = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "SearchOrder")
                .add("content", MyBase64.encode(json.toString()))
                .toParser(SearchOrderParamResponseParser())
                .await()

            orderList.value = bean

        }, {
            it.getErrorMsg()?.toast()
            if (!isRefresh) page--
            isSearchOrderFailed.value = true
        })
    }

    /**
     * 提前处于货物状态
     */
    fun advanceOrderTransportState(orderState: Int, OrderId: String) {
        val json = JSONObject()

        json.put("OrderId", OrderId)
        json.put("State", orderState)

        // The third and fourth lambdas run when the request starts and after it ends, so isLoading
        // is true only while the request is in flight.
        rxLifeScope.launch({
            // The parsed result is discarded; reaching the next line means await did not throw.
            RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "AdvanceOrderTransportState")
                .add("content", MyBase64.encode(json.toString()))
                .toParser(AdvanceOrderTransportStateResponseParser())
                .await()

            successAdvanceStateOrderID.value = OrderId

        }, {
            it.getErrorMsg()?.toast()
        }, {
            isLoading.value = true
        }, {
            isLoading.value = false
        })
    }

    /**
     *提前处于货物状态(新框架)
     */
    fun advanceOrderTransportStateN(orderState: Int, OrderId: String,type:Int){
        curType = type
        launch {
            val json = JSONObject()
            json.put("OrderId", OrderId)
            json.put("State", orderState)

            val map = hashMapOf<String, String>()
            map["action"] = "AdvanceOrderTransportState"
            map["content"] = MyBase64.encode(json.toString())

            // A null result skips the success post and still posts null to messageLiveData.
            OrderRepository.advanceOrderTransportState(map).let {
                // Posted when the repository call returns stateCode 0; its result also goes to
                // messageLiveData.
                if (it?.stateCode == 0) {
                    successAdvanceStateOrderID.postValue(OrderId)
                }
                messageLiveData.postValue(it)
            }
        }
    }

    fun getReplyOrder(OrderId: String){
        // A linked map keeps "action" ahead of "content" in insertion order.
        val mapParams = linkedMapOf<String, String>()
        mapParams["action"] = "GetReplyOrder"

        val orderParams = hashMapOf<String, String>()
        orderParams["OrderId"] = OrderId

        val content = Base64Util.encode(orderParams.toJson())
        mapParams["content"] = content
        launch {
            // When the repository returns null, nothing is posted at all.
            OrderRepository.getReplyOrder(mapParams)?.let {
                if (it.stateCode == 0){
                    replyOrderLiveData.postValue(it.data)
                }else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    fun getOrderDetail(orderId: String){
        val mapParams = linkedMapOf<String, String>()
        mapParams["action"] = "GetOrder"

        val orderParams = hashMapOf<String, String>()
        orderParams["OrderId"] = orderId

        val content = Base64Util.encode(orderParams.toJson())
        mapParams["content"] = content
        launch {
            // Same pattern as getReplyOrder: stateCode 0 publishes the data, and any other code
            // goes to messageLiveData.
            OrderRepository.getOrderDetail(mapParams)?.let {
                if (it.stateCode == 0){
                    orderDetailsLiveData.postValue(it.data)
                }else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    companion object{
        /**
         * These two values are the options for curType, which defaults to STATUS_NOW.
         */
        const val STATUS_WAIT = 1
        const val STATUS_NOW = 2
    }
}
