/*
 * Fetches receiving-task data from the server and exposes the results as LiveData for a screen to
 * observe. Each public method runs inside the inherited launch block and builds a content map. It
 * turns that map into JSON, Base64-encodes it and sends it with an action name through
 * ReceivingRepository. A non-null reply with stateCode 0 has its data posted to that method's own
 * LiveData. Any other code posts the whole reply to the inherited messageLiveData, and a null
 * reply posts nothing.
 */
package com.yx.drvreceiving.logic.viewmodel

import androidx.lifecycle.MutableLiveData
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.extend.toJson
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.bean.TaskDetailBean
import com.yx.drvreceiving.logic.net.ReceivingRepository
import com.yx.oldbase.common.CommonConstants
import com.yx.oldbase.utils.Base64Util

/**
 * @des 开始收货
 */
open class StartReceivingModel : BaseViewModel() {

    /**
     * Created lazily on first access, so observers and posts share one instance for the life of
     * the model.
     */
    val taskLiveData: MutableLiveData<ReceivingPageData<TaskBean>> by lazy { MutableLiveData<ReceivingPageData<TaskBean>>() }
    val taskSupplies: MutableLiveData<ReceivingPageData<MaterialBean>> by lazy { MutableLiveData<ReceivingPageData<MaterialBean>>() }
    /**
     * Typed Any, so observers receive whatever data the status reply carries and must cast it
     * themselves.
     */
    val receiptStatus: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val taskInDetail: MutableLiveData<TaskDetailBean> by lazy { MutableLiveData<TaskDetailBean>() }

    /**
     * 分页查询收货任务
     */
    fun getTask(taskId: Int, useLoading: Boolean = true) {
        launch(useLoading) {
            val params: MutableMap<String, Any> = mutableMapOf()
            val content: MutableMap<String, Any> = mutableMapOf()
            val page: MutableMap<String, Any> = mutableMapOf()
            // The page index is fixed at 1, so this method only ever requests the first PAGE_SIZE
            // rows.
            page["CurPageIndex"] = 1
            page["PageSize"] = CommonConstants.PAGE_SIZE
            content["Page"] = page
            content["Id"] = taskId
            content["TaskNumber"] = ""
            params["action"] = "GetTask"
            // The server reads the action key to pick the operation and receives the parameters
            // only as this Base64 text, for example the JSON of a map holding Id 7.
            params["content"] = Base64Util.encode(content.toJson())
            val responseData = ReceivingRepository.getTask(params)
            // A null reply is dropped without posting anything, so observers get no error signal.
            responseData?.let {
                if (it.stateCode == 0) {
                    taskLiveData.postValue(it.data)
                } else {
                    // The whole reply is posted rather than just its message, so observers can
                    // read stateCode too.
                    messageLiveData.postValue(responseData)
                }
            }

        }
    }

    /**
     * 查询收货任务的物资
     */
    fun getReceiptCount(taskId: Int) {
        // Passes false for the same loading flag that getTask exposes as useLoading.
        launch(false) {
            val params: MutableMap<String, Any> = mutableMapOf()
            val content: MutableMap<String, Any> = mutableMapOf()
            content["Id"] = taskId
            params["action"] = "GetTaskSupplies"
            params["content"] = Base64Util.encode(content.toJson())
            val responseData = ReceivingRepository.getTaskSupplies(params)
            responseData?.let {
                if (it.stateCode == 0) {
                    taskSupplies.postValue(it.data)
                } else {
                    messageLiveData.postValue(responseData)
                }
            }

        }
    }

    /**
     * 收货任务的进度状态
     */
    fun receiptStatusProgress(taskId: Int, taskState: Int) {
        launch {
            val params: MutableMap<String, Any> = mutableMapOf()
            val content: MutableMap<String, Any> = mutableMapOf()
            content["Id"] = taskId
            // taskState is sent as State unchecked, so any integer reaches the server.
            content["State"] = taskState
            params["action"] = "ReceiptStatusProgress"
            params["content"] = Base64Util.encode(content.toJson())
            val responseData = ReceivingRepository.receiptStatusProgress(params)
            responseData?.let {
                if (it.stateCode == 0) {
                    // postValue hands the value to the main thread, and if two replies arrive
                    // before it runs, observers see only the later one.
                    receiptStatus.postValue(it.data)
                } else {
                    messageLiveData.postValue(responseData)
                }
            }

        }
    }

    /**
     * 查询收货任务详细
     */
    fun getTaskInDetail(mTaskId: Int) {
        launch(false) {
            val params: MutableMap<String, Any> = mutableMapOf()
            val content: MutableMap<String, Any> = mutableMapOf()
            content["Id"] = mTaskId
            params["action"] = "GetTaskInDetail"
            params["content"] = Base64Util.encode(content.toJson())
            val responseData = ReceivingRepository.getTaskInDetail(params)
            responseData?.let {
                if (it.stateCode == 0) {
                    taskInDetail.postValue(it.data)
                } else {
                    messageLiveData.postValue(responseData)
                }
            }

        }
    }
}
