package com.yx.distribution.order.vm

import com.yx.base.base.BaseViewModel

/**
 * 异常回单页面View Model
 */
class ReplyOrderExceptionViewModel : BaseViewModel()
