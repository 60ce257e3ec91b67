/*
 * Runs the screen's network requests in lifecycle-bound coroutines and publishes each outcome
 * through LiveData for the UI to observe. The requests cover the app-update check, QR code
 * parsing, order search and advancing an order's transport state. Each request body is built as
 * JSON, Base64-encoded and sent as the form field "content", except the update check, which sends
 * plain form fields. Success and failure go to separate LiveData fields, and a CheckCodeBean like
 * the one postTMSCheckCodeUrl publishes can be passed to postSearChOrder.
 */
package com.yx.distribution.order.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ResponseData
import com.yx.base.extend.toJson
import com.yx.distribution.order.bean.CheckCodeBean
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.net.BaseListBean
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.utils.Base64Util
import com.yx.oldbase.utils.MyBase64
import com.yx.oldbase.yxutil.util.AppUtils
import org.json.JSONObject
import rxhttp.toClass
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.RxHttpFormParam

class MainViewModel: BaseViewModel() {

    /**
     * Set only when the server answers with stateCode 0 or 1; other codes and request errors leave
     * it unchanged and report nothing.
     */
    val versionUpdateBean = MutableLiveData<VersionUpdateBean>()

    val checkCodeUrlLiveData = MutableLiveData<CheckCodeBean>()
    /**
     * Receives the exception message on failure, which may be null.
     */
    val checkCodeUrlFailLiveData = MutableLiveData<String>()

    /**
     * Shared by both postSearChOrder overloads, so observers cannot tell which one produced a
     * result; their errors go to liveDataFailed.
     */
    var orderList = MutableLiveData<BaseListBean<OrderBean>>()
    val liveDataFailed = MutableLiveData<String>()


    //检测新版本更新
    fun checkUpdate() {
        val versionName = AppUtils.getAppVersionName()
        // For version name "3.2.1", v1 is "3" and v2 is "2". A name without a dot makes the [1]
        // index throw here, before launch, so the empty error handler below does not catch it.
        val v1 = versionName.split(Regex("\\."))[0]
        val v2 = versionName.split(Regex("\\."))[1]
        rxLifeScope.launch({
            val bean  = RxHttp.postForm("api/ClientVersions.ashx")
                .setDomainToCheckAppUpdateIfAbsent()
                .add("act","ver")
                .add("v1",v1)
                .add("v2",v2)
                .add("vc","20")
                .toClass<VersionUpdateBean>()
                .await()
            if (bean.stateCode == 0 || bean.stateCode == 1) {
                versionUpdateBean.value = bean
            }
        },{

        })
    }

    /***
     * 解析二维码
     */
    fun postTMSCheckCodeUrl(url:String){
        rxLifeScope.launch({
            val json = JSONObject().apply {
                put("Url",url)
            }
            // Sends {"Url": url} Base64-encoded as the "content" field.
            val content = Base64Util.encode(json.toString())
            val bean = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action","CheckCodeUrl")
                .add("content",content)
                .toParser<CheckCodeBean>(object :ResponseParser<CheckCodeBean>(){})
                .await()
            // The result is published without checking any state code.
            checkCodeUrlLiveData.value = bean
        },{
            checkCodeUrlFailLiveData.value = it.message
        })
    }

    fun postSearChOrder(bean: CheckCodeBean) {
        rxLifeScope.launch({
            val json = JSONObject().apply {
                // Type 1 puts the id in OrderId and type 2 in WaybillId. Any other type sends both
                // fields empty. The request always asks for page 1.
                put("OrderId",if(bean.type == 1) bean.orderId else "")
                put("WaybillId",if(bean.type == 2) bean.orderId else "")
                put("TransportState",0)
                put("Page",JSONObject().apply {
                    put("CurPageIndex",1)
                    put("PageSize",CommonConstants.PAGE_SIZE)
                })
            }
            val content = MyBase64.encode(json.toString())
            val responseData = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "SearchOrder")
                .add("content", content)
                .toParser<BaseListBean<OrderBean>>(object : ResponseParser<BaseListBean<OrderBean>>() {})
                .await()
            orderList.value = responseData
        },{
            liveDataFailed.value = it.message
        })
    }

    /**
     * Sends the same request as the CheckCodeBean overload with type 1, so the id is always
     * searched as an order id.
     */
    fun postSearChOrder(OrderId: String) {
        rxLifeScope.launch({
            val json = JSONObject().apply {
                put("OrderId",OrderId)
                put("WaybillId","")
                put("TransportState",0)
                put("Page",JSONObject().apply {
                    put("CurPageIndex",1)
                    put("PageSize",CommonConstants.PAGE_SIZE)
                })
            }
            val content = MyBase64.encode(json.toString())
            val responseData = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                .add("action", "SearchOrder")
                .add("content", content)
                .toParser<BaseListBean<OrderBean>>(object : ResponseParser<BaseListBean<OrderBean>>() {})
                .await()
            orderList.value = responseData
        },{
            liveDataFailed.value = it.message
        })
    }

    /**
     * Created on first access. It holds only the data of successful responses.
     */
    val handleOrderLiveData by lazy { MutableLiveData<Any>() }

    fun handleAdvanceOrderTransportState(OrderId: String, State: Int) {
        val map = mutableMapOf<String, Any>()
        map["action"] = "AdvanceOrderTransportState"

        val hashMap = hashMapOf<String, Any>()
        hashMap["OrderId"] = OrderId
        hashMap["State"] = State
        // The location is read from the current user when this method is called, not when the
        // request runs.
        hashMap["Gaode"] = hashMapOf<String, Any>().apply {
            put("Lat", BaseApplication.getUser().lat)
            put("Lng", BaseApplication.getUser().lng)
        }
        val content = Base64Util.encode(hashMap.toJson())
        map["content"] = content

        launch {
            val responseData = OrderRepository.postAdvanceOrderTransportState(map)
            // A null response is ignored. State code 0 posts the payload, and any other code posts
            // the whole response to messageLiveData. postValue allows these updates from a
            // background thread.
            responseData?.apply {
                if (this.stateCode == 0) {
                    handleOrderLiveData.postValue(data)
                } else {
                    messageLiveData.postValue(this)
                }

            }
        }

    }

}
