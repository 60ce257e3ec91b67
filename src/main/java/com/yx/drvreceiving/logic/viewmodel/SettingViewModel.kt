/*
 * Runs the settings screen's logout and update-check requests and hands their results to observers
 * through LiveData. Success goes to a dedicated LiveData, while server refusals and request
 * failures go to messageLiveData.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.rxLifeScope
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.ResponseData
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.net.getErrorCode
import com.yx.oldbase.yxutil.util.AppUtils
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class SettingViewModel : BaseViewModel() {

    val logoutLiveData = MutableLiveData<Boolean>()
    /**
     * The first value holds the isShowDialog flag passed to checkUpdate, and the second holds the
     * parsed response.
     */
    val checkUpdateLiveData = MutableLiveData<Pair<Boolean, VersionUpdateBean>>()

    fun logout() {
        launch(true) {
            val map = hashMapOf(
                "action" to "TeamLoginOut"
            )
            val data = ReceivingRepository.logout(map)
            if (data.stateCode == 0) {
                logoutLiveData.postValue(true)
            } else {
                messageLiveData.postValue(data)
            }
        }
    }

    fun checkUpdate(isShowDialog: Boolean=false) {
        val version = AppUtils.getAppVersionName()

        // major and minor parts of the version name are sent to the update check
        val nums = version.split(".")

        // For a version name like 2.5.1, v1 is "2" and v2 is "5". Any later parts are not sent.
        val v1 = nums[0]

        val v2 = nums[1]

        rxLifeScope.launch(
            {
                val data = RxHttp.postForm("api/ClientVersions.ashx")
                    .setDomainToCheckAppUpdateIfAbsent()
                    .add("act", "ver")
                    .add("v1", v1)
                    .add("v2", v2)
                    .add("vc", "20")
                    .toClass<VersionUpdateBean>().await()

                // Only stateCode 0 or 1 reaches observers. Any other code is dropped without
                // posting a message.
                if (data.stateCode == 0 || data.stateCode == 1) {
                    checkUpdateLiveData.postValue(Pair(isShowDialog, data))
                }
            }, {
                // A failed request is reported as a ResponseData built from the throwable's error
                // code and message, using an empty string when the message is null.
                messageLiveData.postValue(ResponseData(it.getErrorCode(), it.message ?: "", "",null))

            }
        )


    }

}
