/*
 * Extension functions on ReceivingTaskFragment that drive its three-tab filter, the scroll
 * behaviour of the sign toolbar and the buttons inside each task row. A tab switch resets paging
 * to page 1, restyles the tabs, maps the tab to a task status code, copies it into signStatus and
 * asks the view model for tasks with that status. handleClick binds row buttons to confirm
 * dialogs, activity launches or view-model requests, and binds the tab labels to handleTabSwitch.
 * coordinationView reads taskStatus, so its result depends on the status set before it runs.
 */
package com.yx.drvreceiving.ui.extra

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.yx.base.common.ConfirmDialog
import com.yx.drvreceiving.R
import com.yx.drvreceiving.ui.activity.CompleteReceivingActivity
import com.yx.drvreceiving.ui.activity.OrderDetailActivity
import com.yx.drvreceiving.ui.activity.SignABillActivity
import com.yx.drvreceiving.ui.activity.StartReceivingActivity
import com.yx.drvreceiving.ui.fragment.ReceivingTaskFragment
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.ClipboardUtils
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Maps tab index to status: 0 → 6, 1 → 5, 2 → 3. Any other index leaves styling and taskStatus
 * unchanged, yet still resets the page and refetches with the current status. With a null binding
 * nothing happens, not even the fetch.
 */
fun ReceivingTaskFragment.handleTabSwitch(index: Int) {
    val grayColor = resources.getColor(R.color.color_A7A7A7)
    val orangeColor = resources.getColor(R.color.color_FF7745)

    binding?.let {
        // Reset before the fetch below so a newly chosen tab loads from its first page rather than
        // continuing the previous tab's paging.
        currentPage = 1

        when (index) {
            0 -> {
                it.vAllIndicator.visibility = View.VISIBLE
                it.vSignedIndicator.visibility = View.GONE
                it.vUnSignedIndicator.visibility = View.GONE

                it.tvAll.setTextColor(orangeColor)
                it.tvSigned.setTextColor(grayColor)
                it.tvUnSigned.setTextColor(grayColor)

                // The "all" tab greys both count labels; each count is highlighted only when its
                // own tab is selected.
                it.tvUnSignedNum.setTextColor(grayColor)
                it.tvSignedNum.setTextColor(grayColor)

                taskStatus = 6

            }
            1 -> {
                it.vAllIndicator.visibility = View.GONE
                it.vSignedIndicator.visibility = View.VISIBLE
                it.vUnSignedIndicator.visibility = View.GONE

                it.tvAll.setTextColor(grayColor)
                it.tvSigned.setTextColor(orangeColor)
                it.tvUnSigned.setTextColor(grayColor)

                it.tvUnSignedNum.setTextColor(grayColor)
                it.tvSignedNum.setTextColor(orangeColor)
                taskStatus = 5
            }
            2 -> {
                it.vAllIndicator.visibility = View.GONE
                it.vSignedIndicator.visibility = View.GONE
                it.vUnSignedIndicator.visibility = View.VISIBLE

                it.tvAll.setTextColor(grayColor)
                it.tvSigned.setTextColor(grayColor)
                it.tvUnSigned.setTextColor(orangeColor)

                it.tvUnSignedNum.setTextColor(orangeColor)
                it.tvSignedNum.setTextColor(grayColor)
                taskStatus = 3
            }
        }
        // signStatus always ends equal to taskStatus after a switch, including for an unmatched
        // index.
        signStatus = taskStatus
        viewModel.getTask(currentPage, taskStatus)
    }
}

/**
 * Requires a live view binding, since binding!! throws otherwise. Statuses 3, 5 and 6 (the three
 * tab statuses) let the toolbar scroll away and reappear on any downward scroll; any other status
 * pins it and hides it.
 */
fun ReceivingTaskFragment.coordinationView() {
    val clSignTb: ConstraintLayout = binding!!.clSignTb
    val layoutParams = clSignTb.layoutParams as AppBarLayout.LayoutParams
    if (taskStatus == 3 || taskStatus == 5 || taskStatus == 6) {
        layoutParams.scrollFlags =
            AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
    } else {
        layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        clSignTb.visibility = View.GONE
    }
    // Assigning the params back is what applies the changed scroll flags, because mutating the
    // object alone does not trigger a relayout.
    clSignTb.layoutParams = layoutParams


}

fun ReceivingTaskFragment.handleClick() {

    // The tapped row's item is stored in taskBean before dispatch; getItem!! throws if the
    // position has no item.
    taskAdapter.setOnItemChildClickListener { _, view, position ->
        taskBean = taskAdapter.getItem(position)!!
        taskBean?.let {
            when (view.id) {
                R.id.tv_start_receiving -> {// 是否开始收货
                    val confirmDialog = ConfirmDialog(
                        title = "是否确认开始收货？"
                    )
                    // The text carries font tags around the site name and address; the activity
                    // starts only from the dialog's confirm callback.
                    confirmDialog.setContent("需要收货的站点<font color='#FE6367'>“${it.siteName}”</font>  / 地址<font color='#FE6367'>“${it.siteAddress}”</font>？")
                    confirmDialog.addCallBack { _ ->
                        this.requireActivity().startActivity<StartReceivingActivity>(
                            "task_id" to it.id,
                            "task_status" to it.taskStatus
                        )
                    }
                    confirmDialog.show(childFragmentManager)
                }
                // Passes receiving_type 1, unlike the completion path below, which opens the same
                // activity without it.
                R.id.tv_update_sign -> {
                    requireActivity().startActivity<CompleteReceivingActivity>(
                        "task_id" to it.id,
                        "receiving_type" to 1,
                        "task_status" to it.taskStatus
                    )
                }
                R.id.tv_print_sign -> {
                    // Supplies are requested only from inside the printerVerification callback, so
                    // that check runs first.
                    printerVerification(context!!) { _ ->
                        viewModel.getTaskSupplies(it.id)
                    }

                }
                // Upload and re-upload open the same screen with only the task id.
                R.id.tv_re_upload_sign,
                R.id.tv_upload_sign -> {
                    requireActivity().startActivity<SignABillActivity>("task_id" to it.id)
                }
                R.id.tv_see_sign -> {
                    viewModel.getReceipt(it.id)
                }
                R.id.tv_copy -> {
                    ClipboardUtils.copyText(context, it.taskNumber)
                    "任务编号复制成功".toast()
                }
                R.id.group_detail -> {
                    requireActivity().startActivity<OrderDetailActivity>(
                        "task_id" to it.id,
                        "task_status" to it.taskStatus
                    )
                }
                R.id.tv_receiving_complete -> {
                    val confirmDialog = ConfirmDialog(
                        title = "是否确认完成收货？"
                    )
                    confirmDialog.setContent(" 是否完成，收货的站点<font color='#FE6367'>“${it.siteName}”</font> / 地址<font color='#FE6367'>“${it.siteAddress}”</font>任务编号 <font color='#FE6367'>${it.taskNumber}</font> 的收货任务？")
                    confirmDialog.addCallBack { _ ->
                        this.requireActivity().startActivity<CompleteReceivingActivity>(
                            "task_id" to it.id,
                            "task_status" to it.taskStatus
                        )
                    }
                    confirmDialog.show(childFragmentManager)
                }

            }
        }
    }

    // Inside run, this is the binding, so this@handleClick is needed to reach the fragment.
    binding?.run {
        tvAll.onClick {
            this@handleClick.handleTabSwitch(0)
        }
        tvSigned.onClick {
            this@handleClick.handleTabSwitch(1)
        }
        tvUnSigned.onClick {
            this@handleClick.handleTabSwitch(2)
        }
    }
}
