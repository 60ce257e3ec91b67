/*
 * Provides a generic base activity that builds a ViewModel and a data-binding layout, then runs
 * the subclass's setup hooks in a fixed order. onCreate obtains mViewModel and mViewBinding first,
 * because getToPaddingLayout, whenStart and every hook read them. whenStart registers the activity
 * with ActivityCollector and whenEnd removes it in onDestroy. The class also offers a reusable
 * progress dialog and a permission request that reports a single Boolean. It hides the soft
 * keyboard when a touch lands outside the focused EditText.
 */
package com.yx.oldbase.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.base.IImmersive
import com.yx.base.collector.ActivityCollector
import com.yx.oldbase.R
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.RxBus
import com.yx.oldbase.widget.TitleBarView
import com.yx.oldbase.widget.dialog.ProgressDialogFragment
import com.yx.oldbase.yxutil.util.AppUtils

abstract class BaseVmActivity<VM : ViewModel, DB : ViewDataBinding> : AppCompatActivity(), IImmersive {

    /**
     * Assigned in initViewModel at the start of onCreate; reading it earlier throws because it is
     * lateinit.
     */
    open lateinit var mViewModel: VM
    protected open lateinit var mViewBinding: DB
    protected lateinit var mContext: Context
    /**
     * One instance is created lazily and reused across showProgress calls.
     */
    private var progressDialogFragment: ProgressDialogFragment? = null

    protected abstract fun getLayoutResId(): Int
    protected abstract fun viewModelClass(): Class<VM>
    open fun initView() {}
    open fun initData() {}
    open fun initEvents() {}
    open fun observe() {}


    open fun initMapView(savedInstanceState: Bundle?) {

    }

    /**
     * Reads mViewBinding, so it only works once initBinding has run in onCreate.
     */
    override fun getToPaddingLayout(): View? {
        return findTitle(mViewBinding.root)
    }

    /**
     * Binding must come before the status-bar call, which reaches getToPaddingLayout and
     * mViewBinding.root, and before whenStart, whose findViewById needs the content view. Subclass
     * hooks run last, in the order data, view, events, observe.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initBinding()
        setLightModStatusBarAndPaddingView(this)
        mContext = this
        whenStart()
        initData()
        initView()
        initEvents()
        observe()
    }


    private fun whenStart() {
        //默认竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ActivityCollector.addActivity(this)
        // The title bar is optional; layouts without R.id.titleBar skip the back-button wiring.
        findViewById<TitleBarView>(R.id.titleBar)?.apply {
            setOnLeftBtnClickListener { finish() }
        }
    }

    private fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(viewModelClass())
    }

    private fun initBinding() {
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutResId())
    }

    /**
     * Calling it again while the dialog is already added does nothing, so overlapping loads never
     * stack dialogs.
     */
    fun showProgress(message: Int = R.string.common_loading) {
        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        progressDialogFragment?.let {
            if (!it.isAdded) it.show(supportFragmentManager, message, false)
        }
    }

    fun hideProgress() {
        // Does nothing if showProgress was never called; the state-loss variant keeps dismissal
        // from failing after the activity state is saved.
        progressDialogFragment?.dismissAllowingStateLoss()
    }

    /**
     * 请求权限
     * @param permissions 权限列表
     * @param showTip 授权失败是否提示
     * @param callback 回调
     */
    open fun requestPermission(vararg permissions: String, showTip: Boolean = true, callback: ((Boolean) -> Unit)? = null) {
        // When every permission is already held, the callback gets true at once and no request is
        // made.
        if (XXPermissions.isHasPermission(this, *permissions)) callback?.invoke(true)
        else XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermission {
                override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                    // isAll is passed through unchanged; the toast appears only for a partial
                    // grant with showTip set.
                    callback?.invoke(isAll.also { if (!it && showTip) "部分权限未正常授予".toast() })
                }

                // When all are denied the callback gets false here; a partial grant gets it from
                // hasPermission.
                override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                    if (showTip) showOpenSettingsDialog()
                    if (denied.size == permissions.size) callback?.invoke(false)
                }
            })
    }


    private fun showOpenSettingsDialog() {
        QMUIDialog.MessageDialogBuilder(this)
            .apply {
                setTitle("提示")
                setMessage("由于安卓系统限制，请您手动开启本软件需要的所有权限，从而保障此软件能正常运行。")
                addAction("下次再说") { dialog, _ ->
                    dialog.dismiss()
                }
                addAction("立即设置") { dialog, _ ->
                    dialog.dismiss()
                    AppUtils.launchAppDetailsSettings()
                }
                show()
            }
    }


    /**
     * Only ACTION_DOWN checks the keyboard. Other actions go straight to the window, and
     * onTouchEvent handles them only when the window does not consume them.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) { //获取当前获得焦点的View
            val v = currentFocus //调用方法判断是否需要隐藏键盘
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //隐藏键盘
                v?.let {
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }


    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时没必要隐藏
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Example: an EditText at window position (100, 200), 300 by 80 in size, keeps the
        // keyboard for touches with x strictly between 100 and 400 and y strictly between 200 and
        // 280. A touch at (50, 250) returns true. Touches exactly on an edge also count as
        // outside.
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0) //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // With no focused view, or focus on something other than an EditText, the keyboard is left
        // alone.
        return false
    }

    override fun onDestroy() {
        whenEnd()
        super.onDestroy()
    }

    /**
     * Pairs with whenStart, so the collector drops the activity before the framework destroys it.
     */
    private fun whenEnd() {
        RxBus.unRegister(mContext)
        RxBus.unRegister(this)
        ActivityCollector.removeActivity(this)
    }


}
