/*
 * Backs a settings screen with two server calls, an update check and a logout, each with its own
 * loading flag and result LiveData. Both run in the ViewModel's lifecycle scope. Each sets its
 * loading flag at start and clears it when finished. Failures are turned into a toast of the error
 * message when one exists.
 */
package com.yx.personal.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.ResponseParser
import com.yx.oldbase.net.errorMsg
import com.yx.oldbase.yxutil.util.AppUtils
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

public class SettingsViewModel : ViewModel() {
    public val isCheckUpdateLoading = MutableLiveData<Boolean>()
    public val versionUpdateBean = MutableLiveData<VersionUpdateBean>()

    public val isLoginOutLoading = MutableLiveData<Boolean>()
    public val isLoginOutSuccess = MutableLiveData<Boolean>()

    public fun checkUpdate() {
        val appVersionName = AppUtils.getAppVersionName()
        // The version name is split on dots and only the first two parts are sent, so "3.7.1"
        // gives v1 "3" and v2 "7".
        val v1 = appVersionName.split("\\.".toRegex()).toTypedArray()[0]
        val v2 = appVersionName.split("\\.".toRegex()).toTypedArray()[1]
        rxLifeScope.launch({
            val versionUpdateBean = RxHttp
                .postForm("api/ClientVersions.ashx")
                .setDomainToCheckAppUpdateIfAbsent()
                .add("act", "ver")
                .add("v1", v1)
                .add("v2", v2)
                .add("vc", "20")
                .toParser(object : SimpleParser<VersionUpdateBean>() {})
                .await()
            // State codes 0 and 1 both publish the response for the screen to act on. Any other
            // code only shows the server's message.
            when (versionUpdateBean.stateCode) {
                0, 1 -> this@SettingsViewModel.versionUpdateBean.value =
                    versionUpdateBean
                else -> versionUpdateBean.stateMsg.toast()
            }
        }, {
            it.errorMsg?.toast()
        }, {
            isCheckUpdateLoading.value = true
        }, {
            isCheckUpdateLoading.value = false
        })
    }

    public fun loginOut() = rxLifeScope.launch({
        RxHttp
            .postForm("API/V1/Driver/ObraroTMS.ashx")
            .add("action", "DriverLoginOut")
            .toParser(object : ResponseParser<String>() {})
            .await()
        // This is reached only if await returns without throwing, so a true value means the server
        // accepted the logout.
        isLoginOutSuccess.value = true
    }, {
        it.errorMsg?.toast()
    }, {
        isLoginOutLoading.value = true
    }, {
        isLoginOutLoading.value = false
    })

}
