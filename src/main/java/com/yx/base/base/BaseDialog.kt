/*
 * Base dialog fragment that inflates a subclass layout, binds it, and lets subclasses size and
 * place the window. The lifecycle sets the order: onCreateView inflates and binds, onViewCreated
 * optionally registers with EventBus and then calls initData and initEvent, and onStart applies
 * animation, size and gravity. When userEventBus returns true, registration is paired with
 * unregistration in onDestroy.
 */
package com.yx.base.base

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.yx.base.other.anim.AnimAction
import com.yx.oldbase.R

import org.greenrobot.eventbus.EventBus

/**
 * dialog基类
 */
abstract class BaseDialog<B : ViewDataBinding> : DialogFragment() {

    open var dialogView: View? = null
    open var bind: B? = null

    open val screenWidth: Int by lazy { Resources.getSystem().displayMetrics.widthPixels }
    open val screenHeight: Int by lazy { Resources.getSystem().displayMetrics.heightPixels }

    /**
     * 注入bind对象以及view对象等
     *
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false so the fragment adds the view itself.
        dialogView = inflater.inflate(getLayoutId(), container, false)
        dialogView?.let {
            bind = DataBindingUtil.bind(it)
        }
        return dialogView
    }

    /**
     * 获取布局
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化其他操作
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering before initData lets subscriber methods receive events posted during
        // initialization.
        if (userEventBus()) EventBus.getDefault().register(this)
        initData()
        initEvent()
    }

    open fun initEvent() {}
    abstract fun initData()

    abstract fun getWidth(): Int

    abstract fun getHeight(): Int

    abstract fun getGravity(): Int

    open fun getAnimationStyle(): Int = AnimAction.ANIM_IOS

    override fun onStart() {
        super.onStart()
        // Window settings wait for onStart, when the dialog window exists; a null dialog or window
        // skips them.
        dialog?.window?.apply {
            setWindowAnimations(getAnimationStyle())
            setLayout(getWidth(), getHeight())
            setGravity(getGravity())
        }
    }

    override fun getTheme(): Int {
        return R.style.alertDialog
    }

    override fun onDestroy() {
        super.onDestroy()
        if (userEventBus()) EventBus.getDefault().unregister(this)
    }

    fun show(manager: FragmentManager) {
        // Shows with an empty fragment tag.
        this.show(manager, "")
    }

    open fun userEventBus() = false
}
