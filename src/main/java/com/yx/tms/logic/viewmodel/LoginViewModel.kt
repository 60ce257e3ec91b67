/*
 * Logs a driver into one of two platforms by sending the Base64-encoded JSON of the credentials to
 * LoginRepository inside launch. When stateCode is 0, the key, the returned data and a platform
 * flag are stored in SpTMSDriver and true is posted. Any other code sends the whole response to
 * messageLiveData.
 */
package com.yx.tms.logic.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.extend.toJson
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.utils.Base64Util
import com.yx.tms.logic.net.LoginRepository

class LoginViewModel:BaseViewModel() {

    /**
     * Only ever receives true; failures reach observers through messageLiveData instead.
     */
    val loginDistribution by lazy {MutableLiveData<Boolean>()}
    val loginReceiving by lazy {MutableLiveData<Boolean>()}

    /**
     * 物流易配登录
     */
    fun loginDistribution(account: String,password: String){
        launch {
            // LinkedHashMap keeps insertion order, so the encoded JSON lists its fields in the
            // order they are put.
            val map = LinkedHashMap<String,String>()
            map["account"] = account
            map["password"] = password
            val content = Base64Util.encode(map.toJson())
            val request = LinkedHashMap<String,Any>()
            request["action"] = "DriverLogin"
            request["content"] = content
            val data = LoginRepository.loginDistribution(request)
            if (data.stateCode==0){
                SpTMSDriver.putLoginToken(data.key)
                SpTMSDriver.putDistributionInfo(data.data)
                // Platform 0 marks this login, and loginReceiving stores 1, so later reads of the
                // platform tell which stored info applies.
                SpTMSDriver.putLoginPlatform(0)
                loginDistribution.postValue(true)
            }else{
                messageLiveData.postValue(data)
            }
        }
    }

    /**
     * 物流易收登录
     */
    fun loginReceiving(account: String,password: String){
        launch {
            val map = LinkedHashMap<String,String>()
            map["account"] = account
            map["password"] = password
            Log.d("TmsLogin","ALI token -> ${SpTMSDriver.aliToken}")
            // A null token is still sent, as an empty value, so both token keys are always present
            // in the content.
            map["DestALToken"] = SpTMSDriver.aliToken ?: ""
            Log.d("TmsLogin","GT token -> ${SpTMSDriver.GTToken}")
            map["DestGTToken"] = SpTMSDriver.GTToken ?: ""
            val content = Base64Util.encode(map.toJson())
            val request = LinkedHashMap<String,Any>()
            request["action"] = "TeamLogin"
            request["content"] = content
            val data = LoginRepository.loginReceiving(request)
            if (data.stateCode==0){
                SpTMSDriver.putLoginToken(data.key)
                SpTMSDriver.putReceivingInfo(data.data)
                SpTMSDriver.putLoginPlatform(1)
                loginReceiving.postValue(true)
            }else{
                messageLiveData.postValue(data)
            }
        }
    }
}
