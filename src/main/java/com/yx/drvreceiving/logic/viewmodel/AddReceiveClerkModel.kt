/*
 * Sends a new receiving clerk's name and phone to the repository and publishes the result. The
 * fields are nested under "History", turned into JSON and Base64-encoded as the "content" of a
 * SetHistoryTempoaryConsignee action. A stateCode of 0 posts the returned temporary consignee to
 * addReceiveClerk, and any other code posts the whole response to messageLiveData.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class AddReceiveClerkModel :BaseViewModel(){

    val addReceiveClerk by lazy { MutableLiveData<ReceiveClerkBean>() }

    fun addReceiveClerk(name:String, phone:String){
        launch(true){
            val param = mutableMapOf<String, Any>(
                "History" to mapOf("Name" to name, "Phone" to phone)
            )

            ReceivingRepository.addReceiveClerk(
                mutableMapOf(
                    "action" to "SetHistoryTempoaryConsignee",
                    "content" to Base64Util.encode(param.toJson())
                )
            )?.run {
                when(stateCode){
                    0->{
                        addReceiveClerk.postValue(data.temporaryConsignee)
                    }
                    else->{
                        messageLiveData.postValue(this)
                    }
                }
            }
        }
    }
}
