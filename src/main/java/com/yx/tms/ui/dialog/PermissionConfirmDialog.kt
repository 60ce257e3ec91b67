/*
 * Modal notice listing the permissions the app uses; the user can only leave it through the
 * confirm view. onViewCreated sizes the window, styles the text, blocks back and outside-touch
 * dismissal, and wires the confirm click to the listener the host passes to setOnConfirmListener.
 * The dialog never dismisses itself: the listener receives the fragment and has to dismiss it.
 * With no listener set, tapping confirm does nothing and the dialog stays open.
 */
package com.yx.tms.ui.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.qmuiteam.qmui.kotlin.onClick
import com.yx.tms.R
import com.yx.tms.logic.utils.CommonUtil

class PermissionConfirmDialog : DialogFragment() {

    private var onConfirmListener: OnConfirmListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.app_layout_permission_confirm,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView and initEvent call requireView, so they run here, after the view exists, rather
        // than in onCreateView.
        initWindow()
        initView()
        initEvent()
    }

    private fun initWindow() {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        dialog?.window?.apply {
            setGravity(Gravity.CENTER)
            // Width is 80% of the display width (1080 px gives 864 px), and height follows the
            // content.
            setLayout((metrics.widthPixels * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun initView() {
        // Returns early when the fragment has no context, leaving the layout's own text.
        if (null == context)
            return

        val content =
            SpannableString("""使用星桥物流APP期间需要获取您以下权限:
1.电话权限:获取手机识别码，用于账号登录风险识别及拨打电话。
2.位置信息:获取粗略或精确位置，系统将根据获取的位置显示订单。
3.相机:用于着装上传、订单小票拍照。
可选权限:读写存储空间、读短信、读联系人、读通话记录、使用麦克风，我们将在首次调用时逐项询问您是否允许开启相关权限。
以上权限的使用场景及用途说明如下:
用于读取和写入图片及与甲方拨打电话。""")

        // Each span pair finds the first index of a heading phrase and covers that many
        // characters. The added lengths match the phrases: 21 for this opening line with its
        // colon, 6 for each numbered heading, 4 for the camera and optional headings, and 17 for
        // the closing heading. The !! makes a failed lookup throw.
        var indexes = CommonUtil.findStrFirstIndexes(content.toString(), "使用星桥物流APP期间需要获取您以下权限:")
        content.setSpan(
            ForegroundColorSpan(CommonUtil.findColor(R.color.color_979797)),
            indexes!![0],
            indexes[0] + 21,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            AbsoluteSizeSpan(CommonUtil.findDimenPixSize(R.dimen.sp_14)),
            indexes[0],
            indexes[0] + 21,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        indexes = CommonUtil.findStrFirstIndexes(content.toString(), "1.电话权限")
        content.setSpan(
            ForegroundColorSpan(CommonUtil.findColor(R.color.color_2a2a2a)),
            indexes!![0],
            indexes[0] + 6,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            indexes[0],
            indexes[0] + 6,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // From here the headings are only bolded and keep the TextView's default color.
        indexes = CommonUtil.findStrFirstIndexes(content.toString(), "2.位置信息")
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            indexes!![0],
            indexes[0] + 6,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        indexes = CommonUtil.findStrFirstIndexes(content.toString(), "3.相机")
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            indexes!![0],
            indexes[0] + 4,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        indexes = CommonUtil.findStrFirstIndexes(content.toString(), "可选权限")
        content.setSpan(
            StyleSpan(Typeface.BOLD),
            indexes!![0],
            indexes[0] + 4,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        indexes =
            CommonUtil.findStrFirstIndexes(content.toString(), "以上权限的使用场景及用途说明如下:")
        content.setSpan(
            ForegroundColorSpan(CommonUtil.findColor(R.color.color_979797)),
            indexes!![0],
            indexes[0] + 17,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        content.setSpan(
            AbsoluteSizeSpan(CommonUtil.findDimenPixSize(R.dimen.sp_12)),
            indexes[0],
            indexes[0] + 17,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.tvContent).text = content
    }

    private fun initEvent() {
        if (null == dialog) {
            return
        }
        dialog?.setCanceledOnTouchOutside(false)
        // Returning true for the back key consumes it, so back cannot close the dialog; other keys
        // fall through.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        requireView().findViewById<View>(R.id.tvConfirm).onClick {
            onConfirmListener?.onConfirm(this@PermissionConfirmDialog)
        }
    }

    fun setOnConfirmListener(onConfirmListener: OnConfirmListener?) {
        this.onConfirmListener = onConfirmListener
    }

    override fun getTheme(): Int {
        return R.style.DialogNoTitleRoundCornerStyle
    }

    interface OnConfirmListener {
        fun onConfirm(dialogFragment: DialogFragment?)
    }
}
