/*
 * Shows search results by hosting CommonOrderFragment in flContainer. The fragment is built from
 * the SearchOrderParamBean carried in the launching Intent. jump is the entry point that stores
 * the bean under SEARCH_ORDER_PARAM_BEAN.
 */
package com.yx.distribution.order.activity

import android.content.Context
import android.content.Intent
import com.yx.distribution.order.R
import com.yx.distribution.order.bean.SearchOrderParamBean
import com.yx.distribution.order.myorder.vm.CommonOrderFragment
import com.yx.oldbase.base.BaseActivity

class SearchOrderResultActivity : BaseActivity() {

    override fun getLayoutResId(): Int {
        return R.layout.o_activity_search_order_result
    }

    override fun initEvents() {
        // The nullable cast yields null when the extra is absent. In that case, no fragment is
        // added and the container stays empty.
        val searchOrderParamBean = intent?.getSerializableExtra(SEARCH_ORDER_PARAM_BEAN) as SearchOrderParamBean?
        if (searchOrderParamBean != null){
            supportFragmentManager.beginTransaction().add(
                R.id.flContainer, CommonOrderFragment.newInstance(searchOrderParamBean)
            ).commit()
        }
    }

    companion object {
        const val SEARCH_ORDER_PARAM_BEAN = "search_order_param_bean"

        @JvmStatic
        fun jump(context: Context,searchOrderParamBean: SearchOrderParamBean) {
            val intent = Intent(context, SearchOrderResultActivity::class.java)
            // The bean goes in as a Serializable extra, matching the getSerializableExtra read in
            // initEvents.
            intent.putExtra(SEARCH_ORDER_PARAM_BEAN,searchOrderParamBean)
            context.startActivity(intent)
        }

    }
}
