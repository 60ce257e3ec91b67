/*
 * Loads one task by id and uploads a signed receipt, publishing each outcome through LiveData.
 * getTask requests the first page for that id, sent as Base64-encoded JSON. A stateCode of 0 posts
 * the page data; any other code posts the whole response to messageLiveData.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util
import okhttp3.RequestBody

class SignABillModel : BaseViewModel(){

    val taskLiveData: MutableLiveData<ReceivingPageData<TaskBean>> by lazy { MutableLiveData() }
    val pushReceipt = MutableLiveData<Any>()

    fun getTask(taskId: Int, useLoading: Boolean = true) {
        launch(useLoading) {
            val content = mutableMapOf(
                "Page" to mutableMapOf("CurPageIndex" to 1, "PageSize" to CommonConstants.PAGE_SIZE),
                "Id" to taskId,
                "TaskNumber" to ""
            )
            val map = mutableMapOf(
                "action" to "GetTask",
                "content" to Base64Util.encode(content.toJson())
            )

            val data = ReceivingRepository.getTask(map)
            // A null response posts nothing, so observers see neither data nor a message.
            data?.let {
                if (data.stateCode == 0) {
                    taskLiveData.postValue(data.data)
                } else {
                    messageLiveData.postValue(data)
                }
            }
        }
    }

    /**
     * On success an empty string is posted to pushReceipt, so observers learn only that the upload
     * finished, not any content from the result.
     */
    fun uploadReceipt(data: RequestBody,loadingTip: String){
        launch(loadingTip = loadingTip) {
            val result = ReceivingRepository.uploadReceipt(data)
            if (result.stateCode == 0) {
                pushReceipt.postValue("")
            } else {
                messageLiveData.postValue(result)
            }
        }
    }
}
