/*
 * Hosts two AbnormalHandleFragment pages for one waybill, unhandled and handled abnormal orders,
 * behind a two-tab segment linked to a ViewPager. initData builds the fragment list from the
 * waybill id in the intent. initView reads that list to create the pager adapter, so initData must
 * run first, or else the pager gets no adapter. Tab order matches fragment order, so the first tab
 * shows the unhandled page.
 */
package com.yx.distribution.waybill.view.activity

import android.view.Gravity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator
import com.yx.distribution.order.R
import com.yx.distribution.order.fragment.AbnormalHandleFragment
import com.yx.distribution.waybill.view.viewmodel.NewAbnormalOrderModel
import com.yx.oldbase.adapter.FragmentAdapter
import com.yx.oldbase.base.BaseVmActivity
import com.yx.oldbase.yxutil.util.ColorUtils
import com.yx.oldbase.yxutil.util.ConvertUtils
import kotlinx.android.synthetic.main.o_activity_abnormal_order.*

class NewAbnormalOrderActivity : BaseVmActivity<NewAbnormalOrderModel, ViewDataBinding>() {

    companion object {
        /**
         * Intent extra key for the waybill id; initData throws if it is missing.
         */
        const val WAYBILL_ID = "Waybill_Id"
    }

    // The 14 sp size is converted to pixels once and used for both the normal and the selected tab
    // text.
    private val tabTextSize = ConvertUtils.sp2px(14F)
    private var fragments: List<Fragment>? = null

    override fun viewModelClass(): Class<NewAbnormalOrderModel> {
        return NewAbnormalOrderModel::class.java
    }

    override fun getLayoutResId(): Int {
        return R.layout.o_activity_abnormal_order
    }

    override fun initData() {
        val waybillId = intent.getStringExtra(WAYBILL_ID)!!
        val fragmentList = ArrayList<Fragment>()
        // List order sets page order: index 0 is unhandled, index 1 is handled.
        fragmentList.add(AbnormalHandleFragment.newInstance(waybillId, AbnormalHandleFragment.OrderState.UNHANDLE))
        fragmentList.add(AbnormalHandleFragment.newInstance(waybillId, AbnormalHandleFragment.OrderState.HANDLE))
        this.fragments = fragmentList
    }

    override fun initView() {
        tabSegment?.apply {
            reset()
            val builder: QMUITabBuilder = tabBuilder().setGravity(Gravity.CENTER)

            val indicator = QMUITabIndicator(ConvertUtils.dp2px(2F), false, true)

            setIndicator(indicator)

            // The builder is reused for the second tab after its text changes; tab holds what
            // addTab returns, and the second tab is added through it.
            val tab = builder
                    .setText(getString(R.string.o_unhandled_exception))
                    .setTextSize(tabTextSize, tabTextSize)
                    .setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
                    .build(context).let {
                        addTab(it)
                    }

            builder.setText(getString(R.string.o_handled_exception))
                    .setTextSize(tabTextSize, tabTextSize)
                    .setColor(ColorUtils.getColor(R.color.color_6c6c6c), ColorUtils.getColor(R.color.colorPrimary))
                    .build(context).let {
                        tab.addTab(it)
                    }
            // Passing false keeps the tabs built above instead of taking titles from the pager
            // adapter.
            setupWithViewPager(viewPager, false)
            notifyDataChanged()
        }
        // The adapter is attached after the tabs are linked; a null fragment list leaves the pager
        // without an adapter.
        viewPager?.adapter = fragments?.let { FragmentAdapter(supportFragmentManager, it) }
    }


}
