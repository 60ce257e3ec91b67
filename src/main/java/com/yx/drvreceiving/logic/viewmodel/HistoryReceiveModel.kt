/*
 * Requests the history list of temporary consignees and deletes one of them through
 * ReceivingRepository, each in a coroutine started by launch(false). A zero stateCode posts the
 * response's data to the matching LiveData. Any other code posts the whole response to
 * messageLiveData, and a null response posts nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class HistoryReceiveModel : BaseViewModel() {

    val receiveClerk by lazy { MutableLiveData<ReceivingPageData<ReceiveClerkBean>>() }

    val deleteReceiveClerk by lazy { MutableLiveData<Any>() }

    fun getReceiveClerk() {
        launch(false) {
            // Only the action key is sent, so this request carries no content payload.
            var data = ReceivingRepository.getReceiveClerk(mutableMapOf<String, Any>().apply {
                put("action", "GetHistoryTempoaryConsignee")
            })
            data?.apply {
                if (stateCode == 0) receiveClerk.postValue(data.data)
                else messageLiveData.postValue(this)
            }
        }
    }

   //删除某个历史临时收货人
    fun deleteReceiveClerk(id: Int) {
        launch(false) {
            val data = ReceivingRepository.deleteReceiveClerk(mutableMapOf<String, Any>().apply {
                // The Id goes inside content as toJson output passed through Base64Util.encode,
                // not as a top-level key.
                val value = mutableMapOf<String, Any>().apply { put("Id",id) }
                put("action", "DeleteHistoryTempoaryConsignee")
                put(
                    "content", Base64Util.encode(value.toJson())
                )

            })
            data?.apply {
                if (stateCode == 0) deleteReceiveClerk.postValue(data.data)
                else messageLiveData.postValue(this)
            }
        }
    }

}
