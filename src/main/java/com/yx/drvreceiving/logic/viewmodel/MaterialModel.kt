/*
 * Fetches supplies types for a given id and posts them to suppliesType. When stateCode is not zero
 * it posts the whole response to messageLiveData instead, and a null response posts nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.utils.Base64Util

class MaterialModel : BaseViewModel() {

    val suppliesType by lazy { MutableLiveData<ReceivingPageData<String>>() }

    fun getSuppliesType(id:Int) {
        launch(false) {
            val data = ReceivingRepository.getSuppliesType(mutableMapOf<String, Any>().apply {
                // The id is wrapped in a one-entry map under Id, serialized with toJson, then
                // passed through Base64Util.encode into the content key.
                val value = mutableMapOf<String, Any>().apply {
                    put("Id",id)
                }
                put("action", "GetSuppliesType")
                put(
                    "content", Base64Util.encode(value.toJson())
                )

            })
            data?.apply {
                if (stateCode == 0) suppliesType.postValue(data.data)
                else messageLiveData.postValue(this)
            }
        }
    }

}
