/*
 * Sends receiving-task requests and publishes their results through LiveData for the UI to
 * observe. Every request follows the same path: build a map, serialize it to JSON, Base64-encode
 * it, and pair it with an action name as the "content" of the params passed to
 * ReceivingRepository. A response with stateCode 0 has its data posted to that request's own
 * LiveData. Any other stateCode posts the whole response to messageLiveData, and a null response
 * posts nothing. completeReceipt reads the task's materials and clerks from the local TmsDatabase,
 * while setTaskSupplies sends two requests in sequence from lists supplied by the caller.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.base.other.db.TmsDatabase
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.bean.TaskDetailBean
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util

class CompleteReceivingModel : BaseViewModel() {

    /**
     * Receives the page data returned by getTask.
     */
    val taskLiveData by lazy { MutableLiveData<ReceivingPageData<TaskBean>>() }

    /**
     * Receives the material page data returned by getReceiptCount.
     */
    val taskSupplies by lazy { MutableLiveData<ReceivingPageData<MaterialBean>>() }

    //确认完成 回单
    val completeReceipt by lazy { MutableLiveData<Any>() }

    //临时收货人信息
    val receivingPeople by lazy { MutableLiveData<ReceivingPageData<ReceiveClerkBean>>() }

    //保存临时签收
    val updateTaskSigningInfo by lazy { MutableLiveData<Any>() }
    /**
     * Receives the detail object returned by getTaskInDetail.
     */
    val taskInDetail by lazy { MutableLiveData<TaskDetailBean>() }

    /**
     * Asks only for page 1, with CommonConstants.PAGE_SIZE rows, and sends TaskNumber blank so
     * that the task is chosen by its Id.
     */
    fun getTask(taskId: Int, useLoading: Boolean = true) {
        launch(useLoading) {
            val content = mapOf(
                "Page" to mapOf(
                    "CurPageIndex" to 1,
                    "PageSize" to CommonConstants.PAGE_SIZE
                ),
                "Id" to taskId,
                "TaskNumber" to ""
            ).toJson().let { Base64Util.encode(it) }
            val params = mapOf("action" to "GetTask", "content" to content)
            val data = ReceivingRepository.getTask(params)
            // The nested ifs give three outcomes. A null response posts nothing at all, stateCode
            // 0 posts data.data, and any other code posts the full response object to
            // messageLiveData.
            if (data != null)
                if (data.stateCode == 0)
                    taskLiveData.postValue(data.data)
                else messageLiveData.postValue(data)
        }
    }

    fun getReceiptCount(taskId: Int) {
        launch(false) {
            val content = mapOf(
                "Id" to taskId
            ).toJson().let { Base64Util.encode(it) }
            val params = mapOf("action" to "GetTaskSupplies", "content" to content)
            val data = ReceivingRepository.getTaskSupplies(params)
            if (data != null)
                if (data.stateCode == 0)
                    taskSupplies.postValue(data.data)
                else messageLiveData.postValue(data)
        }
    }

    /**
     * The supplies and player lists come from what the database holds for taskId at call time, not
     * from the caller. state is passed through unchanged.
     */
    fun completeReceipt(taskId: Int, state: Int) {
        launch {
            val content = mutableMapOf(
                "Id" to taskId,
                "State" to state,
                "SuppliesList" to TmsDatabase.getDB().materialDao.queryTaskMaAll(taskId).map { md->
                    mutableMapOf<String, Any?>().apply {
                        // A material whose id is -1 is sent without an "Id" key. For example,
                        // {id=-1, suppliesName, unit, quantity=3, ...} becomes a five-key map
                        // holding only name, unit, quantities and remark.
                        if (md.id != -1) this["Id"] = md.id
                        this["SuppliesName"] = md.suppliesName
                        this["Unit"] = md.unit
                        this["Quantity"] = md.quantity
                        // newQuantity is sent as stored, with no fallback to quantity as in
                        // setTaskSupplies.
                        this["NewQuantity"] = md.newQuantity
                        this["Remark"] = md.remark
                    }
                },
                "PlayerList" to TmsDatabase.getDB().receiveClerkDao.queryTaskRCAll(taskId).map { cd->
                    mutableMapOf(
                        "Id" to cd.id,
                        "Name" to cd.name,
                        "Phone" to cd.phone,
                        "count" to cd.count
                    )
                },
                "Gaode" to mutableMapOf(
                    "Lat" to BaseApplication.user.lat,
                    "Lng" to BaseApplication.user.lng
                ),
                "Address" to BaseApplication.user.address
            ).toJson().let { Base64Util.encode(it) }
            val params = mapOf("action" to "ToCompleteTheGoods", "content" to content)
            val data = ReceivingRepository.toCompleteTheGoods(params)
            if (data != null)
                if (data.stateCode == 0)
                    completeReceipt.postValue(data.data)
                else messageLiveData.postValue(data)
        }
    }

    fun getTempoaryConsignee(taskId: Int) {
        launch(false) {
            val content = mapOf(
                "Id" to taskId
            ).toJson().let { Base64Util.encode(it) }
            val params = mapOf("action" to "GetTempoaryConsignee", "content" to content)
            val data = ReceivingRepository.getTempoaryConsignee(params)
            if (data != null)
                if (data.stateCode == 0)
                    receivingPeople.postValue(data.data)
                else messageLiveData.postValue(data)
        }
    }

    /**
     * Builds both payloads first, then sends supplies and consignees one after the other inside
     * the same launch block.
     */
    fun setTaskSupplies(taskId: Int, materials: List<MaterialBean>, receiver: List<ReceiveClerkBean>) {
        launch {
            val contentA = mapOf(
                "Id" to taskId,
                "List" to materials.map{mb->
                    mutableMapOf<String, Any?>().apply {
                        if (mb.id != -1) this["Id"] = mb.id
                        this["SuppliesName"] = mb.suppliesName
                        this["Unit"] = mb.unit
                        this["Quantity"] = mb.quantity
                        // If the user never changed the count, for example newQuantity null and
                        // quantity 5, the request sends NewQuantity 5.
                        this["NewQuantity"] = (mb.newQuantity ?: mb.quantity)//若未操作quantity，则使用initial
                        this["Remark"] = mb.remark
                    }
                }
            ).toJson().let { Base64Util.encode(it) }
            val paramsA = mapOf("action" to "SetTaskSupplies", "content" to contentA)
            val contentB = mapOf(
                "Id" to taskId,
                "List" to receiver.map{re->
                    mutableMapOf(
                        "Id" to re.id,
                        "Name" to re.name,
                        "Phone" to re.phone,
                        "count" to re.count
                    )
                }
            ).toJson().let { Base64Util.encode(it) }
            val paramsB = mapOf("action" to "SetTempoaryConsignee", "content" to contentB)
            // A failed supplies save only posts to messageLiveData. The consignee request below is
            // still sent.
            val dataA = ReceivingRepository.setTaskSupplies(paramsA)
            if (dataA != null)
                if (dataA.stateCode != 0)
                    messageLiveData.postValue(dataA)
            // updateTaskSigningInfo is posted, with an empty string, only when this second
            // response succeeds. A successful supplies save alone never triggers it.
            val data = ReceivingRepository.setTempoaryConsignee(paramsB)
            if (data != null)
                if (data.stateCode == 0)
                    updateTaskSigningInfo.postValue("")
                else messageLiveData.postValue(data)
        }
    }

    fun getTaskInDetail(mTaskId: Int) {
        launch(false) {
            val content = mapOf(
                "Id" to mTaskId
            ).toJson().let { Base64Util.encode(it) }
            val params = mapOf("action" to "GetTaskInDetail", "content" to content)
            val data = ReceivingRepository.getTaskInDetail(params)
            if (data != null)
                if (data.stateCode == 0)
                    taskInDetail.postValue(data.data)
                else messageLiveData.postValue(data)
        }
    }

}
