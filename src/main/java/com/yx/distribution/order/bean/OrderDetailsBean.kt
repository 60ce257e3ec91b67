/*
 * Models the order-detail response that Gson reads: each key named in @SerializedName fills the
 * matching property, and the single "Entity" object carries the whole order through nested beans
 * for people, sites, waybill, goods, costs and abnormal reports. Every class implements
 * Serializable, so Java serialization can write the whole tree; adding a nested type that is not
 * Serializable would make that fail with NotSerializableException. When a class has no no-argument
 * constructor, Gson builds it without running the constructor, so a key missing from the JSON
 * leaves even a non-null Kotlin property holding null.
 */
package com.yx.distribution.order.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only this outer wrapper is a data class, so only it gets generated equals, hashCode and copy;
 * the nested beans compare by identity.
 */
data class OrderDetailsBean(
    @SerializedName("Entity") var entity: EntityBean
) : Serializable {
    class EntityBean(
        @SerializedName("Abnormals") val abnormals: Abnormal,
        @SerializedName("OrderId") var orderId: String,// 配送主键Id
        @SerializedName("CreateOrder") var createOrder: Long,// 下单时间。时间戳
        @SerializedName("BusinessUser") var businessUser: BusinessUserBean,// 终端业务员
        @SerializedName("Customer") var customer: CustomerBean,// 客户
        @SerializedName("DeliverySite") var deliverySite: DeliverySiteBean,// 发货人站点
        @SerializedName("ReceivingSite") var receivingSite: ReceivingSiteBean,// 收货人站点
        @SerializedName("Waybill") var waybill: WayBillBean,// 运单
        @SerializedName("Other") val other: Other,
        @SerializedName("Goods") var goods: List<GoodBean>,// 品类
        @SerializedName("Cost") var cost: CostBean,// 费用
        @SerializedName("IsAbnormal") @get:JvmName("getIsAbnormal") var isAbnormal: Boolean , //异常上报
        @SerializedName("ReplyState") var replyState: Int, // 异常独立回复
        @SerializedName("ReplyStateDescription") var replyStateDescription: String ,
        @SerializedName("AbnormalIds") val abnormalIds: List<Int> // 异常原因状态code
    ) : Serializable



    /**
     * The invoice, receipt and urgent flags are typed as String, so callers compare their text
     * rather than test a boolean.
     */
    class Other(
        @SerializedName("IsInvoice") @get:JvmName("getIsInvoice") val isInvoice: String,
        @SerializedName("IsReceipt") @get:JvmName("getIsReceipt") val isReceipt: String,
        @SerializedName("IsUrgent") @get:JvmName("getIsUrgent") val isUrgent: String,
        @SerializedName("PickUpGoodsType") val pickUpGoodsType: String,
        @SerializedName("Remark") val remark: String,
    ) : Serializable
    class BusinessUserBean(
        @SerializedName("Name") var name: String,// 人员名字
        @SerializedName("Phone") var phone: String// 人员电话
    ) : Serializable

    class CustomerBean(
        @SerializedName("Name") var name: String,// 姓名
        @SerializedName("BeginAt") var beginAt: Long,
        @SerializedName("EndAt") var endAt: Long,
        @SerializedName("CustomerOrderID") var customerOrderID: String,
        @SerializedName("CustomerWaybillId") var customerWaybillId: String
    ) : Serializable

    class DeliverySiteBean(
        @SerializedName("Name") var name: String,// 公司名称
        @SerializedName("User") var user: String,// 联系人姓名
        @SerializedName("Phone") var phone: String,// 联系人电话
        @SerializedName("Address") var address: String,// 发货地址
        @SerializedName("SiteId") var siteId: String,// 发货地址的id
        @SerializedName("Gaode") var gaode: GaodeBean// 发货人经纬度
    ) : Serializable

    /**
     * siteId here is an Int, while DeliverySiteBean keeps its siteId as a String, so each JSON
     * value must match its own declared type.
     */
    class ReceivingSiteBean(
        @SerializedName("Name") var name: String,// 公司名字
        @SerializedName("User") var user: String,// 收货人
        @SerializedName("Phone") var phone: String,// 收货人电话
        @SerializedName("Address") var address: String,// 收货地址
        @SerializedName("SiteId") var siteId: Int,// 收货地点Id
        @SerializedName("Gaode") var gaode: GaodeBean// 收货人经纬度
    ) : Serializable

    class WayBillBean(
        @SerializedName("Id") var id: String,// 配送id
        @SerializedName("State") var state: Int
    ) : Serializable

    /**
     * billingDistance is a String while every fee is a Double, so the distance must be parsed
     * before any arithmetic.
     */
    class CostBean(
        @SerializedName("BillingDistance") var billingDistance: String,// 计取里程（公里）
        @SerializedName("SettlementType") var settlementType: String,// 配送结算方式
        @SerializedName("Freight") var freight: Double,// 运费
        @SerializedName("PickUpCharge") var pickUpCharge: Double,// 提货费
        @SerializedName("LoadingFee") var loadingFee: Double,// 装卸费
        @SerializedName("LandingCharge") var landingCharge: Double,// 落地费
        @SerializedName("Premium") var premium: Double,// 保费
        @SerializedName("OtherFee") var otherFee: Double// 其他费用
    ) : Serializable

    /**
     * sumWeight and volume are Strings and need parsing before calculations, while count is
     * already an Int.
     */
    class GoodBean(
        @SerializedName("GoodsName") var goodsName: String,// 品名
        @SerializedName("Count") var count: Int,// 件数
        @SerializedName("SumWeight") var sumWeight: String,// 货重（公斤）
        @SerializedName("Volume") var volume: String,// 体积（立方）
        @SerializedName("IsColdChain") var isColdChain: Boolean,// 是否冷链
        @SerializedName("Unit") var unit: String// 单位
    ) : Serializable

    /**
     * Both DeliverySiteBean and ReceivingSiteBean use this pair of Doubles for their coordinates.
     */
    class GaodeBean(
        @SerializedName("Lng") var lng: Double,// 经度
        @SerializedName("Lat") var lat: Double// 纬度
    ) : Serializable
    /**
     * reportImgList holds several image entries while imgLink is a single String, and processingAt
     * and reportAt are Long values like createOrder.
     */
    class Abnormal(
        @SerializedName("IsProcessing") val isProcessing: Boolean,
        @SerializedName("ProcessingAt") val processingAt: Long,
        @SerializedName("ProcessingReport") val processingReport: String,
        @SerializedName("AbnormalId") val abnormalId: Int,
        @SerializedName("ProcessingName") val processingName: String,
        @SerializedName("Driver") val driver: String,
        @SerializedName("ReportContent") val reportContent: String,
        @SerializedName("ReportImgList") val reportImgList: List<String>,
        @SerializedName("ImgLink") val imgLink: String,
        @SerializedName("ReportAddress") val reportAddress: String,
        @SerializedName("ReportAt") val reportAt: Long
    ) : Serializable

}
