/*
 * View callbacks reporting whether uploading a destination address succeeded or failed.
 */
package com.yx.distribution.order.view

import com.yx.oldbase.base.mvp.IView

interface MapRoutePlanView : IView {
    fun showUploadDestAddressSuccess()

    fun showFailedMessage(failMsg: String?)
}
