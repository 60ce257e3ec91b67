/*
 * Loads the temporary consignees for a task and exposes them as LiveData. The request carries the
 * action "GetTempoaryConsignee" and the Base64-encoded JSON of the map Id → taskId. A stateCode of
 * 0 publishes the paged list to receivingPeople; any other code sends the full response to
 * messageLiveData.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.bean.ResponseData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class ReceiverListModel:BaseViewModel() {
    val receivingPeople by lazy { MutableLiveData<ReceivingPageData<ReceiveClerkBean>>() }
    fun getTempoaryConsignee(taskId:Int){
        launch(useLoading = false) {
            val param = mutableMapOf<String,Any>()
            val content= mutableMapOf<String,Any>().apply {
                put("Id",taskId)
            }
            param["action"] = "GetTempoaryConsignee"
            param["content"] = Base64Util.encode(content.toJson())
            (ReceivingRepository.getTempoaryConsignee(param) as ResponseData<ReceivingPageData<ReceiveClerkBean>>?)?.let {
                // A null repository result skips this block, so neither LiveData changes.
                if(it.stateCode ==0){
                    receivingPeople.postValue(it.data)
                }else{
                    messageLiveData.postValue(it)
                }
            }
        }
    }
}
