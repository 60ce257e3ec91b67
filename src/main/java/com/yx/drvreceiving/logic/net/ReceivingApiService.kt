/*
 * Declares the Retrofit calls the receiving module makes: task list, detail and progress log,
 * goods completion, receipt status, counts, signing and upload, receiving clerks and temporary
 * consignees, and task supplies and their types. Every call posts to the same
 * TeamApp/ObraroTMS.ashx path, so the path alone never selects the operation; that comes from the
 * fields the caller puts in the map. Each result arrives wrapped in ResponseData, and paged lists
 * are wrapped again in ReceivingPageData. Retrofit builds the implementation from these
 * annotations.
 */
package com.yx.drvreceiving.logic.net

import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceiveClerkBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.bean.ResponseData
import com.yx.drvreceiving.logic.bean.AddReceivingClerk
import com.yx.drvreceiving.logic.bean.SignABillBen
import com.yx.drvreceiving.logic.bean.SignNumBean
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.bean.TaskDetailBean
import com.yx.drvreceiving.logic.bean.TaskLogBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReceivingApiService {
    /**
     * 获取任务列表
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getTask(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<TaskBean>>

    /**
     * 向服务器提交要执行的操作
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun toCompleteTheGoods(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<Any>

    /**
     * 获取任务详情
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getTaskInDetail(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<TaskDetailBean>

    /**
     * 退出登录
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun logOut(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<*>

    /**
     * 提交回单状态进度
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun receiptStatusProgress(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<Any>

    /**
     * 获取签收人
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getReceiveClerk(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<ReceiveClerkBean>>

    /**
     * 增加收货人
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun addReceiveClerk(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<AddReceivingClerk>

    /**
     * 临时收货人列表
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getTempoaryConsignee(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<ReceiveClerkBean>>

    /**
     * 设置临时收货人列表
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun setTempoaryConsignee(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<Any>

    /**
     * 设置任务物资
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun setTaskSupplies(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<Any>

    /**
     * 获取任务物资
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getTaskSupplies(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<MaterialBean>>

    /**
     * 获取回单的统计数目
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getReceiptCount(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<SignNumBean>

    /**
     * 签单接口
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getReceipt(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<SignABillBen>

    /**
     * 上传回单的接口
     */
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun uploadReceipt(@Body requestBody: RequestBody): ResponseData<Any>

    /**
     * 获取送货物资的种类
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getSuppliesType(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<String>>

    /**
     * 获取任务进行到哪一步了
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun getTaskLog(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReceivingPageData<TaskLogBean>>

    /**
     * 删除收货人
     */
    @FormUrlEncoded
    @POST("TeamApp/ObraroTMS.ashx")
    suspend fun deleteReceiveClerk(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): ResponseData<Any>

}
