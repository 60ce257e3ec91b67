/*
 * Sends waybill and order requests for a waybill detail screen and publishes each result through
 * its own LiveData, while keeping a local record of waybill transport states. Every request method
 * packs its parameters as JSON, Base64-encodes them into "content" next to an "action" name, then
 * calls OrderRepository inside launch from BaseViewModel. A null response ends the coroutine with
 * nothing posted; stateCode 0 posts the payload to the matching LiveData, and any other code posts
 * the whole response to messageLiveData. handleAdvanceWaybillTransportState writes a next state
 * into the waybill status table, and queryWaybillStatus and getWaybillList read it back, so
 * results reflect local advances until the server reports a state that clears the record.
 */
package com.yx.distribution.waybill.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ResponsePageData
import com.yx.base.extend.toJson
import com.yx.base.other.db.TmsDatabase
import com.yx.base.other.db.table.WaybillStatusTable
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.distribution.waybill.bean.WaybillOrderNumberBean
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.MyBase64
import kotlinx.coroutines.delay
import org.json.JSONObject

class WaybillDetailModel : BaseViewModel() {

    /**
     * Holds the paged order list from getWaybillOrderList; like most holders here it is created on
     * first access, unlike orderDetailsLiveData and searchOrderLiveData.
     */
    val waybillOrderLiveData by lazy { MutableLiveData<ResponsePageData<WaybillOrderBean>>() }

    /**
     * Receives the locally stored state from queryWaybillStatus, or -1 when the table has no row
     * for that waybill.
     */
    val waybillStatusLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Receives the State argument that was sent, not the new state written to the table, after a
     * successful waybill advance.
     */
    val handleWaybillLiveData by lazy { MutableLiveData<Int>() }

    /**
     * Receives the State argument sent to handleAdvanceOrderTransportState once the server returns
     * stateCode 0.
     */
    val handleOrderLiveData by lazy { MutableLiveData<Int>() }

    val waybillOrderAmountLiveData by lazy { MutableLiveData<WaybillOrderNumberBean>() }

    val replyOrderLiveData by lazy { MutableLiveData<ReplyOrderInfoBean>() }

    /**
     * Filled only by getAbnormalOrderDetails; orderDetailsLiveData holds the same bean type but is
     * filled by getOrderDetail.
     */
    val abnormalOrder by lazy { MutableLiveData<OrderDetailsBean>() }

    val orderDetailsLiveData = MutableLiveData<OrderDetailsBean>()

    /**
     * Receives at most one waybill per getWaybillList call, with its state possibly replaced by
     * the local record.
     */
    val waybillLiveData by lazy { MutableLiveData<WaybillBean>() }

    /**
     * 获取运单统计
     */
    fun getWaybillStatistics(
        WaybillId: String,
        useLoading: Boolean = false,
        isDelay: Boolean = false
    ) {
        // request is the outer envelope with action and content; json holds the fields the server
        // reads and travels encoded inside content.
        val request = LinkedHashMap<String, Any>()
        val json = LinkedHashMap<String, Any>()
        json["WaybillId"] = WaybillId
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        request["action"] = "GetWaybillStats"
        launch(useLoading) {
            // With isDelay the coroutine suspends for 1000 ms before the request, so the counts
            // are read one second after the call.
            if (isDelay) {
                delay(1000)
            }
            val data = OrderRepository.getWaybillStatsNumber(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    waybillOrderAmountLiveData.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * 请求运单下的订单列表
     */
    fun getWaybillOrderList(map: Map<String, Any?>, useLoading: Boolean = false) {
        val request = LinkedHashMap<String, Any>()
        // The caller's map is serialized as given, so its keys must already be the ones
        // GetWaybillOrder reads.
        val contentParams = Base64Util.encode(map.toJson())
        request["content"] = contentParams
        request["action"] = "GetWaybillOrder"
        launch(useLoading) {
            val data = OrderRepository.getWaybillOrder(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    waybillOrderLiveData.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * 快速推进运单运输流程（不处理运单上的订单），成功后记录本地运单状态
     * @param State 当前运单状态
     */
    fun handleAdvanceWaybillTransportState(WaybillId: String, State: Int) {
        val request = LinkedHashMap<String, Any>()
        request["action"] = "AdvanceWaybillTransportState"
        val json = HashMap<String, Any>()
        json["WaybillId"] = WaybillId
        json["State"] = State
        // The user's current Lat and Lng are read from BaseApplication.user when the payload is
        // built and sent under Gaode.
        val map = hashMapOf<String, Any>(
            "Lat" to BaseApplication.user.lat,
            "Lng" to BaseApplication.user.lng
        )
        json["Gaode"] = map
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        launch(false, "处理中...") {
            val data = OrderRepository.postAdvanceWaybillTransportState(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode != 0) {
                    messageLiveData.postValue(data)
                } else {
                    // The row starts at State + 1; the when block then sets 2 to 3, 3 to 5 and 4
                    // to 5, so only State 3 skips a step, and any other State keeps State + 1,
                    // e.g. State 6 stores 7.
                    val table = WaybillStatusTable(0, WaybillId, State + 1)
                    when (State) {
                        2 -> table.state = State + 1
                        3 -> table.state = State + 2
                        4 -> table.state = State + 1
                    }
                    // The record is written only after the server returned stateCode 0, so a
                    // failed or null response leaves the local state unchanged.
                    TmsDatabase.getDB().getWaybillDao().insert(table)
                    handleWaybillLiveData.postValue(State)
                }
            }
        }
    }

    /**
     * Advances one order's transport state with the same payload shape as the waybill advance, but
     * nothing is stored locally.
     */
    fun handleAdvanceOrderTransportState(OrderId: String, State: Int) {
        val request = LinkedHashMap<String, Any>()
        request["action"] = "AdvanceOrderTransportState"
        val json = HashMap<String, Any>()
        json["OrderId"] = OrderId
        json["State"] = State
        val map = hashMapOf<String, Any>(
            "Lat" to BaseApplication.user.lat,
            "Lng" to BaseApplication.user.lng
        )
        json["Gaode"] = map
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        launch {
            val data = OrderRepository.postAdvanceOrderTransportState(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    handleOrderLiveData.postValue(State)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Reads only the local table, with no network call, so the result reflects the last successful
     * handleAdvanceWaybillTransportState or the cleanup done in getWaybillList.
     */
    fun queryWaybillStatus(WaybillId: String) {
        launch {
            val status = TmsDatabase.getDB().getWaybillDao().queryWaybillStatus(WaybillId)
            if (status != null) {
                waybillStatusLiveData.postValue(status.state)
            } else {
                waybillStatusLiveData.postValue(-1)
            }
        }
    }

    /**
     * Loads reply information for one order and posts it to replyOrderLiveData.
     */
    fun getReplyOrder(OrderId: String) {
        val request = LinkedHashMap<String, Any>()
        //接口操作
        request["action"] = "GetReplyOrder"
        val json = HashMap<String, Any>()
        json["OrderId"] = OrderId
        //请求获取的参数放在content里面
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        launch {
            val data = OrderRepository.getReplyOrder(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    replyOrderLiveData.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Builds the payload with JSONObject instead of toJson; abnormalId is sent as a number under
     * AbnormalId together with OrderId.
     */
    fun getAbnormalOrderDetails(OrderId: String, abnormalId: Int) {
        val json = JSONObject()
        json.put("OrderId", OrderId)
        json.put("AbnormalId", abnormalId)
        //请求获取的参数放在content里面
        val contentParams = Base64Util.encode(json.toString())
        val params = LinkedHashMap<String, Any>()
        params["content"] = contentParams
        params["action"] = "SearchAbnormalOrderDetails"
        launch {
            val data = OrderRepository.getAbnormalOrderDetails(params)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    abnormalOrder.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Loads one order by id into orderDetailsLiveData.
     */
    fun getOrderDetail(orderId: String) {
        val request = LinkedHashMap<String, Any>()
        request["action"] = "GetOrder"
        val json = HashMap<String, Any>()
        //需要上传的内容
        json["OrderId"] = orderId
        //请求获取的参数放在content里面
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        launch {
            val data = OrderRepository.getOrderDetail(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    orderDetailsLiveData.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Searches by waybill id, always page 1 with CommonConstants.PAGE_SIZE rows, then merges the
     * local status table into each result before posting.
     */
    fun getWaybillList(waybillId: String, useLoading: Boolean) {
        val request = LinkedHashMap<String, Any>()
        val json = HashMap<String, Any>()
        //运单主键
        json["WaybillId"] = waybillId
        val page = hashMapOf<String, Any>(
            "CurPageIndex" to 1,  //当前页码
            "PageSize" to CommonConstants.PAGE_SIZE  //页长
        )
        json["Page"] = page
        //请求获取的参数放在content里面
        val contentParams = Base64Util.encode(json.toJson())
        request["content"] = contentParams
        request["action"] = "SearchWaybill"
        launch(useLoading) {
            val data = OrderRepository.getWaybillList(request)
            if (data == null) {
                return@launch
            } else {
                if (data.stateCode == 0) {
                    // For each returned waybill with a local record, server states 3, 5, 100 and
                    // 255 delete the record and keep the server state, while any other server
                    // state is replaced by the stored one; e.g. server 2 with local 3 posts 3.
                    // Waybills without a record keep the server state.
                    val waybillList = data.data.list
                    waybillList.forEach {
                        val status = TmsDatabase.getDB().getWaybillDao().queryWaybillStatus(it.waybillId)
                        if (status != null) {
                            if (it.state == 3 || it.state == 5 || it.state == 100 || it.state == 255) {
                                TmsDatabase.getDB().getWaybillDao().deleteWaybillStatus(status)
                            } else {
                                it.state = status.state
                            }
                        }
                    }
                    // Only the first waybill is posted; nothing is posted when the search by id
                    // returns no rows.
                    waybillList.firstOrNull()?.let { waybillLiveData.postValue(it) }
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * Holds the first page of order search results from postSearChOrder.
     */
    var searchOrderLiveData: MutableLiveData<BaseListBean<OrderBean>> = MutableLiveData()
    fun postSearChOrder(orderId: String) {
        // Sends OrderId with WaybillId and TransportState fields and page 1 of
        // CommonConstants.PAGE_SIZE rows, encoded with MyBase64 rather than the Base64Util used by
        // the other requests.
        val order = JSONObject()
        order.put("OrderId", orderId)
        order.put("WaybillId", "")
        order.put("TransportState", 0)
        val page = JSONObject()
        page.put("CurPageIndex", 1)
        page.put("PageSize", CommonConstants.PAGE_SIZE)
        order.put("Page", page)
        val map = hashMapOf<String, Any>(
            "action" to "SearchOrder", "content" to MyBase64.encode(order.toString())
        )
        launch {
            val data = OrderRepository.postSearchOrder(map)
            if (data == null) return@launch
            if (data.stateCode == 0) {
                searchOrderLiveData.postValue(data.data)
            } else {
                messageLiveData.postValue(data)
            }
        }
    }

}
