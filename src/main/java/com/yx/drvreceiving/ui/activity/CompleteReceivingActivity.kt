/*
 * Lets the user either complete receiving on a task or edit its receiving and signing details,
 * depending on the "receiving_type" intent extra. initView reads the task extras and attaches the
 * goods and receiver fragments, then initData requests the task detail. The taskInDetail observer
 * fills the site and task header and keeps the task for later use. When completeReceipt or
 * updateTaskSigningInfo emits, showComplete opens a dialog that can post a refresh event and
 * close, print materials, or open electronic signing. Only the completion path first clears the
 * locally cached materials and receivers for the task.
 */
package com.yx.drvreceiving.ui.activity

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.constants.EventBusConstants
import com.yx.base.extend.postEvent
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityCompleteReceivingBinding
import com.yx.drvreceiving.logic.bean.TaskBean
import com.yx.drvreceiving.logic.bean.TaskDetailBean
import com.yx.drvreceiving.logic.plugin.IDBMaterialPlugin
import com.yx.drvreceiving.logic.plugin.IDBRCPlugin
import com.yx.drvreceiving.logic.plugin.IPrintPlugin
import com.yx.drvreceiving.logic.viewmodel.CompleteReceivingModel
import com.yx.drvreceiving.ui.dialog.CompleteReceivingDialog
import com.yx.drvreceiving.ui.extra.handleClick
import com.yx.drvreceiving.ui.extra.setLabel
import com.yx.drvreceiving.ui.fragment.EditReceiverFragment
import com.yx.drvreceiving.ui.fragment.GoodsListFragment
import org.jetbrains.anko.startActivity

class CompleteReceivingActivity : BaseVMActivity<CompleteReceivingModel, RActivityCompleteReceivingBinding>(),
    IDBMaterialPlugin,
    IDBRCPlugin,
    IPrintPlugin {
    /**
     * 0 完成收货  其他 修改收货签单信息
     */
    var receivingType = 0
    /**
     * Stays -1 until the task detail arrives; it then holds the loaded task's status and drives
     * the task label.
     */
    var taskState = -1
    override fun lifecycleOwner(): LifecycleOwner = this

    var goodsListFragment: GoodsListFragment? = null
    var receiverListFragment: EditReceiverFragment? = null
    /**
     * Falls back to -1 when the extra is missing; this id goes to both fragments, the detail
     * request, the cache deletion and SignABillActivity.
     */
    var mTaskId = -1
    var mTaskStatus = -1
    var teamId = -1
    override fun getLayoutId() = R.layout.r_activity_complete_receiving

    override fun initView() {
        mTaskId = intent.getIntExtra("task_id", -1)
        receivingType = intent.getIntExtra("receiving_type", 0)
        mTaskStatus = intent.getIntExtra("task_status", -1)
        // With receivingType 0 the title and button read the complete-receiving text; any other
        // value, such as 1, gives the edit-signing title and the "确认修改" button.
        bind.titleBar.setTitleText(
            if (receivingType == 0)
                "完成收货-修改收货信息"
            else
                "修改收货签单信息"
        )
        bind.tvCompleteReceiving.text = if (receivingType == 0) "完成收货" else "确认修改"
        goodsListFragment = GoodsListFragment.newInstance(mTaskId, mTaskStatus)
        // Goods editing is switched on in both modes.
        goodsListFragment?.setCanEditGoods(true)
        // Each fragment gets its own transaction, and commit() runs asynchronously, so the
        // fragments attach after initView returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.flGoodsList, goodsListFragment!!)
            .commit()
        receiverListFragment = EditReceiverFragment.newInstance(mTaskId, mTaskStatus, 1)
        supportFragmentManager.beginTransaction()
            .add(R.id.flReceiverList, receiverListFragment!!)
            .commit()
    }

    override fun initData() {
        // The result is delivered to the taskInDetail observer registered in dataObserve.
        viewModel.getTaskInDetail(mTaskId)
    }

    override fun initListener() {
        handleClick()
    }

    override fun dataObserve() {
        viewModel.apply {
            taskInDetail.observe(lifecycleOwner(), object : Observer<TaskDetailBean> {
                override fun onChanged(taskDetailBean: TaskDetailBean?) {
                    bind.apply {

                        /**站点与任务信息*/
                        val task = taskDetailBean!!.task
                        // showComplete reads taskBen, so this observer must run before either
                        // completion result arrives, otherwise accessing the lateinit property
                        // throws.
                        taskBen = task
                        teamId = task.teamId
                        taskState = task.taskStatus
                        lSiteInfo.tvSite.text = task.siteName
                        lSiteInfo.tvAddress.text = task.siteAddress
                        lTaskInfo.tvTaskId.text = taskDetailBean.task.taskNumber
                        lTaskInfo.tvReceivingPerson.text = task.playerName
                        lTaskInfo.tvRemark.text = task.remark
                        lTaskInfo.tvTaskLabel.setLabel(taskState, this@CompleteReceivingActivity)
                        // Gives the goods list the loaded task's team id.
                        goodsListFragment?.setTeamId(task.teamId)
                    }
                }
            })
            completeReceipt.observe(lifecycleOwner(), object : Observer<Any?> {
                override fun onChanged(any: Any?) {
                    // 清除本地缓存的物料和收货员
                    deleteAllMa(mTaskId)
                    deleteAllRC(mTaskId)
                    // The dialog opens only after both caches for mTaskId have been cleared.
                    showComplete()
                }
            })
            updateTaskSigningInfo.observe(lifecycleOwner(), object : Observer<Any?> {
                override fun onChanged(any: Any?) {
                    // Editing signing info skips the cache clearing and goes straight to the
                    // dialog.
                    showComplete()
                }
            })
        }
    }

    private lateinit var taskBen: TaskBean
    private fun showComplete() {
        // The three lambdas handle submit, print and electronic signing, in that order.
        val dialog = CompleteReceivingDialog(
            taskBen,
            {
                //提交
                postEvent(
                    Event<TaskBean>().apply {
                        // The TASK_REFRESH event is posted before finish() so that listeners can
                        // reload task data once this screen closes.
                        code = EventBusConstants.TASK_REFRESH
                    }
                )
                finish()
            },
            {
                // 打印物料
                //检测打印机
                printerVerification(this) {
                    // The fragment is always added in initView, but goodsData must return
                    // non-null or this throws.
                    printMaterials(taskBen, goodsListFragment?.goodsData!!)
                }
            },
            {
                // 电子签单
                startActivity<SignABillActivity>(
                    "task_id" to mTaskId
                )
            }
        )

        dialog.show(supportFragmentManager)
    }

}
