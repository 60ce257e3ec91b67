/*
 * View contract for the order-exception upload screen: a presenter drives the loading dialog,
 * hands over the fetched error reasons, and reports either push success or a failure message that
 * may be null.
 */
package com.yx.distribution.order.view

import com.yx.distribution.order.bean.ErrorReasonBean
import com.yx.oldbase.base.mvp.IView

interface ErrorUploadView : IView {

    /**
     * 显示加载框
     */
    fun showLoading()

    /**
     * 隐藏加载框
     */
    fun hideLoading()

    /**
     *  成功 获取 异常订单原因列表
     */
    fun showSuccessGetOrderErrorReason(listData: ArrayList<ErrorReasonBean.ErrorReasonListBean>)


    /**
     *  成功 推送订单 异常信息
     */
    fun showSuccessPushException()

    /**
     * 显示获取失败消息
     */
    fun showFailedMessage(failMsg: String?)
}
