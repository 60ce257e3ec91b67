/*
 * Shows the o_activity_reply_order_exception layout with its view model and, once the base class
 * has set up the view, calls handleClick to attach the click handling.
 */
package com.yx.distribution.order.activity

import com.yx.base.base.BaseVMActivity
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OActivityReplyOrderExceptionBinding
import com.yx.distribution.order.extra.handleClick
import com.yx.distribution.order.vm.ReplyOrderExceptionViewModel

class ReplyOrderExceptionActivity : BaseVMActivity<ReplyOrderExceptionViewModel, OActivityReplyOrderExceptionBinding>() {

    override fun getLayoutId(): Int = R.layout.o_activity_reply_order_exception

    override fun initView() {
        super.initView()
        handleClick()
    }

}
