/*
 * Fetches a page of a waybill's abnormal orders and the details of one abnormal order. Each method
 * puts its parameters in a map, turns it into JSON, Base64-encodes it as "content" next to an
 * "action" name, and calls OrderRepository in a coroutine started by the base class's launch. A
 * response with stateCode 0 posts its data to that method's LiveData. Any other response goes
 * whole to messageLiveData, and a null response posts nothing.
 */
package com.yx.distribution.waybill.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ResponsePageData
import com.yx.base.extend.toJson
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util

class NewAbnormalOrderModel : BaseViewModel() {


    /**
     * Gets one page per successful call, picked by curPageIndex with the shared PAGE_SIZE, so
     * observers see only the latest page.
     */
    val waybillLiveData by lazy { MutableLiveData<ResponsePageData<WaybillOrderBean>>() }

    fun getWaybillOrderList(
        curPageIndex: Int = 1,
        WaybillId: String,
        isAbnormalState: Boolean
    ) {
        var paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap["action"] = "GetWaybillOrder"
        val parmas = HashMap<String, Any>()
        val Page = HashMap<String, Any>()
        Page["CurPageIndex"] = curPageIndex
        Page["PageSize"] = CommonConstants.PAGE_SIZE
        parmas["Page"] = Page
        parmas["WaybillId"] = WaybillId
        // IsAbnormal is always sent as true, and the caller's flag sets only AbnormalState.
        parmas["IsAbnormal"] = true
        parmas["AbnormalState"] = isAbnormalState

        // the request body is sent as Base64-encoded JSON
        val org = Base64Util.encode(parmas.toJson())
        paramsMap["content"] = org

        launch {
            // A null repository result is dropped, so neither LiveData fires and the caller gets
            // no error.
            OrderRepository.getWaybillOrder(paramsMap)?.let {
                if (it.stateCode == 0) {
                    waybillLiveData.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Holds the latest abnormal order details from a successful getAbnormalOrderDetails call.
     */
    val abnormalOrder by lazy { MutableLiveData<OrderDetailsBean>() }

    fun getAbnormalOrderDetails(
        OrderId: String,
        AbnormalId: Int,
    ) {
        val parmas = HashMap<String, Any>()
        parmas["OrderId"] = OrderId
        parmas["AbnormalId"] = AbnormalId
        var paramsMap: MutableMap<String, String> = LinkedHashMap()
        val org = Base64Util.encode(parmas.toJson())
        paramsMap["content"] = org
        // LinkedHashMap keeps insertion order, so here "content" comes before "action", which is
        // the reverse of getWaybillOrderList.
        paramsMap["action"] = "SearchAbnormalOrderDetails"
        launch {
            OrderRepository.getAbnormalOrderDetails(paramsMap)?.let {
                if (it.stateCode == 0) {
                    abnormalOrder.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }
}
