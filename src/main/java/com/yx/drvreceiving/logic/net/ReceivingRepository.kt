/*
 * Exposes the receiving module's remote calls as suspend functions. Each one passes its caller's
 * parameter map (or, for the upload, a request body) straight to one method of a
 * ReceivingApiService proxy and runs that call inside the shared request helper. Two proxies of
 * the same interface are kept: one built by ServiceCreator for ordinary calls, and one built by
 * FileServiceCreator that only uploadReceipt uses. Both are built on first use and reused for the
 * object's lifetime, so no setup call is needed first.
 */
package com.yx.drvreceiving.logic.net

import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.bean.ResponseData
import com.yx.base.extend.request
import com.yx.base.net.FileServiceCreator
import com.yx.base.net.ServiceCreator
import com.yx.drvreceiving.logic.bean.AddReceivingClerk
import com.yx.drvreceiving.logic.bean.SignABillBen
import com.yx.drvreceiving.logic.bean.SignNumBean
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.bean.TaskDetailBean
import com.yx.drvreceiving.logic.bean.TaskLogBean
import okhttp3.RequestBody
import retrofit2.http.FieldMap

object ReceivingRepository {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls from different coroutines
     * still build only one proxy.
     */
    private val apiService by lazy {
        ServiceCreator.create(ReceivingApiService::class.java)
    }

    // Separate service instance used for file uploads
    private val apiFileService by lazy {
        // Only uploadReceipt reaches this proxy, and every other method goes through apiService,
        // so a new file endpoint must be routed here explicitly.
        FileServiceCreator.create(ReceivingApiService::class.java)
    }

    /**
     * The map is forwarded unchanged and nothing here checks or adds keys, so key names and value
     * types must already match what the endpoint expects.
     */
    suspend fun getTask(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<TaskBean>> =
        request { apiService.getTask(params) }

    suspend fun getReceiptCount(@FieldMap params: Map<String, Any>): ResponseData<SignNumBean> =
        request {
            apiService.getReceiptCount(params)
        }

    suspend fun getTaskInDetail(@FieldMap params: Map<String, Any>): ResponseData<TaskDetailBean> =
        request {
            apiService.getTaskInDetail(params)
        }

    suspend fun getTaskSupplies(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<MaterialBean>> =
        request {
            apiService.getTaskSupplies(params)
        }

    suspend fun getReceiveClerk(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<ReceiveClerkBean>> =
        request {
            apiService.getReceiveClerk(params)
        }

    suspend fun addReceiveClerk(@FieldMap params: Map<String, Any>): ResponseData<AddReceivingClerk> =
        request {
            apiService.addReceiveClerk(params)
        }

    suspend fun deleteReceiveClerk(@FieldMap params: Map<String, Any>): ResponseData<Any> =
        request {
            apiService.deleteReceiveClerk(params)
        }

    suspend fun receiptStatusProgress(@FieldMap params: Map<String, Any>): ResponseData<Any> =
        request {
            apiService.receiptStatusProgress(params)
        }

    suspend fun getSuppliesType(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<String>> =
        request {
            apiService.getSuppliesType(params)
        }

    /**
     * Unlike the other methods this returns a star-projected ResponseData, so callers can read the
     * payload only as Any?.
     */
    suspend fun logout(@FieldMap params: Map<String, Any>): ResponseData<*> =
        request {
            apiService.logOut(params)
        }

    suspend fun toCompleteTheGoods(@FieldMap params: Map<String, Any>): ResponseData<Any> =
        request {
            apiService.toCompleteTheGoods(params)
        }

    suspend fun getTaskLog(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<TaskLogBean>> =
        request {
            apiService.getTaskLog(params)
        }

    /**
     * Takes a prebuilt RequestBody instead of a parameter map, so the caller is responsible for
     * building the body, including its content type.
     */
    suspend fun uploadReceipt(data: RequestBody): ResponseData<Any> =
        request {
            apiFileService.uploadReceipt(data)
        }

    suspend fun getReceipt(@FieldMap params: Map<String, Any>): ResponseData<SignABillBen> =
        request {
            apiService.getReceipt(params)
        }

    /**
     * Returns the same page type as getReceiveClerk, so both results can be handled by the same
     * ReceiveClerkBean code.
     */
    suspend fun getTempoaryConsignee(@FieldMap params: Map<String, Any>): ResponseData<ReceivingPageData<ReceiveClerkBean>> =
        request {
            apiService.getTempoaryConsignee(params)
        }

    /**
     * The set methods return ResponseData<Any>, so callers judge the outcome from the response
     * envelope rather than from a typed payload.
     */
    suspend fun setTaskSupplies(@FieldMap params: Map<String, Any>): ResponseData<Any> =
        request {
            apiService.setTaskSupplies(params)
        }

    suspend fun setTempoaryConsignee(@FieldMap params: Map<String, Any>): ResponseData<Any> =
        request {
            apiService.setTempoaryConsignee(params)
        }
}
