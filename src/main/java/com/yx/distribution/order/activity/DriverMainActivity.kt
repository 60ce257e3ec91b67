/*
 * Hosts the driver's main screen, which swaps an order-list fragment and a profile fragment in one
 * container and keeps a location service running. initData calls checkWhitelist and handleScan,
 * starts location, and calls handleBluetooth once after a 1.5 s delay. initListener adds the order
 * fragment, wires the two tabs and the scan button, and starts the update check. dataObserve
 * reacts to update results and calls scanObserver. Scan results come back through
 * onActivityResult, are stored in qrCodeData and go to the view model, while a login-invalid event
 * clears stored login data, finishes all activities and opens the login route.
 */
package com.yx.distribution.order.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.yx.base.base.BaseVMActivity
import com.yx.base.bean.Event
import com.yx.base.collector.ActivityCollector
import com.yx.base.constants.AppConstants
import com.yx.base.constants.ScanCodeConstants
import com.yx.base.other.sp.SpTMSDriver
import com.yx.distribution.order.R
import com.yx.distribution.order.databinding.OActivityMainBinding
import com.yx.distribution.order.extra.checkLocationService
import com.yx.distribution.order.extra.checkWhitelist
import com.yx.distribution.order.extra.handleBluetooth
import com.yx.distribution.order.extra.handleScan
import com.yx.distribution.order.extra.scanObserver
import com.yx.distribution.order.extra.showUpdateConfirmDialog
import com.yx.distribution.order.fragment.MineFragment
import com.yx.distribution.order.presenter.MainViewModel
import com.yx.distribution.waybill.view.fragment.MyOrderFragment
import com.yx.oldbase.app.BaseApplication
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.loc.LocationService
import com.yx.oldbase.utils.AppUtils
import com.yx.oldbase.utils.RxBus
import com.yx.oldbase.yxutil.util.ServiceUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.o_activity_main.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick
import java.util.concurrent.TimeUnit

class DriverMainActivity : BaseVMActivity<MainViewModel, OActivityMainBinding>() {

    /**
     * Both fragment fields start null; a tab click creates its fragment on first use and only
     * hides or shows it afterwards.
     */
    private var mineFragment: MineFragment? = null
    private var myOrderFragment: MyOrderFragment? = null
    /**
     * Holds the last scanned text taken from onActivityResult; it is null when the result had no
     * codedContent extra.
     */
    internal var qrCodeData: String? = null

    override fun getLayoutId(): Int {
        return R.layout.o_activity_main
    }

    override fun initData() {
        checkWhitelist()
        handleScan()
        startLocService()
        // The timer emits once after 1500 ms, and observeOn delivers that emission on the main
        // thread, so handleBluetooth runs on the UI thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .subscribe {
                    handleBluetooth()
                }
    }


    private val zxingPermissions = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
     val permissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )
    val callPermissions = arrayOf(
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    )
    /**
     * This is registered as a field initializer so the launcher exists before the activity starts.
     * Its callback re-runs startLocService whatever result code comes back.
     */
    val locationActivityResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) {
        startLocService()
    }

    override fun initListener() {
        bind.vm = viewModel
        // Adding the order fragment here makes the order tab the visible default; the class's
        // simple name serves as its tag.
        myOrderFragment = MyOrderFragment.newInstance()
        myOrderFragment?.let {
            supportFragmentManager.beginTransaction()
                    .add(R.id.rlContainer, it, MyOrderFragment::class.java.simpleName)
                    .commit()
        }
        // The other fragment is hidden rather than removed, so each fragment keeps its state
        // between tab switches. The two icons are then swapped to mark the selected tab.
        llMyOrder.onClick {
            supportFragmentManager.beginTransaction()
                    .apply {
                        mineFragment?.let {
                            hide(it)
                        }
                        if (myOrderFragment == null) {
                            myOrderFragment = MyOrderFragment.newInstance()
                            myOrderFragment?.let {
                                add(R.id.rlContainer, it, MyOrderFragment::class.java.simpleName)
                            }
                        } else {
                            myOrderFragment?.let {
                                show(it)
                            }
                        }
                        commit()
                    }
            ivMyOrder.setImageResource(R.drawable.o_my_order_pressed)
            ivMine.setImageResource(R.drawable.o_mine_normal)
        }
        llMine.onClick {
            supportFragmentManager.beginTransaction()
                    .apply {
                        myOrderFragment?.let {
                            hide(it)
                        }
                        // The first tap on the profile tab creates MineFragment and adds it; later
                        // taps only show the existing instance.
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance()
                            mineFragment?.let {
                                add(R.id.rlContainer, it, MineFragment::class.java.simpleName)
                            }
                        } else {
                            mineFragment?.let {
                                show(it)
                            }
                        }
                        commit()
                    }
            ivMyOrder.setImageResource(R.drawable.o_my_order_normal)
            ivMine.setImageResource(R.drawable.o_mine_pressed)
        }
        floatingAction.onClick {
            // The scan panel toggles only when the permission callback reports true; on denial its
            // visibility stays as it was.
            requestPermission(*zxingPermissions) {
                if (it) {
                    if (bind.llScan.visibility == View.GONE) {
                        bind.llScan.visibility = View.VISIBLE
                    } else {
                        bind.llScan.visibility = View.GONE
                    }
                }
            }
        }
        viewModel.checkUpdate()
    }

    private fun startLocService() {
        //  需要先申请后台定位权限,然后再申请前台定位权限
        requestPermission(
                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                showTip = false
        )
        // Once location permission is granted, the service starts only if it is not already
        // running and the user id is not blank. If the device's location setting is off,
        // checkLocationService is called instead.
        requestPermission(*permissions) {
            if (it) {
                //  用户信息获取之后开启定位服务
                if (!ServiceUtils.isServiceRunning(LocationService::class.java) && BaseApplication.user.id.isNullOrBlank().not()) {
                    //  如果定位服务没有开启的情况
                    if (AppUtils.isLocServiceEnable(this)) {
                        BaseApplication.getAppContext().startService(Intent(this, LocationService::class.java))
                    } else {
                        checkLocationService()
                    }
                }
            }
        }
    }

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private var lastTime: Long = 0

    /**
     * Runs on the main thread; userEventBus returning true is what the base class reads for this
     * subscription. Events with any other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginInvalid(event: Event<Any>) {
        when {
            event.code == AppConstants.LOGIN_INVALID -> {
                SpTMSDriver.clearLoginInfo()
                ActivityCollector.finishAll()
                ARouter.getInstance()
                        .build("/app/LoginActivity")
                        .navigation()
            }
        }
    }


    override fun onBackPressed() {
        twiceBackExit()
    }

    private fun twiceBackExit() {
        val curTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast and stores 10000. A press at 11500 gives a
        // gap of 1500 < 2000, so the task moves to the back without finishing the activity. A
        // press at 12500 instead gives 2500, which shows the toast again and resets the time.
        if (curTime - lastTime < 2000) {
            moveTaskToBack(true)
        } else {
            getString(R.string.o_press_again_to_exit).toast()
            lastTime = curTime
        }
    }

    override fun dataObserve() {
        viewModel.versionUpdateBean.observe(this, Observer {
            // The dialog opens only when stateCode is 1 and isForce is 0 or 1; any other value
            // produces no dialog.
            if (it.stateCode == 1 && (it.isForce == 0 || it.isForce == 1)) {
                showUpdateConfirmDialog(it)
            }
        })
        scanObserver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored. Both request codes read the codedContent extra;
        // SCAN_SENT_TO passes it with the value 5 to handleAdvanceOrderTransportState.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ScanCodeConstants.SCAN_CHECK_ORDER -> {
                    qrCodeData = data?.getStringExtra("codedContent")
                    qrCodeData?.let { viewModel.postSearChOrder(it) }
                }
                ScanCodeConstants.SCAN_SENT_TO -> {
                    qrCodeData = data?.getStringExtra("codedContent")
                    qrCodeData?.let { viewModel.handleAdvanceOrderTransportState(it, 5) }
                }
            }
        }
    }

    /**
     * A press outside the visible scan panel closes it. The event is still passed to super, so the
     * same tap also reaches whatever view lies under it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val scanLayout = bind.llScan
        if (ev.action == MotionEvent.ACTION_DOWN && scanLayout.visibility == View.VISIBLE) {
            // The comparisons are strict, so a press exactly on the panel's edge counts as
            // outside. Inside the bounds, nothing changes.
            if (ev.x > scanLayout.left && ev.x < scanLayout.right &&
                    ev.y > scanLayout.top && ev.y < scanLayout.bottom) {
            } else {
                bind.llScan.visibility = View.GONE
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this activity's RxBus registration after the base class has finished its own
        // teardown.
        RxBus.unRegister(this)
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
