/*
 * Shows abnormal orders under two tabs, unhandled then handled, with each tab backed by an
 * AbnormalHandleFragment inside a ViewPager. initData builds the fragment list that initView later
 * gives to the pager adapter. fragments stays null until initData runs, and then the let below
 * leaves the pager without an adapter. The tabs are styled through one shared builder: gray normal
 * and primary selected text at 14sp, and a 2dp indicator.
 */
package com.yx.distribution.order.activity

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.yx.distribution.order.R
import com.yx.distribution.order.fragment.AbnormalHandleFragment
import com.yx.distribution.order.fragment.vm.AbnormalHandleViewModel
import com.yx.oldbase.adapter.FragmentAdapter
import com.yx.oldbase.base.BaseVmActivity
import com.yx.oldbase.yxutil.util.ColorUtils
import com.yx.oldbase.yxutil.util.ConvertUtils

/**
 * 异常单
 *
 */
class AbnormalOrderActivity :
    BaseVmActivity<AbnormalHandleViewModel, ViewDataBinding>() {

    private var fragments: List<Fragment>? = null
    private val tabTextSize: Int = ConvertUtils.sp2px(14f)


    override fun viewModelClass(): Class<AbnormalHandleViewModel> =
        AbnormalHandleViewModel::class.java


    override fun getLayoutResId() = R.layout.o_activity_abnormal_order

    override fun initData() {
        // List order must match the tab order below: index 0 is unhandled, index 1 is handled.
        fragments = mutableListOf<Fragment>().apply {
            add(AbnormalHandleFragment.newInstance("", AbnormalHandleFragment.OrderState.UNHANDLE))
            add(AbnormalHandleFragment.newInstance("", AbnormalHandleFragment.OrderState.HANDLE))
        }
    }

    override fun initView() {
        findViewById<QMUITabSegment>(R.id.tabSegment)?.apply {
            // Clears any existing tabs so that the two added below are not appended to old ones.
            reset()
            val tabBuilder = tabBuilder().setGravity(Gravity.CENTER)
            setIndicator(QMUITabIndicator(ConvertUtils.dp2px(2f), false, true))
            tabBuilder.setText(getString(R.string.o_unhandled_exception))
                .setTextSize(tabTextSize, tabTextSize)
                .setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
            this.addTab(tabBuilder.build(context))
            // The same builder is reused, so settings made for the first tab carry over and only
            // the text really changes.
            tabBuilder.setText(getString(R.string.o_handled_exception))
                .setTextSize(tabTextSize, tabTextSize)
                .setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
            this.addTab(tabBuilder.build(context))
            // Passing false keeps the tab texts set above rather than taking titles from the pager
            // adapter.
            setupWithViewPager(this@AbnormalOrderActivity.findViewById(R.id.viewPager), false)
            notifyDataChanged()
        }

        findViewById<ViewPager>(R.id.viewPager)?.apply {
            adapter = fragments?.let {
                FragmentAdapter(supportFragmentManager, it)
            }
        }
    }
}
