/*
 * Declares a Retrofit service whose suspend methods all POST to the same path,
 * "Driver/ObraroTMS.ashx", so the server can only tell the operations apart by the fields or body
 * each caller supplies. Most methods send a form-encoded field map. pushOrderReply has two
 * overloads: a multipart one taking named text parts plus file parts, and one that posts a
 * caller-built raw body. Every result is wrapped in ResponseData, and list results are paged
 * through ResponsePageData or BaseListBean. Being suspend functions, the methods must be called
 * from a coroutine, and Retrofit builds their implementation from these annotations.
 */
package com.yx.distribution.order.logic.network

import com.yx.base.bean.ResponseData
import com.yx.base.bean.ResponsePageData
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.waybill.bean.OrderJournalList
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.distribution.waybill.bean.WaybillOrderNumberBean
import com.yx.oldbase.net.BaseListBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Keeps Kotlin from emitting wildcard type arguments in the Java signatures, so a parameter such
 * as Map<String, Any> reaches Retrofit as Map<String, Object> rather than Map<String, ? extends
 * Object>. Retrofit refuses parameter types that contain wildcards, so removing this would make
 * every field-map method fail when the service is created. The annotation repeated inside
 * pushOrderReply applies the same rule to that map's value type.
 */
@JvmSuppressWildcards
interface OrderService {

    /**
     * 搜索订单
     * @param param 订单参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun postSearchOrder(@FieldMap param: Map<String, Any>): ResponseData<BaseListBean<OrderBean>>

    /**
     * 获取运单列表
     * @param param 运单参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getWaybillList(@FieldMap param: Map<String, Any>): ResponseData<ResponsePageData<WaybillBean>>

    /**
     * 获取运单订单
     * @param param 运单订单参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getWaybillOrder(@FieldMap param: Map<String, Any>): ResponseData<ResponsePageData<WaybillOrderBean>>


    /**
     * 获取运单数量统计
     * @param param 运单数量统计参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getWaybillStatsNumber(@FieldMap param: Map<String, Any>): ResponseData<WaybillOrderNumberBean>

    /**
     * 获取订单详情
     * @param param 订单详情参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getOrderDetail(@FieldMap param: Map<String, Any>): ResponseData<OrderDetailsBean>

    /**
     * 获取订单异常详情
     * @param param 订单异常详情参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getAbnormalOrderDetails(@FieldMap param: Map<String, Any>): ResponseData<OrderDetailsBean>


    /**
     * 返回订单信息
     * @param param 返回订单信息参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getOrder(@FieldMap param: Map<String, Any>): ResponseData<OrderDetailsBean>

    /**
     * 推送订单回复信息
     * @param jsonbody 推送订单回复信息
     * @param parts 推送订单回复信息
     */
    @Multipart
    @POST("Driver/ObraroTMS.ashx")
    suspend fun pushOrderReply(
        @PartMap jsonbody: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part parts: List<MultipartBody.Part>
    ): ResponseData<Unit>


    /**
     * 推送订单回复信息
     * @param requestBody 推送订单回复信息
     */
    @POST("Driver/ObraroTMS.ashx")
    suspend fun pushOrderReply(@Body requestBody: RequestBody): ResponseData<Unit>

    /**
     * 获取回复订单
     * @param param 回复订单参数
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getReplyOrder(
        @FieldMap param: Map<String, Any>
    ): ResponseData<ReplyOrderInfoBean>


    /**
     * POST请求运单推进状态
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun postAdvanceWaybillTransportState(
        @FieldMap param: Map<String, Any>
    ): ResponseData<ResponsePageData<Any>>

    /**
     * POST请求订单推进状态
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun postAdvanceOrderTransportState(
        @FieldMap param: Map<String, Any>
    ): ResponseData<ResponsePageData<Any>>


    /**
     * POST请求订单推进状态
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun advanceOrderTransportState(
        @FieldMap param: Map<String, Any>
    ): ResponseData<Unit>


    /**
     * POST请求订单历史信息
     */
    @FormUrlEncoded
    @POST("Driver/ObraroTMS.ashx")
    suspend fun getOrderJournal(
        @FieldMap param: Map<String, Any>
    ): ResponseData<OrderJournalList>


}
