/*
 * Shows a bottom-sheet dialog from a fixed layout whose cancel view dismisses it. It opts out of
 * the default height and asks for a quarter of the app screen height, so a 2000 px screen gives a
 * 500 px dialog.
 */
package com.yx.personal.ui.fragment

import com.yx.oldbase.base.BaseBottomSheetDialogFragment
import com.yx.oldbase.yxutil.util.ScreenUtils
import com.yx.personal.R
import kotlinx.android.synthetic.main.u_fragment_test_test.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class TestFragment : BaseBottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): TestFragment {
            return TestFragment()
        }
    }

    override fun initEvents() {
        // tvCancelDialogTest is resolved through the synthetic import of u_fragment_test_test, so
        // it only exists once that layout is inflated.
        tvCancelDialogTest.onClick {
            dismiss()
        }
    }

    override fun getLayoutResId(): Int = R.layout.u_fragment_test_test

    /**
     * 设置弹窗高度
     */
    override fun getDialogHeight() = (ScreenUtils.getAppScreenHeight() * 0.25).toInt()

    /**
     * 是否以默认的方式弹出弹窗
     */
    override fun isDefaultHeight() = false
}
