/*
 * Loads pages of waybills and advances a waybill's transport state, keeping a local status table
 * in step with the server. After a successful advance, the expected next state is saved locally.
 * Later list loads show that saved state over any lower server state, and delete the local row
 * once the server has caught up. Results reach observers through the LiveData fields below.
 */
package com.yx.distribution.waybill.view.viewmodel

import androidx.lifecycle.MutableLiveData

import com.yx.base.base.BaseViewModel
import com.yx.base.base.LoadingStatus
import com.yx.base.bean.LoadingStatusBean
import com.yx.base.bean.ResponsePageData
import com.yx.base.extend.toJson
import com.yx.base.other.db.TmsDatabase
import com.yx.base.other.db.table.WaybillStatusTable
import com.yx.distribution.order.logic.OrderRepository
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.utils.Base64Util

class WaybillModel : BaseViewModel() {
    val waybillLiveData by lazy {
        MutableLiveData<ResponsePageData<WaybillBean>>()
    }

    val handleWaybillLiveData by lazy {
        MutableLiveData<Int>()
    }

    val waybilOrderlLiveData by lazy {
        MutableLiveData<ResponsePageData<WaybillOrderBean>>()
    }

    fun getWaybillList(map: Map<String, Any>, useLoading: Boolean) {
        val map1 = mutableMapOf<String, Any>().apply {
            putAll(map)
            // This is set after putAll, so it replaces any "action" key the caller passed in.
            put("action", "SearchWaybill")
        }
        launch(useLoading = useLoading) {
            // A null result ends the call without posting anything.
            val result = OrderRepository.getWaybillList(map1) ?: return@launch
            if (result.stateCode != 0) {
                messageLiveData.postValue(result)
            } else {
                // 如果运单处理过了，需要处理显示逻辑
                result.data.list.forEach { bean ->
                    (TmsDatabase.getDB().waybillDao.queryWaybillStatus(bean.waybillId)
                            ?.apply {
                                // The local row is removed once the server state is equal or
                                // higher; otherwise the row overrides the displayed state. For
                                // example, with local 3, a server 2 is shown as 3, while a server
                                // 3 deletes the row.
                                if (bean.state >= state) {
                                    TmsDatabase.getDB().waybillDao.deleteWaybillStatus(this)
                                } else {
                                    bean.state = state
                                }
                            })
                }

                this@WaybillModel.waybillLiveData.postValue(result.data)
            }
        }
    }

    fun handleAdvanceWaybillTransportState(waybillId: String, state: Int) {
        val map1 = mutableMapOf<String, Any>().apply {
            put("action", "AdvanceWaybillTransportState")
        }

        // Content is the Base64 of a JSON object holding the waybill id, the current state and the
        // user's last coordinates.
        map1["content"] = Base64Util.encode(hashMapOf<String, Any>().apply {
            this["WaybillId"] = waybillId
            this["State"] = state
            this["Gaode"] = hashMapOf("Lat" to BaseApplication.user.lat, "Lng" to BaseApplication.user.lng)
        }.toJson())

        launch {
            val result = OrderRepository.postAdvanceWaybillTransportState(map1)
            if (result != null) {
                if (result.stateCode != 0) {
                    // The failure status carries the waybillId so observers can tell which waybill
                    // failed.
                    this@WaybillModel.loadingStatusLiveData.postValue(LoadingStatusBean<Any>().apply {
                        loadStatus = LoadingStatus.LoadingFail
                        data = waybillId
                    })
                    messageLiveData.postValue(result)
                } else {
                    // The row records the state the server should move to, for example 3 after
                    // advancing from 2.
                    WaybillStatusTable(waybillId = waybillId, state = state + 1).apply {
                        if (state == 2 || state == 4) {
                            this.state = state + 1
                        }
                        TmsDatabase.getDB().waybillDao.insert(this)
                    }
                    // Observers receive the state before the advance, not the stored one.
                    this@WaybillModel.handleWaybillLiveData.postValue(state)
                }
            }
        }
    }

}
