/*
 * Fetches a task's log, supplies and receipt from ReceivingRepository and publishes each result
 * through LiveData. Every request pairs an "action" name with a "content" value holding the
 * Base64-encoded JSON of a one-entry map, Id → task id. A stateCode of 0 posts the response data
 * to the matching LiveData, any other code posts the whole response to messageLiveData, and a null
 * response posts nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.bean.ResponseData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.bean.SignABillBen
import com.yx.drvreceiving.logic.bean.TaskLogBean
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class OrderDetailViewModel:StartReceivingModel() {
    /**
     * Created on first access; holds the paged log list from the latest successful GetTaskLog
     * call.
     */
    val tasklogs by lazy { MutableLiveData<ReceivingPageData<TaskLogBean>>() }
    /**
     * This property has the same name as the getReceipt function, so callers observe this one and
     * call the function with an Int.
     */
    val getReceipt by lazy { MutableLiveData<SignABillBen>() }

    fun getTaskLog(taskId:Int){
        launch(useLoading = false) {
            val param = mutableMapOf<String, Any>()
            val content= mutableMapOf<String, Any>().apply {
                put("Id", taskId)
            }
            param["action"] = "GetTaskLog"
            // For taskId 7 the map {Id=7} is turned into JSON first and then Base64-encoded, so
            // the raw id never appears in plain text in the request.
            param["content"] = Base64Util.encode(content.toJson())
            (ReceivingRepository.getTaskLog(param) as ResponseData<ReceivingPageData<TaskLogBean>>?)?.let {
                if (it.stateCode == 0) {
                    tasklogs.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }

    fun getTaskSupplies(taskId: Int) {
        launch(useLoading = false) {
            val param = mutableMapOf<String, Any>()
            val content= mutableMapOf<String, Any>().apply {
                put("Id", taskId)
            }
            param["action"] = "GetTaskSupplies"
            param["content"] = Base64Util.encode(content.toJson())
            (ReceivingRepository.getTaskSupplies(param) as ResponseData<ReceivingPageData<MaterialBean>>?)?.let {
                if (it.stateCode == 0) {
                    // taskSupplies is not declared in this class, so it is inherited from
                    // StartReceivingModel and shared with that class's own code.
                    taskSupplies.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }
    fun getReceipt(mTaskId:Int){
        // Unlike the two calls above, this one uses launch's default arguments instead of passing
        // useLoading = false.
        launch {
            val param = mutableMapOf<String, Any>()
            val content= mutableMapOf<String, Any>().apply {
                put("Id", mTaskId)
            }
            param["action"] = "GetReceipt"
            param["content"] = Base64Util.encode(content.toJson())
            (ReceivingRepository.getReceipt(param) as ResponseData<SignABillBen>?)?.let {
                if (it.stateCode == 0) {
                    getReceipt.postValue(it.data)
                } else {
                    messageLiveData.postValue(it)
                }
            }
        }
    }
}
