/*
 * Builds the data-bound layout and the view model for this activity's two type parameters, then
 * routes the view model's LiveData into toasts and loading dialogs. onCreate fixes the order:
 * binding, view model with its observers, optional EventBus registration, then the subclass hooks
 * initView, initMapView, initData, dataObserve and initListener. showLoading stores each dialog in
 * loadingDialogs so that hideLoading can dismiss them together. A force-offline receiver is
 * registered in onResume and unregistered in onPause, and requestPermission wraps XXPermissions
 * behind a single pass/fail callback.
 */
package com.yx.base.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.amap.api.location.AMapLocationClient
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.bean.Event
import com.yx.base.bean.LoadingStatusBean
import com.yx.base.collector.ActivityCollector
import com.yx.base.constants.AppConstants
import com.yx.base.extend.generateClass
import com.yx.base.extend.postEvent
import com.yx.base.extend.showToast
import com.yx.base.widget.loadding.LoadingDialog
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.yxutil.util.AppUtils
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

abstract class BaseVMActivity<T : BaseViewModel, B : ViewDataBinding> : AppCompatActivity(), IImmersive {

    /**
     * Holds every dialog that showLoading creates; hideLoading walks this whole list, so one call
     * dismisses all overlapping dialogs.
     */
    private val loadingDialogs: MutableList<LoadingDialog> = mutableListOf()

    lateinit var viewModel: T

    /**
     * Assigned in onCreate before any subclass hook runs; getToPaddingLayout reads bind.root, so
     * reading it earlier throws the lateinit access exception.
     */
    open lateinit var bind: B

    /**
     * 强制下线意图接收器
     */
    inner class ForceOfflineReceiver : BroadcastReceiver() {
        /**
         * Builds the dialog from the receiving context; tapping OK calls
         * ActivityCollector.finishAll, whose list onCreate and onDestroy maintain.
         */
        override fun onReceive(context: Context, intent: Intent) {
            AlertDialog.Builder(context).apply {
                setTitle("Warning")
                setMessage("You are forced to be offline. Please try to login again.")
                setPositiveButton("OK") { _, _ -> ActivityCollector.finishAll() }
                show()
            }
        }
    }

    /**
     * A new instance replaces this on every onResume, so onPause unregisters the instance that was
     * registered last.
     */
    lateinit var forceOfflineReceiver: ForceOfflineReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ActivityCollector.addActivity(this)
        // This must come before the steps below, because getToPaddingLayout and subclass hooks
        // read bind; setting lifecycleOwner lets layout expressions observe LiveData.
        bind = DataBindingUtil.setContentView(this, getLayoutId())
        bind.lifecycleOwner = this
        setLightModStatusBarAndPaddingView(this)
        initViewModel()
        // Registration depends on userEventBus, and onDestroy checks the same method, so a
        // subclass must return the same value both times.
        if (userEventBus()) EventBus.getDefault().register(this)
        Log.v("dawn", javaClass.simpleName)
        initView()
        initMapView(savedInstanceState)
        initData()
        dataObserve()
        initListener()
    }

    open fun initMapView(savedInstanceState: Bundle?) {
        //提供隐私政策展示的方法
        AMapLocationClient.updatePrivacyShow(this, true, true)
        //提供隐私政策同意的方法
        AMapLocationClient.updatePrivacyAgree(this, true)
    }

    /**
     * 处理加载状态的方法
     */
    protected open fun handleLoadStatus(status: LoadingStatusBean<Any>) {
    }

    /**
     * 初始化 ViewModel 并监听响应式数据
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        // The class comes from generateClass(this, 0), cast unchecked to Class<T>; a
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(generateClass(this, 0) as Class<T>)
        // 加载报错信息提示
        viewModel.messageLiveData.observe(this, Observer {
            // When stateCode equals LOGIN_INVALID, an Event carrying that code is also posted;
            // stateMsg is shown as a toast in every case.
            if (it.stateCode == AppConstants.LOGIN_INVALID) {
                Event<Any>().apply {
                    code = AppConstants.LOGIN_INVALID
                }.postEvent()
            }
            it.stateMsg.showToast()
        })
        // 加载状态响应
        viewModel.dialogLiveData.observe(this, Observer {
            // When mustLoading is true, a new dialog opens showing tip; when it is false, every
            // open dialog is dismissed.
            if (it.mustLoading) {
                showLoading(content = it.tip)
            } else {
                hideLoading()
            }
        })
        // Only LoadingStart opens a dialog; every other status closes them.
        viewModel.loadingStatusLiveData.observe(this, Observer {
            when (it.loadStatus) {
                LoadingStatus.LoadingStart -> {
                    showLoading()
                }
                LoadingStatus.LoadingSuccess -> {
                    hideLoading()
                }
                LoadingStatus.LoadingFail -> {
                    hideLoading()
                }
                LoadingStatus.Empty -> {
                    hideLoading()
                }
                LoadingStatus.NoNetwork -> {
                    hideLoading()
                }
                LoadingStatus.Development -> {
                    hideLoading()
                }
            }
            // Runs after the dialog handling for every status, so subclasses see the state after
            // the dialogs have already been updated.
            handleLoadStatus(it)
        })
    }

    /***
     * 显示加载进度条
     */
    open fun showLoading(mCancelable: Boolean = true, content: String = "加载中...") {
        // Each call adds one more dialog; the default cancelable true lets the user close it with
        // back.
        val dialog = LoadingDialog(this,content)
        dialog.setCancelable(mCancelable)
        dialog.show()
        loadingDialogs.add(dialog)
    }

    /***
     * 取消进度条
     */
    open fun hideLoading() {
        for (dialog in loadingDialogs) {
            dialog?.dismiss()
        }
    }

    /**
     * 是否使用 EventBus
     */
    open fun userEventBus(): Boolean {
        return false
    }

    open fun initData() {}

    open fun initView() {}

    open fun initListener() {
        // Clicking the content root hides the keyboard for the clicked view; a subclass override
        // that skips super loses this behavior.
        var decorView: View = findViewById(android.R.id.content)
        decorView.onClick {
            hideKeyboard(it)
        }
    }

    open fun dataObserve() {
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter().apply {
            this.addAction("com.yx.broadcast.FORCE_OFFLINE")
        }
        // RECEIVER_NOT_EXPORTED stops other apps from delivering this action to the receiver.
        forceOfflineReceiver = ForceOfflineReceiver()
        ContextCompat.registerReceiver(
            this,
            forceOfflineReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(forceOfflineReceiver)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onDestroy() {
        super.onDestroy()
        ActivityCollector.removeActivity(this)
        if (userEventBus()) EventBus.getDefault().unregister(this)
    }


    open fun requestPermission(
        vararg permissions: String,
        showTip: Boolean = true,
        callback: ((isPass: Boolean) -> Unit)? = null
    ) {
        // When every permission is already held, the callback gets true at once and no request is
        // made.
        if (XXPermissions.isHasPermission(this, *permissions)) {
            callback?.invoke(true)
        } else {
            XXPermissions.with(this)
                .permission(*permissions)
                .request(object : OnPermission {
                    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                        callback?.run {
                            // With a partial grant isAll is false, so the callback gets false, and
                            // a toast appears only when showTip is set.
                            if (!isAll && showTip) {
                                "部分权限未正常授予".toast()
                            }
                            callback?.invoke(isAll)
                        }
                    }

                    // When all are denied the callback gets false here (a partial grant gets it from
                    // hasPermission). The settings dialog is shown only when showTip is true.
                    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                        if (denied.size == permissions.size) callback?.invoke(false)
                        if (showTip) {
                            showOpenSettingsDialog()
                        }
                    }
                })
        }
    }

    private fun showOpenSettingsDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .setTitle("提示")
            .setMessage("由于安卓系统限制，请您手动开启本软件需要的所有权限，从而保障此软件能正常运行。")
            .addAction("下次再说") { dailog, _ ->
                dailog.dismiss()
            }
            .addAction("立即设置") { dailog, _ ->
                dailog.dismiss()
                // Both actions dismiss the dialog first; only this one opens the app's system
                // details page.
                AppUtils.launchAppDetailsSettings()
            }.show()

    }

    fun showKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideKeyboard(view: View?) {
        if (view == null) {
            return
        }
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token; HIDE_NOT_ALWAYS leaves the keyboard open if it was shown
        // with a forced request.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * Returns findTitle's result for the bound root view, so it depends on bind already being set.
     */
    override fun getToPaddingLayout(): View? = findTitle(bind.root)

}
