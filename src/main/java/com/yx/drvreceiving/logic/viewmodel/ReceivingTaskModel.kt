/*
 * Fetches receiving tasks, the signed-receipt count, receipt details and task materials from the
 * server, and publishes each result through its own LiveData. Each method builds a request map
 * with an "action" name and calls the matching ReceivingRepository method inside BaseViewModel's
 * launch. A stateCode of 0 posts the response data to that method's LiveData, any other code posts
 * the whole response to messageLiveData, and a null response posts nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData

import com.yx.base.base.BaseViewModel
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.bean.SignABillBen
import com.yx.drvreceiving.logic.bean.SignNumBean
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util

class ReceivingTaskModel : BaseViewModel() {
    val taskLiveData by lazy { MutableLiveData<ReceivingPageData<TaskBean>>() }
    val signedOrdersNum by lazy { MutableLiveData<SignNumBean>() }  //获取已签单数量
    val getReceipt by lazy { MutableLiveData<SignABillBen>() }  //获取回执单详情
    val taskSupplies by lazy { MutableLiveData<ReceivingPageData<MaterialBean>>() }  //获取material信息

    /**
     * taskNumber and status filter the search, and useLoading is passed straight to launch.
     */
    fun getTask(currentPage: Int, status: Int,taskNumber:String="",useLoading:Boolean=true) {
        launch(useLoading)  {
            var  map = mutableMapOf<String, Any>()
            var  query = mutableMapOf<String, Any>()
            var  page = mutableMapOf<String, Any>()
            // The page settings are nested under the query's "Page" key, so the JSON holds
            // {"Page":{"CurPageIndex":..,"PageSize":..}} alongside Id, TaskNumber and TaskStatus.
            page["CurPageIndex"] = currentPage
            page["PageSize"] = CommonConstants.PAGE_SIZE

            query["Page"]=page

            // Id is always -1 here, while getReceipt and getTaskSupplies send a real id.
            query["Id"] = -1
            query["TaskNumber"] = taskNumber
            query["TaskStatus"] = status
            map["action"] = "GetTask"
            // The query map is serialized to JSON and then Base64-encoded before it goes into the
            // request.
            map["content"] = Base64Util.encode(query.toJson())
            var response = ReceivingRepository.getTask(map)
            response?.let {
                if (it.stateCode == 0) {
                    taskLiveData.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    fun getReceiptCount(){
        // The request has no "content" field, only the action, and passes false to launch.
        launch(false) {
            var map = mutableMapOf<String, Any>()
            map["action"] = "GetReceiptCount"
            var response = ReceivingRepository.getReceiptCount(map)
            response?.let {
                if (it.stateCode == 0) {
                    signedOrdersNum.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    fun getReceipt(mTaskId : Int){
        launch {
            var  map = mutableMapOf<String, Any>()
            var  query = mutableMapOf<String, Any>()
            query["Id"] = mTaskId
            map["action"] = "GetReceipt"
            map["content"] = Base64Util.encode(query.toJson())
            var response = ReceivingRepository.getReceipt(map)
            response?.let {
                if (it.stateCode == 0) {
                    // The getReceipt field has the same name as this method, so the result is
                    // posted to that LiveData.
                    getReceipt.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    fun getTaskSupplies(taskId:Int) {
        launch(false) {
            var  map = mutableMapOf<String, Any>()
            var  query = mutableMapOf<String, Any>()
            query["Id"] = taskId
            map["action"] = "GetTaskSupplies"
            map["content"] = Base64Util.encode(query.toJson())
            var response = ReceivingRepository.getTaskSupplies(map)
            response?.let {
                if (it.stateCode == 0) {
                    taskSupplies.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }
}
