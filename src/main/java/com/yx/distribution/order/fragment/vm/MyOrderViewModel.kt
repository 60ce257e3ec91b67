/*
 * Asks the driver API for the abnormal-order count and publishes it on abnormalNumber. On failure
 * it toasts the error message and sets liveDataFail to true.
 */
package com.yx.distribution.order.fragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.yx.distribution.order.bean.ExceptionNumBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MyOrderViewModel : ViewModel()
{
    val abnormalNumber = MutableLiveData<ExceptionNumBean>()
    val liveDataFail = MutableLiveData<Boolean>()

    fun postAbnormalNumber()
    {
        rxLifeScope.launch(
            {
                val exceptionNum = RxHttp.postForm("API/V1/Driver/ObraroTMS.ashx")
                    .add("action", "GetAbnormalNumber")
                    .add("content", "")
                    .toParser(object : ResponseParser<ExceptionNumBean>() {}).await()
                abnormalNumber.value = exceptionNum
            },
            { it.message?.toast(); liveDataFail.value = true }
        )
    }
}
