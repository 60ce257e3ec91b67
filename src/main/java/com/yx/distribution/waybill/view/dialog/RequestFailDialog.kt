/*
 * Shows a centered failure dialog whose title comes from the constructor and whose body text comes
 * from setContent. Tapping the close icon dismisses it.
 */
package com.yx.distribution.waybill.view.dialog

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.yx.base.base.BaseDialog
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.ODialogHairvehicleFailBinding
import kotlinx.android.synthetic.main.o_dialog_hairvehicle_fail.view.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class RequestFailDialog(title: String) : BaseDialog<ODialogHairvehicleFailBinding>() {
    private var content: String? = null
    private var mTile = title
    override fun getLayoutId(): Int = R.layout.o_dialog_hairvehicle_fail
    override fun getWidth(): Int = (screenWidth * 0.85).toInt()
    override fun getHeight(): Int = WRAP_CONTENT
    override fun getGravity(): Int = Gravity.CENTER

    /**
     * Only stores the text; initData copies it into the view once, so a call made after that does
     * not change what is shown.
     */
    fun setContent(content: String) {
        this.content = content
    }

    override fun initData() {
        view.tv_title.text = mTile
        view.tv_content.text = content
        view.iv_close.onClick {
            dismiss()
        }
    }


}
