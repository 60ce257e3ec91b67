/*
 * Fetches abnormal orders for the driver API, both as a paged list and as one order's details.
 * Each request builds a JSON object, Base64-encodes it into the "content" form field and posts it
 * with an action name. The parsed result is published on a LiveData. On any error the message is
 * toasted and abnormalOrderSelectFailed is set, a flag both requests share. Requests run in
 * rxLifeScope, so they are bound to this ViewModel's lifetime.
 */
package com.yx.distribution.order.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.yx.distribution.order.bean.AbnormalOrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.utils.Base64Util
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class AbnormalHandleViewModel : ViewModel()
{
    var page = 0
    val abnormalOrderLiveData = MutableLiveData<BaseListBean<AbnormalOrderBean>>()

    /**
     * Set to true by both requests, so an observer cannot tell which one failed.
     */
    var abnormalOrderSelectFailed = MutableLiveData<Boolean>()

    var abnormalOrderDetails = MutableLiveData<OrderDetailsBean>()

    /**
     * Sends a body such as {"State":true,"Page":{"CurPageIndex":2,"PageSize":PAGE_SIZE}}. The
     * parsed page replaces the LiveData value rather than adding to earlier pages.
     */
    fun postAbnormalOrder(currentPage: Int, state: Boolean)
    {
        val json = JSONObject()
        json.put("State", state)
        val jsonPage = JSONObject()
        jsonPage.put("CurPageIndex", currentPage)
        jsonPage.put("PageSize", CommonConstants.PAGE_SIZE)
        json.put("Page", jsonPage)
        // the server expects the JSON request body Base64-encoded
        val content = Base64Util.encode(json.toString())
        rxLifeScope.launch({
            abnormalOrderLiveData.value = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                    .add("action", "SearchAbnormalOrder")
                    .add("content", content)
                    .toParser(object : ResponseParser<BaseListBean<AbnormalOrderBean>>() {}).await()
        }, { it.message?.toast();abnormalOrderSelectFailed.value = true })
    }

    /**
     * Sends OrderId and AbnormalId. A failure raises the same shared flag as the list request.
     */
    fun postAbnormalOrderDetails(OrderId: String, abnormalId: Int)
    {
        val json = JSONObject()
        json.put("OrderId", OrderId)
        json.put("AbnormalId", abnormalId)
        val content = Base64Util.encode(json.toString())
        rxLifeScope.launch({
            abnormalOrderDetails.value = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                    .add("action", "SearchAbnormalOrderDetails")
                    .add("content", content)
                    .toParser(object : ResponseParser<OrderDetailsBean>() {}).await()
        }, { it.message?.toast();abnormalOrderSelectFailed.value = true })
    }
}
