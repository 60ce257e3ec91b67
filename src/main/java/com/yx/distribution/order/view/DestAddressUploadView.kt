/*
 * View callbacks a presenter uses to report destination-address upload outcomes.
 */
package com.yx.distribution.order.view

import com.yx.oldbase.base.mvp.IView

interface DestAddressUploadView : IView {

    fun showSuccessPushPointError()

    fun showFailedMessage(failMsg: String?)
}
