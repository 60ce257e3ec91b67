/*
 * Shows a modal privacy notice whose policy title opens PrivacyPolicyActivity when tapped, and
 * reports the user's choice to a registered listener. onViewCreated runs three steps in order
 * after the layout is inflated: it sizes the window, builds the linked text and wires the buttons.
 * The only shared state is the listener set through setOnConfirmListener, which the confirm and
 * cancel buttons read when clicked. Closing is left to the listener: outside touches and the back
 * key are blocked, and neither button dismisses the dialog itself.
 */
package com.yx.tms.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.qmuiteam.qmui.kotlin.onClick
import com.yx.drvreceiving.ui.activity.PrivacyPolicyActivity
import com.yx.tms.R
import com.yx.tms.logic.utils.CommonUtil

class PrivacyDialog: DialogFragment() {

    override fun getTheme(): Int = R.style.DialogNoTitleRoundCornerStyle

    /**
     * Null until setOnConfirmListener is called; while it is null, the confirm and cancel buttons
     * do nothing.
     */
    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
            = inflater.inflate(R.layout.app_layout_privacy, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
        initEvent()
    }

    /**
     * Sets the dialog window to 80% of the screen width, for example 864 px on a 1080 px display,
     * with its height following the content.
     */
    private fun initWindow() {
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog?.window?.let {
            it.setGravity(17)
            it.setLayout((dm.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initView() {
        val text = "亲爱的用户，感谢您一直以来的支持！为了更好的保护您的权益，同时遵守相关监管要求，我们更新了《示例TMS运输管理系统隐私政策》，同时请您认真阅读示例APP用户隐私协议并同意后我们才能为您继续提供服务。特此告知，如给您带来不变望请谅解！\n\n点击阅读《示例TMS运输管理系统隐私政策》详细"
        val ss = SpannableString(text)

        val indexList = CommonUtil.findStrFirstIndexes(ss.toString(), "《示例TMS运输管理系统隐私政策》")
        // The notice contains the bracketed title twice, and each returned start index gets its
        // own clickable span covering that title.
        indexList!!.forEach { index ->
            // 17 is the length of the policy title including the brackets
            ss.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(context, PrivacyPolicyActivity::class.java))
                }

                // The super call underlines the text and sets its colour to the paint's link
                // colour, and the next line then replaces that colour with the accent colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = CommonUtil.findColor(R.color.colorAccent)
                    ds.linkColor = CommonUtil.findColor(R.color.color_979797)
                }

            }, index, index + 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        }

        (view?.findViewById<View>(R.id.tvContent) as TextView).apply {
            this.highlightColor = CommonUtil.findColor(R.color.color_EDEDED)
            this.text = ss
            // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so
            // the title would not open the policy screen; highlightColor above tints a link while
            // it is pressed.
            this.movementMethod = LinkMovementMethod.getInstance()
        }

    }

    private fun initEvent() {
        // When the fragment is not shown as a dialog there is no Dialog, so all event wiring is
        // skipped.
        val dialog = dialog?: return
        dialog.setCanceledOnTouchOutside(false)
        // Consume the back key so the dialog can only be closed by the buttons
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }

        (view?.findViewById<View>(R.id.tvConfirm) as TextView).onClick {
            // Passes this fragment so the listener can dismiss it, since the click itself does
            // not.
            onConfirmListener?.onConfirm(dialog = this@PrivacyDialog)
        }
        (view?.findViewById<View>(R.id.tvCancel) as TextView).onClick {
            onConfirmListener?.onCancel(dialog = this@PrivacyDialog)
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?) {
        this.onConfirmListener = onConfirmListener
    }

    interface OnConfirmListener {
        fun onConfirm(dialog: DialogFragment)
        fun onCancel(dialog: DialogFragment)
    }
}
