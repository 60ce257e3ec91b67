/*
 * Hosts the delivery-order screen as two pages in a ViewPager, one WaybillFragment for PROCESSING
 * waybills and one for COMPLETED, with a QMUITabSegment as the tab strip. initData asks the view
 * model for the abnormal-number count, and observe stores the result. initEvents builds the pager
 * first and then the tabs, which must be added in the same order as the pages because the segment
 * is linked without adapter titles.
 */
package com.yx.distribution.waybill.view.fragment

import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.qmuiteam.qmui.widget.tab.QMUITabSegment
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.ExceptionNumBean
import com.yx.distribution.order.databinding.OFragmentMyOrderBinding
import com.yx.distribution.order.fragment.vm.MyOrderViewModel
import com.yx.distribution.waybill.sealed.WaybillStatus
import com.yx.oldbase.adapter.FragmentAdapter
import com.yx.oldbase.base.BaseVMFragment
import com.yx.oldbase.yxutil.util.ColorUtils
import com.yx.oldbase.yxutil.util.ConvertUtils

/**
 * 描述：配送订单
 */
class MyOrderFragment : BaseVMFragment<MyOrderViewModel, OFragmentMyOrderBinding>() {
    private var exceptionNumBean: ExceptionNumBean? = null
    /**
     * Converted from 14sp once per instance and used as both the normal and the selected text size
     * of each tab.
     */
    private val tabTextSize = ConvertUtils.sp2px(14f)
    override fun getToPaddingLayout(): View {
       return mViewBinding.tvTitle
    }

    override fun getLayoutResId(): Int = R.layout.o_fragment_my_order

    override fun viewModelClass(): Class<MyOrderViewModel> = MyOrderViewModel::class.java

    override fun initData() {
        mViewModel.postAbnormalNumber()
    }

    override fun initEvents() {
        mViewBinding.vm = mViewModel
        val pagerAdapter: ArrayList<Fragment> = ArrayList()
        pagerAdapter.add(WaybillFragment.getInstance(WaybillStatus.PROCESSING))
        pagerAdapter.add(WaybillFragment.getInstance(WaybillStatus.COMPLETED))
        val viewPager = view!!.findViewById<ViewPager>(R.id.viewPager)
        // With two pages this limit keeps both pages' fragments from being destroyed when the user
        // switches tabs.
        viewPager.offscreenPageLimit = pagerAdapter.size
        val adapter =
            FragmentAdapter(childFragmentManager, pagerAdapter)
        viewPager.adapter = adapter
        val tabSegment = view!!.findViewById<QMUITabSegment>(R.id.tabSegment)
        // The segment is reset before any tab is added, so it starts from no tabs.
        tabSegment.reset()
        //Tab设置
        val builder = tabSegment.tabBuilder()
            .setGravity(Gravity.CENTER)
        tabSegment.setIndicator(
            QMUITabIndicator(
                ConvertUtils.dp2px(2f),
                false,
                true
            )
        )
        //待处理
        builder.setText(getString(R.string.o_processing))
        builder.setTextSize(tabTextSize, tabTextSize)
        // The first color is used for an unselected tab, the second for the selected one.
        builder.setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
        tabSegment.addTab(builder.build(tabSegment.context))

        //已配送
        builder.setText(getString(R.string.o_completed))
        builder.setTextSize(tabTextSize, tabTextSize)
        builder.setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
        tabSegment.addTab(builder.build(tabSegment.context))
        tabSegment.setSmoothScrollingEnabled(true)
        // Passing false keeps the two tabs added above instead of taking titles from the adapter,
        // so tab i selects page i.
        tabSegment.setupWithViewPager(viewPager, false);
        tabSegment.notifyDataChanged()
    }

    override fun observe() {
        // Both observers hide progress, so the progress display ends whether the count request
        // succeeds or fails.
        mViewModel.abnormalNumber
            .observe(viewLifecycleOwner, object : Observer<ExceptionNumBean> {
                override fun onChanged(it: ExceptionNumBean?) {
                    hideProgress()
                    exceptionNumBean = it
                }
            })
        mViewModel.liveDataFail.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                hideProgress()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() = MyOrderFragment()
    }

}
