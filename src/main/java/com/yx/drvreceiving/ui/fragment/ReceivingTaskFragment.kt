/*
 * Shows a paged list of receiving tasks that the user filters by status tab and search text, and
 * refreshes by pull, load-more or an EventBus TASK_REFRESH event. Every request goes through
 * viewModel.getTask with currentPage and taskStatus. The taskLiveData observer reads currentPage
 * to decide whether to replace or append, so currentPage must be set before each request. A timer
 * started in initData polls receipt counts, which fill the tab subtitles and the signed and
 * unsigned counters. The receipt and materials observers read the lateinit taskBean, so it must be
 * assigned before those results arrive.
 */
package com.yx.drvreceiving.ui.fragment

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yx.base.base.BaseVMFragment
import com.yx.base.bean.Event
import com.yx.base.bean.MaterialBean
import com.yx.base.bean.ReceivingPageData
import com.yx.base.constants.EventBusConstants
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RFragmentReceivingTaskBinding
import com.yx.drvreceiving.logic.bean.SignABillBen
import com.yx.drvreceiving.logic.bean.SignNumBean
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.impl.OnSimpleMultiListener
import com.yx.drvreceiving.logic.plugin.IPrintPlugin
import com.yx.drvreceiving.logic.plugin.ITimerPlugin
import com.yx.drvreceiving.logic.viewmodel.ReceivingTaskModel
import com.yx.drvreceiving.ui.adapter.ReceivingTaskAdapter
import com.yx.drvreceiving.ui.dialog.SeeSignABillDialog
import com.yx.drvreceiving.ui.extra.coordinationView
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.widget.YxRecyclerView
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReceivingTaskFragment : BaseVMFragment<RFragmentReceivingTaskBinding, ReceivingTaskModel>(),
    IPrintPlugin, ITimerPlugin {

    /**
     * Plugin-owned handle that onDestroy disposes.
     */
    override var disposable: Disposable? = null
    private val layoutId = R.layout.r_fragment_receiving_task

    //注册eventBus
    override fun userEventBus() = true
    override fun getLayoutId(): Int = layoutId
    override fun getToPaddingLayout(): View = binding.root

    /**
     * Page 1 makes the observer replace the adapter data; higher pages make it append.
     */
    var currentPage = 1
    /**
     * Status code sent with every task request; 2 is the default and matches the un-completed tab.
     */
    var taskStatus = 2
    /**
     * Code that the in-progress tab sends; 6 is also one of the statuses that shows the sign bar.
     */
    var signStatus = 6
    lateinit var taskAdapter: ReceivingTaskAdapter
    lateinit var taskBean: TaskBean
    override fun initView() {

        taskAdapter = ReceivingTaskAdapter()

        with(binding.recyclerView) {
            setLayoutManager(LinearLayoutManager(this@ReceivingTaskFragment.context))
            setAdapter(taskAdapter)
        }


        // A null outline provider removes the app bar's elevation shadow, which needs API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
            binding.appBar.outlineProvider = null

        }

    }

    /**
     * Resets both status codes to their defaults before starting count polling and the first
     * page-1 request, which has no search text.
     */
    override fun initData() {
        taskStatus = 2
        signStatus = 6
        startTimer {//定时请求签收统计
            viewModel.getReceiptCount()
        }
        viewModel.getTask(currentPage, taskStatus)
    }

    override fun initEvent() {

        // Each tab change restarts from page 1. If the search field held text, clearing it also
        // fires the text watcher below, which sends its own page-1 request before autoRefresh
        // triggers onRefresh.
        binding.trgNavigation.setOnCheckedChangeListener { checkedId ->

            currentPage = 1
            when (checkedId) {
                R.id.rb_un_completed -> {
                    taskStatus = 2
                }
                R.id.rb_in_progress -> {
                    // The in-progress tab uses signStatus rather than a literal, so its code
                    // follows that field.
                    taskStatus = signStatus
                }
                R.id.rb_completed -> {
                    taskStatus = 1
                }
                R.id.rb_abolished -> {
                    taskStatus = 4
                }
            }
            binding.etSearch.text.clear()
            binding.recyclerView.autoRefresh()
        }


        with(binding.recyclerView) {
            setOnRefreshAndLoadMoreListener(object : YxRecyclerView.OnRefreshAndLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Tabs stay disabled until the refresh layout returns to RefreshState.None, so
                    // the status cannot change while this page is loading.
                    currentPage++
                    whetherToEnableTab(false)
                    viewModel.getTask(currentPage, taskStatus, binding.etSearch.text.toString(), useLoading = false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    currentPage = 1
                    // A refresh starts again from page 1 and turns load-more back on.
                    binding.recyclerView.setEnableLoadMore(true)
                    whetherToEnableTab(false)
                    viewModel.getTask(currentPage, taskStatus, binding.etSearch.text.toString(), useLoading = false)
                }

            })
        }
        // On the search action, blank text only shows a toast and still queries with the empty
        // string. Returning false leaves the IME's default handling in place.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            val str = binding.etSearch.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (str.isBlank()) {
                    "请输入任务编号进行查询".toast()
                }
                currentPage = 1
                viewModel.getTask(currentPage, taskStatus, str)
            }
            false

        }
        //       静默查询任务
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit sends a silent page-1 query with the current text, so typing issues one
            // request per change.
            override fun afterTextChanged(s: Editable?) {
                //静默查询
                currentPage = 1
                viewModel.getTask(
                    currentPage,
                    taskStatus,
                    binding.etSearch.text.toString(),
                    false
                )
            }

        })

        binding.recyclerView.refreshLayout.setOnMultiListener(object : OnSimpleMultiListener {
            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState,
            ) {
                // None means the layout is idle, so this re-enables the tabs that onRefresh and
                // onLoadMore disabled.
                if (newState === RefreshState.None) {
                    whetherToEnableTab(true)
                }
            }
        })

        //各场景 点击事件处理
        handleClick()

    }

    override fun observer() {
        super.observer()
        viewModel.run {
            //刷新任务
            taskLiveData.observe(
                this@ReceivingTaskFragment,
                Observer<ReceivingPageData<TaskBean>> {
                    with(binding) {
                        // A page-1 result replaces the list and scrolls back to the top. Statuses
                        // 3, 5 and 6 also show the sign bar and expand the app bar. This code
                        // never hides the bar for other statuses.
                        if (currentPage == 1) {

                            taskAdapter.setNewData(it.list)
                            if (taskAdapter.itemCount > 0)
                                recyclerView.recyclerView.smoothScrollToPosition(0)

                            if (taskStatus == 3 ||
                                taskStatus == 5
                                || taskStatus == 6
                            ) {
                                clSignTb.visibility = View.VISIBLE
                                appBar.setExpanded(
                                    true,
                                    true
                                )
                            }
                            coordinationView()

                        } else {
                            taskAdapter.addData(it.list)
                        }

                        // Passes the total row count so the list can finish its refresh or
                        // load-more state.
                        recyclerView.dealSuccessResult(it.page.sumRows)
                    }
                })
            //单据签收数量
            signedOrdersNum.observe(
                this@ReceivingTaskFragment,
                Observer<SignNumBean> { bean ->
                    with(binding) {
                        rbUnCompleted.setSubtitle(bean.waitingForTheGoods.toString())
                        rbInProgress.setSubtitle(bean.underway.toString())
                        rbCompleted.setSubtitle(bean.accomplish.toString())
                        rbAbolished.setSubtitle(bean.cancellation.toString())
                        tvSignedNum.text = bean.hasSignTheBill.toString()
                        // The unsigned counter is the sum of two fields. For example, 3 unsigned
                        // bills plus 2 goods-in show 5.
                        tvUnSignedNum.text =
                            (bean.didNotSignTheBill + bean.theGoodsIn).toString()
                    }
                })
            //查看回单弹窗
            getReceipt.observe(
                this@ReceivingTaskFragment,
                Observer<SignABillBen> {
                    // Pairs the response's receipt with whichever taskBean is current when the
                    // response arrives.
                    val dialog = SeeSignABillDialog(taskBean, it.receipt)
                    dialog.show(parentFragmentManager)
                })
            taskSupplies.observe(
                this@ReceivingTaskFragment,
                Observer<ReceivingPageData<MaterialBean>> { materials ->
                    //打印码单
                    printMaterials(taskBean, materials.list)
                })
        }


    }

    /**
     * Runs on the main thread because it touches views. autoRefresh leads into onRefresh, which
     * resets the page and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<Any>) {
        when (event.code) {
            // Only TASK_REFRESH triggers a refresh; all other codes are ignored.
            EventBusConstants.TASK_REFRESH ->//刷新
                binding.recyclerView.autoRefresh()
            else -> {

            }

        }
    }

    /**
     * Turns all four status tabs on or off together, so the user cannot switch status while a load
     * is in flight.
     */
    private fun whetherToEnableTab(isWhetherToEnable: Boolean) {
        binding?.run {
            rbUnCompleted.isEnabled = isWhetherToEnable
            rbInProgress.isEnabled = isWhetherToEnable
            rbCompleted.isEnabled = isWhetherToEnable
            rbAbolished.isEnabled = isWhetherToEnable

        }

    }


    /**
     * Disposes after the base cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    /**
     * Hands the plugins this fragment as the lifecycle owner.
     */
    override fun lifecycleOwner(): ReceivingTaskFragment = this

}
