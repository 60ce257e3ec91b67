/*
 * Gives callers suspending entry points for order and waybill server calls. Each function hands
 * its arguments unchanged to the OrderService method of the same name on one shared service
 * instance, and runs that call inside the request block, so every result comes back wrapped in
 * ResponseData. The singleton holds no state besides that service, so the functions need no
 * particular call order. Parameters travel as string-keyed maps. Paged lists come back as
 * ResponsePageData, while the order search returns the BaseListBean type.
 */
package com.yx.distribution.order.logic

import com.yx.base.bean.ResponseData
import com.yx.base.bean.ResponsePageData
import com.yx.base.extend.request
import com.yx.base.net.ServiceCreator
import com.yx.distribution.order.bean.OrderBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.logic.network.OrderService
import com.yx.distribution.waybill.bean.OrderJournalList
import com.yx.distribution.waybill.bean.ReplyOrderInfoBean
import com.yx.distribution.waybill.bean.WaybillBean
import com.yx.distribution.waybill.bean.WaybillOrderBean
import com.yx.distribution.waybill.bean.WaybillOrderNumberBean
import com.yx.oldbase.net.BaseListBean
import okhttp3.MultipartBody
import okhttp3.RequestBody

object OrderRepository {

    /**
     * Built by ServiceCreator from the OrderService interface. Every function below routes through
     * this one instance rather than creating its own.
     */
    private val orderService = ServiceCreator.create(OrderService::class.java)

    /**
     * 预进场
     */
    suspend fun advanceOrderTransportState(postParams: Map<String, Any>): ResponseData<Unit> = request { orderService.advanceOrderTransportState(postParams) }

    /**
     * 补充订单信息
     */
    suspend fun getOrder(postParams: Map<String, Any>): ResponseData<OrderDetailsBean> = request { orderService.getOrder(postParams) }

    /**
     * 上传回单
     */
    suspend fun pushOrderReply(jsonbody: Map<String, RequestBody>, parts: List<MultipartBody.Part>): ResponseData<Unit> = request { orderService.pushOrderReply(jsonbody, parts) }

    /**
     * 上传回单
     */
    suspend fun pushOrderReply(data: RequestBody): ResponseData<Unit> = request { orderService.pushOrderReply(data) }

    /**
     * 运输中运单列表
     */
    suspend fun getWaybillList(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ResponsePageData<WaybillBean>> = request { orderService.getWaybillList(map) }

    /**
     * 运输中订单列表
     */
    suspend fun getWaybillOrder(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ResponsePageData<WaybillOrderBean>> = request { orderService.getWaybillOrder(map) }

    /**
     * 开单
     */
    suspend fun postAdvanceWaybillTransportState(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ResponsePageData<Any>> = request { orderService.postAdvanceWaybillTransportState(map) }

    /**
     * 车货匹配卸货
     */
    suspend fun postAdvanceOrderTransportState(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ResponsePageData<Any>> = request { orderService.postAdvanceOrderTransportState(map) }


    /**
     * 运单订单数量统计
     */
    suspend fun getWaybillStatsNumber(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<WaybillOrderNumberBean> = request { orderService.getWaybillStatsNumber(map) }

    /**
     * 调价列表
     */
    suspend fun getOrderJournal(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<OrderJournalList> = request { orderService.getOrderJournal(map) }

    /**
     * 异常订单详情
     */
    suspend fun getAbnormalOrderDetails(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<OrderDetailsBean> = request { orderService.getAbnormalOrderDetails(map) }


    /**
     * 查询回单详情信息
     */
    suspend fun getReplyOrder(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<ReplyOrderInfoBean> = request { orderService.getReplyOrder(map) }


    /**
     * 订单详情
     */
    suspend fun getOrderDetail(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<OrderDetailsBean> = request { orderService.getOrderDetail(map) }

    /**
     * 查询订单
     */
    suspend fun postSearchOrder(map: Map<String, @JvmSuppressWildcards Any>): ResponseData<BaseListBean<OrderBean>> = request { orderService.postSearchOrder(map) }

}
