/*
 * Loads the materials of one receiving task for display. The task id is sent as JSON under "Id",
 * Base64-encoded as the content of a GetTaskSupplies action. A stateCode of 0 posts the page data
 * to taskSupplies, any other code posts the response to messageLiveData, and a null response posts
 * nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class GoodsListModel :BaseViewModel() {
    val taskSupplies by lazy { MutableLiveData<ReceivingPageData<MaterialBean>>() }

    fun getReceiptCount(taskId: Int) {
        launch(false) {
            val param = mutableMapOf<String, Any>(
                "Id" to taskId
            )
            ReceivingRepository.getTaskSupplies(
                mutableMapOf(
                    "action" to "GetTaskSupplies",
                    "content" to Base64Util.encode(param.toJson())
                )
            )?.run {
                if (stateCode == 0) {
                    taskSupplies.postValue(data)
                } else {
                    messageLiveData.postValue(this)
                }
            }
        }
    }
}
