/*
 * Shows one abnormal order's details. It reads the order id and abnormal id from the intent, asks
 * the view model for the details on every pull-to-refresh, and renders them when
 * abnormalOrderDetails emits. initData hides the upload, operation and journal views, initView
 * creates an empty goods list that handleExceptionOrderData later fills, and initEvents starts an
 * automatic refresh so that loading begins on open. The success observer, the failure observer and
 * the missing-id path all end the refresh spinner.
 */
package com.yx.distribution.order.activity

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yx.base.extend.conversionDate
import com.yx.distribution.order.R
import com.yx.distribution.order.adapter.GoodsAdapter
import com.yx.distribution.order.bean.HandleResultBean
import com.yx.distribution.order.bean.OrderDetailsBean
import com.yx.distribution.order.databinding.OActivityAbnormalOrderDetailBinding
import com.yx.distribution.order.extra.handleClick
import com.yx.distribution.order.vm.AbnormalOrderDetailViewModel
import com.yx.oldbase.base.BaseVmActivity
import com.yx.oldbase.yxutil.util.TimeUtils
import java.util.Date

/**
 * Describe:异常单详情页面
 *
 */
class AbnormalOrderDetailActivity :
    BaseVmActivity<AbnormalOrderDetailViewModel, OActivityAbnormalOrderDetailBinding>() {

    /**
     * Null when the intent has no ORDER_ID; a refresh then shows the empty state instead of
     * sending a request.
     */
    private var orderId: String? = null
    companion object {
        const val ORDER_ID = "order_id"
        const val ABNORMAL_ID = "abnormal_id"
    }
    /**
     * Defaults to 0 when the intent carries no ABNORMAL_ID.
     */
    private var abnormalId: Int = 0

    /**
     * Assigned only in the details observer, so handleExceptionOrderData runs only after a
     * successful response has set it.
     */
    internal lateinit var bean: OrderDetailsBean

    /**
     * Created in initView only if the RecyclerView is found; handleExceptionOrderData replaces its
     * data, so it must exist before details arrive.
     */
    private lateinit var goodsAdapter: GoodsAdapter

    override fun viewModelClass() = AbnormalOrderDetailViewModel::class.java


    override fun getLayoutResId() = R.layout.o_activity_abnormal_order_detail

    override fun initData() {
        val intent = this.intent
        if (intent != null) {
            orderId = intent.getStringExtra(ORDER_ID)
            abnormalId = intent.getIntExtra(ABNORMAL_ID,0)
        }
        findViewById<TextView>(R.id.tvErrorUpload).visibility = View.GONE
        findViewById<TextView>(R.id.tvOperation).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_order_journal).visibility = View.GONE
    }
    override fun initView() {
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(mContext)
            val goodBeans = mutableListOf<OrderDetailsBean.GoodBean>()
            goodsAdapter = GoodsAdapter(goodBeans)
            adapter = goodsAdapter
        }
    }

    override fun observe() {
        // On success the bean is stored first, because handleExceptionOrderData reads it rather
        // than taking a parameter.
        mViewModel.abnormalOrderDetails.observe(this, Observer {
            bean = it
            handleExceptionOrderData()
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
        // On failure the empty-state text replaces the content block.
        mViewModel.abnormalOrderSelectFailed.observe(this, Observer {
            findViewById<TextView>(R.id.tvNoContent).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llDetailsContent).visibility = View.GONE
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        })
    }


    override fun initEvents() {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            orderId?.let {
                mViewModel.postAbnormalOrderDetails(it, abnormalId)
            } ?: let {
                findViewById<TextView>(R.id.tvNoContent).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llDetailsContent).visibility = View.GONE
                findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            }
        }
        // Fires the listener registered above, so it has to come after setOnRefreshListener.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        handleClick()
    }


    /**
     * 重新处理异常单数据
     */
    private fun handleExceptionOrderData() {

          bean.let { entity ->
              findViewById<TextView>(R.id.tvNoContent).visibility = View.GONE
              findViewById<LinearLayout>(R.id.llDetailsContent).visibility = View.VISIBLE
              // Lets the layout's data-binding expressions read the whole response.
              mViewBinding.bean = entity
              val goodBeans = entity.entity.goods
              goodsAdapter.setNewData(goodBeans)

              // States 1, 2 and any unlisted value all show 待接单, e.g. state 7 falls to else. Only
              // state 100 also relabels the route button.
              when(entity.entity.waybill.state){
                  1,2 -> findViewById<TextView>(R.id.tvOrderState).text = "待接单"
                  3 -> findViewById<TextView>(R.id.tvOrderState).text = "待装车"
                  4 -> findViewById<TextView>(R.id.tvOrderState).text = "已装车"
                  5 -> findViewById<TextView>(R.id.tvOrderState).text = "配送中"
                  100 -> {
                      findViewById<TextView>(R.id.tvOrderState).text = "已送达"
                      findViewById<TextView>(R.id.tvRoutePlaning).text = "查看配送路径"
                  }
                  else -> findViewById<TextView>(R.id.tvOrderState).text = "待接单"
              }

              // The route button is shown and restyled for every state, not only for delivered
              // orders.
              findViewById<TextView>(R.id.tvRoutePlaning).visibility =  View.VISIBLE
              findViewById<TextView>(R.id.tvRoutePlaning).setTextColor(resources.getColor(R.color.colorPrimary))
              findViewById<TextView>(R.id.tvRoutePlaning).background =  resources.getDrawable(R.drawable.corner_btn_blue_selector);
              // The six cost parts are summed before formatting, so one total is shown; its digits
              // follow the numeric type's toString, e.g. Double parts summing to 20 print as 20.0.
              findViewById<TextView>(R.id.tvSumMoney).text  = String.format("费用合计：%s元", (entity.entity.cost.freight+entity.entity.cost.pickUpCharge+entity.entity.cost.loadingFee+entity.entity.cost.landingCharge+entity.entity.cost.premium+entity.entity.cost.otherFee).toString())
              findViewById<TextView>(R.id.tvTaskStartTime).text = entity.entity.customer.beginAt.conversionDate("yyyy-MM-dd HH:mm:ss")
              findViewById<TextView>(R.id.tvTaskEndTime).text = entity.entity.customer.endAt.conversionDate("yyyy-MM-dd HH:mm:ss")

              //订单异常信息
              if (entity.entity.abnormals == null) {
                  findViewById<LinearLayout>(R.id.llException).visibility = View.GONE
              } else {
                  findViewById<LinearLayout>(R.id.llException).visibility = View.VISIBLE
                  val abnormals = entity.entity.abnormals
                  abnormals?.let {
                    val date =  Date()
                    // processingAt is read as epoch milliseconds.
                    date.time = it.processingAt
                    TimeUtils.date2String(date,"yyyy-MM-dd HH:mm:ss").let { time ->
                        if (!time.isNullOrEmpty()) {
                            findViewById<TextView>(R.id.tvHandleTime).text = String.format("处理时间：%s",time)
                        }
                    }
                      // A null or empty handler name shows 未知.
                      findViewById<TextView>(R.id.tvHandlePeople).text = if (it.processingName.isNullOrEmpty()) "未知" else it.processingName
                      findViewById<TextView>(R.id.tvHandleStatus).text = if (it.isProcessing) {
                          "已处理"
                      } else {
                          "未处理"
                      }

                      try {
                          // processingReport holds JSON; Gson returns null for null or empty
                          // input, which hides the section, while malformed JSON throws and is
                          // caught below.
                          val handleResultBean = Gson().fromJson<HandleResultBean>(it.processingReport, HandleResultBean::class.java)
                          if (handleResultBean == null) {
                              findViewById<LinearLayout>(R.id.llException).visibility = View.GONE
                          } else {
                              findViewById<TextView>(R.id.tvHandleResult).text = handleResultBean.replyName
                              // The remark row appears only when replyText is non-empty.
                              if (!TextUtils.isEmpty(handleResultBean.replyText)) {
                                  findViewById<LinearLayout>(R.id.ll_handle_result).visibility = View.VISIBLE
                                  findViewById<TextView>(R.id.tvExceptionRemark).text = handleResultBean.replyText
                              } else {
                                  findViewById<LinearLayout>(R.id.ll_handle_result).visibility = View.GONE
                              }
                          }
                      } catch (e: Exception) {
                          // After a parse failure, the fields already set above stay visible.
                          e.printStackTrace()
                      }
                  }
              }
          }
    }

}
