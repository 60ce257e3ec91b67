/*
 * Base screen that locks portrait orientation, inflates the subclass layout and then runs the
 * subclass hooks. It registers itself with ActivityCollector on create, and unregisters from RxBus
 * and the collector on destroy. Permission requests go through XXPermissions and report a single
 * Boolean to an optional callback, with an optional toast and settings dialog. One lazily created
 * ProgressDialogFragment backs both showProgress and hideProgress. Touch dispatch hides the soft
 * keyboard when a tap lands outside the focused EditText.
 */
package com.yx.oldbase.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.yx.base.base.IImmersive
import com.yx.base.collector.ActivityCollector
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.utils.RxBus
import com.yx.oldbase.widget.LoadingDialog
import com.yx.oldbase.widget.dialog.ProgressDialogFragment
import com.yx.oldbase.yxutil.util.AppUtils

abstract class BaseActivity : AppCompatActivity(), IImmersive {

    protected var mCurrentDialogStyle = R.style.QMUI_Dialog

    /**
     * Set to the activity itself before whenStart and the init hooks run, so they can read it;
     * reading it earlier throws because it is lateinit.
     */
    lateinit var mContext: Context
        protected set
    private var mProgressDialog: LoadingDialog? = null
    /**
     * Created on the first showProgress call and reused afterwards; hideProgress checks
     * isInitialized, so calling it first does nothing.
     */
    private lateinit var progressDialogFragment: ProgressDialogFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT //强制竖屏
        // The layout is set before whenStart so its findViewById lookup for the title bar can find
        // a view.
        setContentView(getLayoutResId())
        setLightModStatusBarAndPaddingView(this)
        mContext = this
        // The hooks run in this order on every create, and only initMapView receives the saved
        // state bundle.
        whenStart()
        initView()
        initData()
        initEvents()
        initMapView(savedInstanceState)
    }

    override fun getToPaddingLayout(): View? {
       return findTitle(window.decorView)?:null
    }

    abstract fun getLayoutResId(): Int

    open fun initView() {}

    open fun initData() {}

    open fun initEvents() {}

    open fun initMapView(savedInstanceState: Bundle?) {}

    override fun onSaveInstanceState(outState: Bundle) {
        //不调用super，不保存状态
    }


    /**
     * start前初始化
     */
    private fun whenStart() {
        ActivityCollector.addActivity(this)
        val titleBarView = findViewById<com.yx.oldbase.widget.TitleBarView?>(com.yx.oldbase.R.id.titleBar)
        titleBarView?.setOnLeftBtnClickListener { finish() }

    }

    /**
     * 动态获取权限
     */
    open fun requestPermission(
        vararg permissions: String,
        showTip: Boolean = true,
        callback: ((Boolean) -> Unit)? = null
    ) {
        //如果已经有全部的权限直接回调，否则通过XXPermissions申请
        if (XXPermissions.isHasPermission(this, *permissions)) {
            callback?.invoke(true)
        } else {
            XXPermissions.with(this).permission(*permissions)
                .request(object : OnPermission {
                    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                        callback?.invoke(if (isAll) true else {
                            if (showTip) {
                                "部分权限未正常授予".toast()
                            }
                            false
                        })
                    }

                    // When all are denied the callback gets false here (a partial grant gets it from
                    // hasPermission); the settings prompt appears only when showTip is true.
                    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                        // With two permissions requested and one denied, denied.size is 1, not 2,
                        // so nothing is invoked here.
                        if (denied.size == permissions.size) callback?.invoke(false)
                        if (showTip) {
                            showOpenSettingsDialog()
                        }
                    }
                })
        }
    }

    /**
     * 提示跳转到权限设置界面
     */
    private fun showOpenSettingsDialog() {
        QMUIDialog.MessageDialogBuilder(mContext)
            .setTitle("提示")
            .setMessage("由于安卓系统限制，请您手动开启本软件需要的所有权限，从而保障此软件能正常运行。")
            .addAction(
                "下次再说"
            ) { dialog, _ -> dialog.dismiss() }
            .addAction(
                "立即设置"
            ) { dialog, _ ->
                dialog.dismiss()
                //进入权限设置
                AppUtils.launchAppDetailsSettings()
            }
            .create(mCurrentDialogStyle).show()
    }

    /**
     * 显示对话框
     */
    fun showProgress(
        @StringRes
        msgId: Int = com.yx.oldbase.R.string.common_loading
    ) {
        if (!::progressDialogFragment.isInitialized) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }
        val fg: ProgressDialogFragment = progressDialogFragment
        // The isAdded check stops a second showProgress from adding the same fragment instance
        // while it is still shown.
        if (!fg.isAdded) {
            fg.show(supportFragmentManager, msgId, false)
        }
    }

    /**
     * 关闭对话框
     */
    fun hideProgress() {
        if (::progressDialogFragment.isInitialized) {
            // Allowing state loss lets the dialog close even after the activity state is saved,
            // where a plain dismiss would throw.
            progressDialogFragment.dismissAllowingStateLoss()
        }
    }


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            //判断是否点击的是Input框以外的区域
            val v = currentFocus
            // Only ACTION_DOWN can hide the keyboard, and the event is still dispatched normally
            // afterwards, so the tapped view receives it.
            if (isShouldHideInput(v, ev)) {
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (v != null) {
                    imm.hideSoftInputFromWindow(
                        v.windowToken,
                        0
                    )
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions go to the window first and fall back to onTouchEvent when nothing consumed
        // them.
        if (window.superDispatchTouchEvent(ev)) {
            return true
        }
        return onTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * in window coordinates. Example: an EditText at (100, 200) sized 300 by 50 spans x 100 to 400
     * and y 200 to 250, so a touch at (50, 220) returns true. The comparisons are strict, so a
     * touch exactly on an edge also counts as outside.
     */
    open fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    override fun onDestroy() {
        // Cleanup runs before super.onDestroy and undoes the collector registration made in
        // whenStart.
        whenEnd()
        super.onDestroy()
    }


    private fun whenEnd() {
        RxBus.unRegister(mContext)
        ActivityCollector.removeActivity(this)
    }
}
