/*
 * Runs a settings screen. On start it asks the view model for an update check, and taps on its
 * rows open other screens, re-run the check, or ask to confirm logout. Results come back through
 * two LiveData streams observed in dataObserve. An update result toggles a new-version badge and,
 * when the pair marks it as user-initiated, shows a toast or an update dialog. A true logout
 * result clears stored login info, finishes collected activities and routes to the login screen.
 */
package com.yx.drvreceiving.ui.activity

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.marginEnd
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.base.BaseVMActivity
import com.yx.base.collector.ActivityCollector
import com.yx.base.other.sp.SpTMSDriver
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivitySettingBinding
import com.yx.drvreceiving.logic.viewmodel.SettingViewModel
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.updater.DownloadProgressDialog
import com.yx.oldbase.yxutil.util.ToastUtils
import org.jetbrains.anko.startActivity

/**
 * 设置页
 */
class SettingActivity : BaseVMActivity<SettingViewModel, RActivitySettingBinding>() {

    /**
     * Both storage permissions are requested together before any download, and the progress dialog
     * opens only when the callback reports true.
     */
    private val permissions = arrayOf(
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun getLayoutId() = R.layout.r_activity_setting

    override fun initData() {
        viewModel.checkUpdate()
    }

    override fun initListener() {
        bind.run {
            titleBar.setOnLeftBtnClickListener {
                finish()
            }

            tvMsgAlert.onClick {
                startActivity<MsgAlertSettingActivity>()
            }
            tvPrinterSet.onClick {
                ARouter.getInstance().build("/personal/PrintSettingActivity").navigation()
            }
            tvAboutUs.onClick {

            }
            tvRuleCenter.onClick {
                startActivity<RuleCenterActivity>()
            }
            tvHelp.onClick {
                startActivity<HelpAndFeedBackActivity>()
            }

            tvVersion.onClick {
                viewModel.checkUpdate(isShowDialog = true)
            }

            tvLogout.onClick {
                showLogoutDialog()
            }
        }
    }

    override fun dataObserve() {
        viewModel.run {
            logoutLiveData.observe(this@SettingActivity) {
                if (it) {
                    logOutOfOperation()
                }
            }
            checkUpdateLiveData.observe(this@SettingActivity) {
                val fromUser = it.first
                val result = it.second
                // The badge is recomputed on every result: shown for stateCode 1, hidden for any
                // other code, whether or not the user asked.
                showNewUpdate(result.stateCode == 1)
                if (fromUser) {
                    // For a user-initiated check, stateCode 0 shows the returned message as a
                    // toast, and every other code, not only 1, opens the update dialog.
                    if (result.stateCode == 0) {
                        ToastUtils.showShort(result.stateMsg)
                    } else {
                        showUpdateConfirmDialog(result)
                    }
                }
            }
        }
    }

    private fun showUpdateConfirmDialog(bean: VersionUpdateBean) {
        val builder =
            QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.common_tip).setMessage(
                when (bean.isForce) {
                    0 -> "有新版本了，需要更新吗？"
                    1 -> "有新版了，请立即更新！"
                    else -> ""
                }
            )
        // Only optional updates get a cancel action, while forced ones also block back-press and
        // outside-touch cancelling, leaving the update action as the only way out.
        if (bean.isForce == 0) {
            builder.addAction(R.string.common_cancel) { dialog, index ->
                dialog.dismiss()
            }
        }
        if (bean.isForce == 1) {
            builder.setCancelable(false)
            builder.setCanceledOnTouchOutside(false)
        }
        builder.addAction(R.string.common_update) { dialog, index ->
            if (bean.isForce != 1) dialog.dismiss()
            // With no download path, tapping update starts nothing; a forced-update dialog stays open.
            val downloadUrl = bean.clientDownPath ?: return@addAction
            // A non-forced dialog was already dismissed above, but a forced one closes only once
            // permission is granted, so a denial keeps the user on it.
            requestPermission(*permissions) {
                if (it) {
                    if (bean.isForce == 1) dialog.dismiss()
                    DownloadProgressDialog.newInstance(downloadUrl).show(supportFragmentManager, false)
                }
            }
        }
        builder.show()
    }

    private fun showNewUpdate(isShowOrHide: Boolean) {
        if (isShowOrHide) {
            // A zero end margin marks the badge as not yet positioned, so the offset is set once.
            // For example, a 24px right drawable, 16px end padding and dp_13 at 39px give a 79px
            // margin.
            if (bind.ivNewVersion.marginEnd == 0) {
                val layoutParams = bind.ivNewVersion.layoutParams as RelativeLayout.LayoutParams
                layoutParams.marginEnd =
                    bind.tvVersion.compoundDrawables[2].bounds.width() + bind.tvVersion.paddingEnd + (resources.getDimensionPixelSize(
                        R.dimen.dp_13))
                bind.ivNewVersion.layoutParams = layoutParams
            }
            bind.ivNewVersion.visibility = View.VISIBLE
        } else {
            bind.ivNewVersion.visibility = View.GONE
        }
    }

    private lateinit var logoutDialog: QMUIDialog

    private fun showLogoutDialog() {
        // The logout dialog is built on the first tap and reused on later taps.
        if (!::logoutDialog.isInitialized) {
            logoutDialog = QMUIDialog.MessageDialogBuilder(this).setTitle("提示")
                .setMessage("确定要退出登录？").addAction("取消") { dialog, index ->
                    dialog.dismiss()
                }.addAction("确定") { dialog, index ->
                    dialog.dismiss()
                    // The outcome arrives through logoutLiveData, and only a true value runs the
                    // cleanup below.
                    viewModel.logout()
                }.create()
        }
        logoutDialog.show()
    }

    /**
     * 退出登录
     */
    private fun logOutOfOperation() {
        // Stored login info is cleared first, then every collected activity is finished, and only
        // then is the login route opened.
        SpTMSDriver.clearLoginInfo()
        ActivityCollector.finishAll()
        ARouter.getInstance().build("/app/LoginActivity").navigation()
    }
}
