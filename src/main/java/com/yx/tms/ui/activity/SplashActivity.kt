/*
 * Splash screen that waits one second, then shows a permission notice or goes straight to the
 * screen for the stored login platform. The timer callback checks a stored flag for whether the
 * notice was already accepted. On confirm, the dialog listener stores that flag, dismisses the
 * dialog and calls jump, so later launches skip the notice.
 */
package com.yx.tms.ui.activity

import androidx.fragment.app.DialogFragment
import com.yx.base.other.sp.SpTMSDriver
import com.yx.base.util.SpUtil
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.oldbase.base.BaseActivity
import com.yx.tms.R
import com.yx.tms.ui.dialog.PermissionConfirmDialog
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.jetbrains.anko.startActivity

class SplashActivity : BaseActivity() {

    private companion object {
        const val DELAY_TIME: Long = 1
    }

    /**
     * Held so onDestroy can cancel the timer if the activity closes within the delay.
     */
    private var timerSubscribe: Disposable? = null
    private val permissionConfirmDialog by lazy {
        PermissionConfirmDialog()
    }

    override fun initView() {
    }

    override fun initEvents() {
        permissionConfirmDialog.setOnConfirmListener(object :
            PermissionConfirmDialog.OnConfirmListener {
            override fun onConfirm(dialogFragment: DialogFragment?) {
                // 用户已确认
                SpUtil.putReadAppPermission(true)
                dialogFragment?.dismiss()
                jump()
            }
        })
        // 延迟1秒处理
        timerSubscribe = Observable.timer(DELAY_TIME, TimeUnit.SECONDS)
            .subscribe {
                // Observable.timer emits on RxJava's computation scheduler by default, so the
                // fragment transaction and activity start are moved to the main thread.
                runOnUiThread {
                    if (!SpUtil.getReadAppPermission()) {
                        // commitAllowingStateLoss lets the add go through even after the activity
                        // state is saved, where a plain commit would throw.
                        supportFragmentManager.beginTransaction()
                            .add(permissionConfirmDialog, null)
                            .commitAllowingStateLoss()
                    } else {
                        jump()
                    }
                }
            }
    }

    private fun jump() {
        // Only -1, 0 and 1 start a screen and finish the splash; any other value does nothing and
        // leaves the splash open.
        when (SpTMSDriver.getLoginPlatform()) {
            -1 -> {// 登录
                startActivity<LoginActivity>()
                finish()
            }
            0 -> {// 司机
                startActivity<DriverMainActivity>()
                finish()
            }
            1 -> {// 卸货
                startActivity<ReceivingMainActivity>()
                finish()
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.app_activity_splash
    }

    override fun onDestroy() {
        if (timerSubscribe != null && !timerSubscribe!!.isDisposed()) {
            timerSubscribe!!.dispose()
        }
        super.onDestroy()
    }
}
