/*
 * Lists the cities or districts of the province passed in through jump, and returns the one the
 * user taps to the calling activity. initEvents reads the province name, sets up the list and its
 * tap handler, and then starts one or two asynchronous district searches. Each reply reaches
 * onDistrictSearched, which appends the reply's sub-districts to the shared adapter. A tap puts
 * the row's name under CITY_NAME with RESULT_OK and finishes the activity.
 */
package com.yx.distribution.order.activity

import android.app.Activity
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.district.DistrictItem
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.amap.api.services.district.DistrictSearchQuery
import com.yx.distribution.order.R
import com.yx.distribution.order.adapter.CityNameAdapter
import com.yx.distribution.order.presenter.CityChoosePresenter
import com.yx.distribution.order.view.CityChooseView
import com.yx.oldbase.base.mvp.BaseMVPActivity
import com.yx.oldbase.widget.YxRecyclerView

class CityChooseActivity : BaseMVPActivity<CityChooseView, CityChoosePresenter>(), DistrictSearch.OnDistrictSearchListener, CityChooseView {

    private var provinceName: String? = null
    private var districtSearch: DistrictSearch? = null
    private var adapter: CityNameAdapter? = null

    override fun initEvents() {
        provinceName = intent?.getStringExtra(PROVINCE_NAME)

        // If there is no province extra, the method returns here, so no list is set up and no
        // search runs.
        val name = provinceName ?: return
        findViewById<YxRecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(this@CityChooseActivity)
            setEnableRefresh(false)
            setEnableLoadMore(false)
            val cityNameAdapter = CityNameAdapter(mutableListOf())
            this@CityChooseActivity.adapter = cityNameAdapter
            cityNameAdapter.setOnItemClickListener { _, _, position ->
                val cityName = cityNameAdapter.data[position].name
                val intent = Intent()
                intent.putExtra(CITY_NAME, cityName)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            setAdapter(cityNameAdapter)
        }

        showProgress()
        // This shared instance is used only by search; the Chongqing branch creates two separate
        // instances of its own.
        districtSearch = DistrictSearch(this)
        districtSearch?.setOnDistrictSearchListener(this@CityChooseActivity)
        when {
            // Two searches run, and each reply is appended to the same adapter, so the list
            // combines both in whatever order they arrive; hideProgress runs on the first reply.
            name.contains("重庆") -> {
                //重庆分别查询郊县和城区
                DistrictSearch(this).apply {
                    setOnDistrictSearchListener(this@CityChooseActivity)
                    val query = DistrictSearchQuery()
                    query.keywords = "重庆郊县"
                    this.query = query
                }.also {
                    it.searchDistrictAsyn()
                }
                DistrictSearch(this).apply {
                    setOnDistrictSearchListener(this@CityChooseActivity)
                    val query = DistrictSearchQuery()
                    query.keywords = "重庆城区"
                    this.query = query
                }.also {
                    it.searchDistrictAsyn()
                }
            }
            // For these names the keyword is replaced, so for example "北京市" matches contains("北京")
            // and the query becomes "北京城区". Any other name is searched as given.
            name.contains("上海") -> {
                search("上海城区")
            }
            name.contains("天津") -> {
                search("天津城区")
            }
            name.contains("北京") -> {
                search("北京城区")
            }
            else -> {
                search(name)
            }
        }
    }


    /**
     * Returns the configured search, or null when districtSearch is unset, in which case no search
     * runs.
     */
    private fun search(name: String) = districtSearch?.apply {
        val query = DistrictSearchQuery()
        query.keywords = name
        setQuery(query)
    }?.also {
        it.searchDistrictAsyn()
    }

    override fun getLayoutResId(): Int {
        return R.layout.o_activity_city_choose
    }

    override fun createPresenter(): CityChoosePresenter {
        return CityChoosePresenter()
    }


    override fun onDistrictSearched(result: DistrictResult?) {
        // A null result adds nothing and leaves the progress indicator showing.
        result?.run {
            val mutableList = mutableListOf<DistrictItem>()
            district.forEach {
                mutableList.addAll(it.subDistrict)
            }
            // addData appends rather than replaces, which lets the two Chongqing replies add up in
            // one list.
            adapter?.addData(mutableList)

            // The check uses all the data in the adapter, not only this reply.
            if (adapter?.data?.size == 0) {
                findViewById<YxRecyclerView>(R.id.recyclerView)?.showEmptyView()
            } else {
                findViewById<YxRecyclerView>(R.id.recyclerView)?.showContentView()
            }

            hideProgress()
        }
    }

    companion object {

        private const val PROVINCE_NAME = "province_name"

        /**
         * Request code passed to startActivityForResult; the caller matches it when reading
         * CITY_NAME from the result.
         */
        const val CITY_NAME_RESULT_CODE = 1001

        const val CITY_NAME = "city_name"


        @JvmStatic
        fun jump(context: Activity, provinceName: String) {
            val intent = Intent(context, CityChooseActivity::class.java)
            intent.putExtra(PROVINCE_NAME, provinceName)
            context.startActivityForResult(intent, CITY_NAME_RESULT_CODE)
        }
    }
}
