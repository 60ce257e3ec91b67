/*
 * Hosts two fragments from the `fragments` list, swapping them in one container by hiding and
 * showing instances that stay alive for the activity's lifetime. On start it selects the tab given
 * by the intent extra "tabIndex", requests location permissions, starts LocationService for a
 * logged-in user and tries a Bluetooth auto-connect after 1.5 seconds. A later intent arriving
 * through onNewIntent selects the tab the same way. A LOGIN_INVALID EventBus event clears the
 * stored login, finishes every collected activity and routes to the login screen.
 */
package com.yx.drvreceiving.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.base.bean.Event
import com.yx.base.collector.ActivityCollector
import com.yx.base.constants.AppConstants
import com.yx.base.other.sp.SpTMSDriver
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityReceivingMainBinding
import com.yx.drvreceiving.ui.extra.checkLocationService
import com.yx.drvreceiving.ui.extra.startBluetoothAutoConnect
import com.yx.drvreceiving.ui.fragment.MineFragment
import com.yx.drvreceiving.ui.fragment.ReceivingTaskFragment
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.loc.LocationService
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.yxutil.util.ServiceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

class ReceivingMainActivity : BaseVMActivity<BaseViewModel, RActivityReceivingMainBinding>() {

    /**
     * Order matters: index 0 is cast to ReceivingTaskFragment in getToSelectTabAndSelectIt, and
     * index 1 is opened by llMine.
     */
    private val fragments by lazy {
        mutableListOf(
            ReceivingTaskFragment(),
            MineFragment()
        )
    }

    /**
     * The fragment shown last, which switchFragment hides before showing the next one.
     */
    private var currentFragment: Fragment? = null

    private var lastTime = 0L

    override fun onBackPressed() {
        val nowTime = System.currentTimeMillis()
        // Two presses within 2000 ms move the task to the back without finishing it. For example,
        // presses at 10000 and 11500 ms differ by 1500, so the app moves back; a second press at
        // 13000 ms would instead show the toast and restart the window.
        if (nowTime - lastTime < 2000) moveTaskToBack(true)
        else {
            val message = getString(R.string.r_click_two_exit)
            toast(message)
            lastTime = nowTime
        }
    }

    override fun getLayoutId() = R.layout.r_activity_receiving_main

    override fun initData() {
        initSelectingFrag()
        startLocService()
        //延迟1.5秒后自动连接蓝牙
        Observable.timer(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .subscribe {
                // This runs on the main thread once the 1.5 s timer fires, after initData has
                // already selected a tab and requested location.
                startBluetoothAutoConnect()
            }
    }

    //初始化选中哪个Fragment
    private fun initSelectingFrag(){
        // The null check guards the tab selection, so a null intent leaves the container empty
        // until a tab is clicked.
        if (intent!=null) getToSelectTabAndSelectIt(intent)
    }

    /**
     * Shows fragment 0 and swaps both icons to mark it pressed; both the click listener and
     * intent-driven selection use it.
     */
    private fun onClickReceivingTask() {
        bind.apply {
            switchFragment(0)
            ivReceivingTask.imageResource = R.drawable.o_my_order_pressed
            ivMine.imageResource = R.drawable.o_mine_normal
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initListener() {
        bind.apply {
            llReceivingTask.onClick {
                onClickReceivingTask()
            }
            llMine.onClick {
                switchFragment(1)
                ivReceivingTask.imageResource = R.drawable.o_my_order_normal
                ivMine.imageResource = R.drawable.o_mine_pressed
            }
        }
    }

    /**FragmentContainer的Fragment切换*/

    private fun switchFragment(index: Int = 0) {
        // Only a visible fragment is hidden. The first switch to an index adds it to rlContainer
        // and later switches only show it, so each fragment is added at most once. commit() is
        // asynchronous.
        val ft = supportFragmentManager.beginTransaction()
        if (null != currentFragment && currentFragment!!.isVisible) {
            ft.hide(currentFragment!!)
        }
        currentFragment = fragments[index]
        if (currentFragment!!.isAdded) {
            ft.show(currentFragment!!)
        } else {
            ft.add(R.id.rlContainer, currentFragment!!)
        }
        ft.commit()
    }

    /**
     * 开启定位Service
     */

    private val permissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * This is registered as a field initializer because the Activity Result API needs the launcher
     * registered before the activity starts. Whenever the launched screen returns, startLocService
     * is retried.
     */
    val locationActivityResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        startLocService()
    }

    private fun startLocService() {
        // Background location is requested on its own without a tip, and its result is not used
        // here.
        requestPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION, showTip = false)
        requestPermission(*permissions) {
            //检测 LocationService 有没有被启动
            if (it && !ServiceUtils.isServiceRunning(LocationService::class.java)) {
                //已登录则打开定位
                val userId = BaseApplication.user.id
                // The service starts only once location is granted, for a logged-in user and only
                // if not already running.
                if (userId != null && !userId.isBlank()) {
                    // The service starts only when system location is enabled; otherwise the user
                    // is sent through checkLocationService.
                    if (AppUtils.isLocServiceEnable(this)) {
                        //启动定位
                        BaseApplication.appContext.startService(Intent(this, LocationService::class.java))
                    } else {
                        //检查定位服务
                        checkLocationService()
                    }
                }
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalid(event: Event<Any>) {
        // Only LOGIN_INVALID is handled; events with any other code are ignored.
        when (event.code) {    //登录失效监听

            AppConstants.LOGIN_INVALID -> {
                SpTMSDriver.clearLoginInfo()
                ActivityCollector.finishAll()
                ARouter.getInstance()
                    .build("/app/LoginActivity")
                    .navigation()
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (null!=intent) getToSelectTabAndSelectIt(intent)
    }

    private fun getToSelectTabAndSelectIt(intent:Intent){
        // A missing extra defaults to 0, which selects rbUnCompleted.
        val rbIndex = intent.getIntExtra("tabIndex", 0)
        //先切到接单任务页，再选中对应的tab
        val llReceivingTask = bind.llReceivingTask
        onClickReceivingTask()
        // The posted block runs after the pending fragment commit, so the fragment's binding is
        // ready. callOnClick fires each button's listener. Values 0–2 map to their buttons, and
        // any other value, such as 3 or -1, selects rbAbolished.
        llReceivingTask.post {
            val receivingTaskFragment = fragments[0] as ReceivingTaskFragment
            val binding = receivingTaskFragment.binding
            when (rbIndex) {
                0 -> {
                    binding.rbUnCompleted.callOnClick()
                }
                1 -> {
                    binding.rbInProgress.callOnClick()
                }
                2 -> {
                    binding.rbCompleted.callOnClick()
                }
                else -> {
                    binding.rbAbolished.callOnClick()
                }
            }
        }
    }

    /**
     * Opts this activity into EventBus, which onLoginInvalid depends on.
     */
    override fun userEventBus() = true
}
