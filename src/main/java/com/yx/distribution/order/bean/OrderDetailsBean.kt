package com.yx.distribution.order.bean

import java.io.Serializable

/**
 * Equality covers only Entity, and EntityBean is not a data class, so two beans are equal only
 * when they share the same EntityBean instance.
 */
data class OrderDetailsBean(
    var Entity: EntityBean
) : Serializable {
    /**
     * Every nested type is Serializable because serializing this bean writes the whole object
     * graph, and one non-serializable field type makes the write fail with
     * NotSerializableException.
     */
    class EntityBean(
        val Abnormals: Abnormal,
        var OrderId: String,// 配送主键Id
        var CreateOrder: Long,// 下单时间。时间戳
        var BusinessUser: BusinessUserBean,// 终端业务员
        var Customer: CustomerBean,// 客户
        var DeliverySite: DeliverySiteBean,// 发货人站点
        var ReceivingSite: ReceivingSiteBean,// 收货人站点
        var Waybill: WayBillBean,// 运单
        val Other: Other,
        var Goods: List<GoodBean>,// 品类
        var Cost: CostBean,// 费用
        var IsAbnormal: Boolean , //异常上报
        var ReplyState: Int, // 异常独立回复
        var ReplyStateDescription: String ,
        val AbnormalIds: List<Int> // 异常原因状态code
    ) : Serializable



    class Other(
        val IsInvoice: String,
        val IsReceipt: String,
        val IsUrgent: String,
        val PickUpGoodsType: String,
        val Remark: String,
    ) : Serializable
    class BusinessUserBean(
        var Name: String,// 人员名字
        var Phone: String// 人员电话
    ) : Serializable

    class CustomerBean(
        var Name: String,// 姓名
        var BeginAt: Long,
        var EndAt: Long,
        var CustomerOrderID: String,
        var CustomerWaybillId: String
    ) : Serializable

    class DeliverySiteBean(
        var Name: String,// 公司名称
        var User: String,// 联系人姓名
        var Phone: String,// 联系人电话
        var Address: String,// 发货地址
        var SiteId: String,// 发货地址的id
        var Gaode: GaodeBean// 发货人经纬度
    ) : Serializable

    class ReceivingSiteBean(
        var Name: String,// 公司名字
        var User: String,// 收货人
        var Phone: String,// 收货人电话
        var Address: String,// 收货地址
        var SiteId: Int,// 收货地点Id
        var Gaode: GaodeBean// 收货人经纬度
    ) : Serializable

    class WayBillBean(
        var Id: String,// 配送id
        var State: Int
    ) : Serializable

    /**
     * The fees are Double, but BillingDistance is a String and must be parsed before any
     * arithmetic.
     */
    class CostBean(
        var BillingDistance: String,// 计取里程（公里）
        var SettlementType: String,// 配送结算方式
        var Freight: Double,// 运费
        var PickUpCharge: Double,// 提货费
        var LoadingFee: Double,// 装卸费
        var LandingCharge: Double,// 落地费
        var Premium: Double,// 保费
        var OtherFee: Double// 其他费用
    ) : Serializable

    /**
     * Count is an Int, but SumWeight and Volume are Strings and need parsing before they are
     * summed.
     */
    class GoodBean(
        var GoodsName: String,// 品名
        var Count: Int,// 件数
        var SumWeight: String,// 货重（公斤）
        var Volume: String,// 体积（立方）
        var IsColdChain: Boolean,// 是否冷链
        var Unit: String// 单位
    ) : Serializable

    /**
     * Longitude comes before latitude, so positional construction must pass them in that order.
     */
    class GaodeBean(
        var Lng: Double,// 经度
        var Lat: Double// 纬度
    ) : Serializable
    class Abnormal(
        val IsProcessing: Boolean,
        val ProcessingAt: Long,
        val ProcessingReport: String,
        val AbnormalId: Int,
        val ProcessingName: String,
        val Driver: String,
        val ReportContent: String,
        val ReportImgList: List<String>,
        val ImgLink: String,
        val ReportAddress: String,
        val ReportAt: Long
    ) : Serializable

}
