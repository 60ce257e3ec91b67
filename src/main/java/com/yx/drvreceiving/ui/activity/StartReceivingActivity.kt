/*
 * Receiving page for a single task. It reads the task id and status from the intent and embeds a
 * goods-list fragment and a receiver-editing fragment, each built for that task. When the view
 * model returns the task detail, the page fills in the site and task information. A receipt-status
 * result shows a toast, posts a task-refresh event and closes the page. The activity also
 * implements IDBRCPlugin by returning itself as lifecycle owner.
 */
package com.yx.drvreceiving.ui.activity

import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.postEvent
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityStartReceivingBinding
import com.yx.drvreceiving.logic.plugin.IDBRCPlugin
import com.yx.drvreceiving.logic.viewmodel.StartReceivingModel
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.drvreceiving.ui.extra.setLabel
import com.yx.drvreceiving.ui.fragment.EditReceiverFragment
import com.yx.drvreceiving.ui.fragment.GoodsListFragment
import com.yx.oldbase.ktxext.toast

class StartReceivingActivity : BaseVMActivity<StartReceivingModel, RActivityStartReceivingBinding>(), IDBRCPlugin {

    lateinit var goodsListFragment: GoodsListFragment //货物清单
    lateinit var receiverListFragment: EditReceiverFragment //收货人

    override fun getLayoutId(): Int = R.layout.r_activity_start_receiving

    override fun initView() {
        super.initView()
        // Both extras default to -1. They are read before the fragments are built because
        // newInstance receives them, and initData later sends mTaskId to getTaskInDetail.
        mTaskId = intent.getIntExtra("task_id", -1)
        mTaskStatus = intent.getIntExtra("task_status", -1)
        goodsListFragment = GoodsListFragment.newInstance(mTaskId, mTaskStatus)
        // Each fragment goes into its own container through a separate transaction.
        supportFragmentManager.beginTransaction().add(R.id.flGoodsList, goodsListFragment).commit()
        receiverListFragment = EditReceiverFragment.newInstance(mTaskId, mTaskStatus)
        supportFragmentManager.beginTransaction().add(R.id.flReceiverList, receiverListFragment).commit()

        handleClick()
    }

    override fun initData() {
        viewModel.getTaskInDetail(mTaskId)
    }

    var mTaskId = -1
    /**
     * Holds the status from the loaded task detail, while mTaskStatus keeps the value passed in
     * the intent, so the two can differ.
     */
    var taskState = -1
    var mTaskStatus = -1

    override fun dataObserve() {
        with(viewModel) {
            taskInDetail.observe(this@StartReceivingActivity) { bean ->
                with(bind) {
                    val task = bean.task
                    taskState = task.taskStatus
                    //站点信息
                    lSiteInfo.tvSite.text = task.siteName
                    lSiteInfo.tvAddress.text = task.siteAddress

                    //任务信息
                    lTaskInfo.tvTaskId.text = task.taskNumber
                    lTaskInfo.tvReceivingPerson.text = task.playerName
                    lTaskInfo.tvRemark.text = task.remark
                    // The label follows the loaded task's status, not the intent's status.
                    lTaskInfo.tvTaskLabel.setLabel(task.taskStatus, this@StartReceivingActivity)

                }

            }
            // Every emission is treated as success: the list is asked to refresh and this page
            // finishes.
            receiptStatus.observe(this@StartReceivingActivity) {
                toast("操作成功")
                //成功后回到列表页面
                val event = Event<Any>()
                event.code = EventBusConstants.TASK_REFRESH
                postEvent(event)
                finish()
            }
        }
    }

    /**
     * Satisfies IDBRCPlugin by handing out this activity as the lifecycle owner.
     */
    override fun lifecycleOwner(): StartReceivingActivity {
        return this
    }
}
