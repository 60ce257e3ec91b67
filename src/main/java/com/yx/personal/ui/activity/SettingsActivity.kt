/*
 * Settings screen that links menu rows to navigation, update checks, battery whitelisting and
 * logout, with results coming back from the view model's LiveData. initEvents attaches click
 * handlers that either open another screen or call the view model. observe turns the loading flags
 * into a progress indicator and reacts to logout success and version results with dialogs. Logout
 * cleanup runs only after the view model reports success, and a download starts only inside the
 * storage permission callback.
 */
package com.yx.personal.ui.activity

import android.Manifest
import android.os.Build
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.collector.ActivityCollector
import com.yx.base.other.sp.SpTMSDriver
import com.yx.oldbase.base.BaseVmActivity
import com.yx.oldbase.bean.VersionUpdateBean
import com.yx.oldbase.updater.DownloadProgressDialog
import com.yx.oldbase.utils.AppUtils
import com.yx.personal.R
import com.yx.personal.databinding.UActivitySettingsBinding
import com.yx.personal.ui.viewmodel.SettingsViewModel

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class SettingsActivity : BaseVmActivity<SettingsViewModel, UActivitySettingsBinding>() {

    /**
     * 所需权限 读取、写入
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun viewModelClass() = SettingsViewModel::class.java

    override fun getLayoutResId() = R.layout.u_activity_settings

    override fun initEvents() {
        // The build time label is hidden on every launch of this screen.
        findViewById<TextView>(R.id.tvBuildTime).visibility = View.GONE
        // For a version name of 1.2.3 the label reads "版本号：1.2.3".
        findViewById<TextView>(R.id.tvVersionName).text = String.format("版本号：%s", AppUtils.getAppVersionName())
        findViewById<TextView>(R.id.tvChangePassword).onClick {
            ARouter.getInstance().build("/personal/ChangePasswordActivity").navigation()
        }
        findViewById<TextView>(R.id.tvAboutUs).onClick {
            ARouter.getInstance().build("/personal/AboutUsActivity").navigation()
        }
        // The click only starts the check; its result reaches the screen through versionUpdateBean
        // in observe.
        findViewById<LinearLayout>(R.id.llVersionUpdate).onClick { mViewModel.checkUpdate() }
        findViewById<TextView>(R.id.tvExitLogin).onClick { showExitLoginConfirmDialog() }

        findViewById<TextView>(R.id.tvRequestAddWhitelist).onClick {
            //申请添加白名单权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On versions below API 23 (M) the click does nothing.
                AppUtils.requestIgnoreBatteryOptimizations(this@SettingsActivity)
            }
        }

        findViewById<TextView>(R.id.tvPrintSetting).onClick {
            startActivity<PrintSettingActivity>()
        }
    }

    override fun observe() {
        // Both loading flags share one progress indicator, so whichever flag turns false hides it,
        // even if the other task is still running.
        mViewModel.isCheckUpdateLoading.observe(this, Observer {
            if (it) showProgress(R.string.u_check_update_ing) else hideProgress()
        })
        mViewModel.isLoginOutLoading.observe(this, Observer {
            if (it) showProgress(R.string.u_login_out_ing) else hideProgress()
        })
        // A false value is ignored; only true runs the local cleanup.
        mViewModel.isLoginOutSuccess.observe(this, Observer {
            if (it) {
                logOutOfOperation()
            }
        })
        mViewModel.versionUpdateBean.observe(this, Observer {
            // With stateCode 1, only isForce 0 or 1 opens the update dialog and any other value
            // shows nothing; stateCode 0 shows the up-to-date tip; any other code is ignored.
            when (it.stateCode) {
                1 -> {
                    if (it.isForce == 0 || it.isForce == 1) {
                        showUpdateConfirmDialog(it)
                    }
                }
                0 -> showNoUpdateTipDialog()
            }
        })
    }

    /***********************      退出登陆      ****************************/
    private fun showExitLoginConfirmDialog() {
        QMUIDialog.MessageDialogBuilder(this).setTitle(R.string.u_tip)
            .setMessage(R.string.u_confirm_exit_login)
            .addAction(R.string.u_cancel) { dialog, _ -> dialog.dismiss() }
            .addAction(R.string.u_confirm) { dialog, _ ->
                dialog.dismiss()
                // The dialog closes first, so the logout progress from isLoginOutLoading is not
                // hidden behind it.
                mViewModel.loginOut()
            }.show()
    }

    private fun logOutOfOperation() {
        // Stored login info is cleared before every tracked activity, this one included, is
        // finished and the login route is opened.
        SpTMSDriver.clearLoginInfo()
        ActivityCollector.finishAll()
        ARouter.getInstance().build("/app/LoginActivity").navigation()
    }

    /***********************      升级      ****************************/
    private fun showUpdateConfirmDialog(bean: VersionUpdateBean) {
        val builder = QMUIDialog.MessageDialogBuilder(this@SettingsActivity)
        builder.run {
            setTitle(R.string.u_tip)
            setMessage(
                when (bean.isForce) {
                    0 -> "有新版本了，需要更新吗？"
                    1 -> "有新版了，请立即更新！"
                    else -> ""
                }
            )
            // With isForce 0 there is a Cancel button; with isForce 1 there is none, and back and
            // outside touches are blocked, so only the update action can close it.
            if (bean.isForce == 0) {
                addAction(R.string.u_cancel) { dialog, _ -> dialog.dismiss() }
            }
            if (bean.isForce == 1) {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
            // An optional update dialog closes at once; a forced one stays open until the
            // permission callback runs and closes it before the download dialog appears.
            addAction(R.string.u_update) { dialog, _ ->
                if (bean.isForce != 1) dialog.dismiss()
                // With a null download path nothing is downloaded; a forced-update dialog stays
                // open.
                bean.clientDownPath?.let {
                    // The download dialog is shown only from this callback, and the callback's
                    // argument is ignored.
                    requestPermission(*permissions) { _ ->
                        if (bean.isForce == 1) dialog.dismiss()
                        DownloadProgressDialog.newInstance(it).show(supportFragmentManager, false)
                    }
                }
            }
            show()
        }
    }

    private fun showNoUpdateTipDialog() {
        // A single confirm action is the only button, and it just closes the tip.
        QMUIDialog.MessageDialogBuilder(this@SettingsActivity).setTitle(R.string.u_tip)
            .setMessage("已是最新版本无需更新")
            .addAction(R.string.u_confirm) { dialog, _ -> dialog.dismiss() }.show()
    }


}
