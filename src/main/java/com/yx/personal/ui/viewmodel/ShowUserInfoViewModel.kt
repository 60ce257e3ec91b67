/*
 * Loads the driver's profile through UserRepository inside launch and publishes it as LiveData.
 */
package com.yx.personal.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.yx.base.base.BaseViewModel
import com.yx.personal.logitics.UserRepository
import com.yx.personal.logitics.bean.DriverInfo

class ShowUserInfoViewModel : BaseViewModel() {

    private val driverInfo = MutableLiveData<DriverInfo>()

    fun getDriverInfo(): MutableLiveData<DriverInfo> {
        return driverInfo
    }

    fun loadDriverInfo() {
        launch {
            val data = UserRepository.getDriverInfo(hashMapOf(Pair("action", "GetDriverInfo")))
            // A zero stateCode counts as success and posts only the payload. Any other code posts
            // the whole response to messageLiveData.
            if (data.stateCode == 0) {
                getDriverInfo().postValue(data.data)
            } else {
                messageLiveData.postValue(data)
            }
        }
    }

}
