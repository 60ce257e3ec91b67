/*
 * Centered confirmation dialog showing a title and HTML-rendered content. The commit button runs
 * the optional callback with the dialog, then dismisses; cancel only dismisses. Content is read in
 * initData, so setContent must be called before that runs.
 */
package com.yx.base.common

import android.text.Html
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import com.yx.base.base.BaseDialog
import com.yx.oldbase.R
import com.yx.oldbase.databinding.ODialogConfirmBinding

import org.jetbrains.anko.sdk27.coroutines.onClick

class ConfirmDialog(title: String) : BaseDialog<ODialogConfirmBinding>() {

    override fun getLayoutId(): Int = R.layout.o_dialog_confirm
    private var callBack: ((ConfirmDialog) -> Unit)? = null
    private var content: String? = null
    private var mTile = title

    /**
     * Takes 0.85 of the screen width, so 1080 px gives 918.
     */
    override fun getWidth(): Int = (screenWidth * 0.85).toInt()

    override fun getHeight() = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity() = Gravity.CENTER

    fun addCallBack(callBack: (ConfirmDialog) -> Unit) {
        this.callBack = callBack
    }

    fun setContent(content: String) {
        this.content = content
    }

    override fun initData() {
        requireView().findViewById<TextView>(R.id.tv_title).text = mTile
        requireView().findViewById<TextView>(R.id.tv_content).text = Html.fromHtml(content)
    }

    override fun initEvent() {
        requireView().findViewById<TextView>(R.id.tv_commit).onClick {
            // The callback runs before dismiss, so it still receives a live dialog.
            callBack?.invoke(this@ConfirmDialog)
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tv_cancel).onClick {
            dismiss()
        }
    }
}
