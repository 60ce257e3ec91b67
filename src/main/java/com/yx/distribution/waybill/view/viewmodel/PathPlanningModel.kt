/*
 * Loads one order's details by id with action "GetOrder", sending the id as Base64-encoded JSON
 * under "content" through OrderRepository in a coroutine. It posts the bean to
 * orderDetailsLiveData on stateCode 0 and the whole response to messageLiveData otherwise.
 */
package com.yx.distribution.waybill.view.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.extend.toJson
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.OrderRepository
import com.yx.oldbase.utils.Base64Util

class PathPlanningModel : BaseViewModel() {
   /**
    * Created eagerly, not lazily, and gets a value only after a successful getOrderDetail.
    */
   val orderDetailsLiveData = MutableLiveData<OrderDetailsBean>()

    fun getOrderDetail(orderId:String){
        var paramsMap: MutableMap<String, String> = LinkedHashMap()
        paramsMap["action"] = "GetOrder"
        val parmas = HashMap<String, Any>()
        parmas["OrderId"] = orderId
        val org = Base64Util.encode(parmas.toJson())
        paramsMap["content"] = org
        launch {
            // apply makes the response the receiver, so stateCode, data and this all refer to it,
            // and a null response posts nothing.
            OrderRepository.getOrderDetail(paramsMap)?.apply {
                if(stateCode==0){
                    orderDetailsLiveData.postValue(data)
                }else{
                    messageLiveData.postValue(this)
                }
            }
        }
    }

}
