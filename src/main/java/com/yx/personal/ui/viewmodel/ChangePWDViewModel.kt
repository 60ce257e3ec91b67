/*
 * Sends a driver's old and new password to the server and reports the outcome through LiveData.
 * changePassword runs the request in the ViewModel's lifecycle scope. isLoading is true while it
 * runs, and newPassword is set only on success, so observers can treat a new value as
 * confirmation. Failures are shown as a toast instead.
 */
package com.yx.personal.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.net.errorMsg
import com.yx.oldbase.utils.MyBase64
import org.json.JSONObject
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

public class ChangePWDViewModel: ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val newPassword = MutableLiveData<String>()

    fun changePassword(oldPassword:String, newPassword:String) =
        rxLifeScope.launch({
                RxHttp
                    .postForm("API/V1/Driver/ObraroTMS.ashx")
                    .add("action", "SetDriverPassword")
                    .add("content", JSONObject().run {
                        put("OldPassword", oldPassword)
                        put("NewPassword", newPassword)
                        MyBase64.encode(toString())
                    }).toParser(object : ResponseParser<String>() {})
                    .await()
            // The explicit qualifier is needed because the parameter of the same name shadows this
            // property.
            this@ChangePWDViewModel.newPassword.value = newPassword
            },{
                it.errorMsg?.toast()
            },{
                isLoading.value = true
            },{
                isLoading.value = false
            }
            )
}
