/*
 * Provides a base dialog fragment that joins a data-binding layout to a ViewModel scoped to the
 * fragment. onCreateView first styles the dialog window: no title, a transparent background, half
 * dimming and, by default, a centred size of 80% of the screen. It then inflates the layout from
 * getLayoutResId. onViewCreated obtains the ViewModel, binds the lifecycle and then calls the
 * initEvents and observe hooks. Permission and progress calls are forwarded to the host context
 * captured in onAttach.
 */
package com.yx.oldbase.base

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.yx.oldbase.yxutil.util.ScreenUtils

/**
 * 说明： ViewModel DialogFragment 基类.
 */
abstract class BaseVMDialogFragment<VM : ViewModel, DB : ViewDataBinding> :
    DialogFragment() {


    /**
     * Assigned in onViewCreated, so subclasses must not read it earlier.
     */
    protected open lateinit var mViewModel: VM
    /**
     * Assigned in onCreateView, before any hook that uses it.
     */
    protected open lateinit var mViewBinding: DB
    protected var mContext: Context? = null

    /**
     * Override this to return false so the window keeps the size given by its own layout instead
     * of 80% of the screen.
     */
    open fun isDefaultWidthAndHeight(): Boolean {
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null

        // When there is no dialog, all window styling is skipped and only the layout is inflated.
        dialog?.run {

            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                // A fully transparent drawable lets the layout's own background define the
                // dialog's visible shape.
                setBackgroundDrawable(ColorDrawable(0))
            }
            window?.decorView?.run {
                setBackgroundColor(0)
            }
            window?.run {
                setDimAmount(0.5f)
            }

            if(isDefaultWidthAndHeight()) {
                window?.run {
                    attributes?.run attrs@{
                        // The size is taken from the whole screen, so on a screen 1080 pixels wide
                        // the width becomes 864.
                        width = (ScreenUtils.getScreenWidth() * 0.8).toInt() //设置宽度
                        height = (ScreenUtils.getScreenHeight() * 0.8).toInt() //设置长度
                        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
                        // The edited attributes object is written back through setAttributes so
                        // the window applies the new size and gravity.
                        dialog?.run {
                            window?.run {
                                setAttributes(this@attrs)
                            }
                        }
                    }
                }
            }

        }
        // The layout is inflated without attaching it, because the fragment adds the returned root
        // itself.
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        view = mViewBinding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is fetched before initEvents and observe so that overrides of both can use
        // mViewModel.
        initViewModel()
        mViewBinding.setLifecycleOwner(this)
        initEvents()
        dealCommonEvent(view)
        observe()
    }

    abstract fun getLayoutResId(): Int

    protected abstract fun viewModelClass(): Class<VM>

    private fun initViewModel() {
        // Scoping to this fragment keeps the instance across configuration changes but does not
        // share it with the host activity.
        mViewModel = ViewModelProviders.of(this).get(viewModelClass())
    }

    fun show(fragmentManager: FragmentManager?, isCancelable: Boolean = true) {
        setCancelable(isCancelable)
        fragmentManager?.run {
            try {
                // The class's simple name is used as the fragment tag; any exception thrown while
                // showing is printed and swallowed.
                show(this, this@BaseVMDialogFragment.javaClass.simpleName)
            }catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun dealCommonEvent(view: View) {
    }

    open fun requestPermission(permissions: Array<String>, callback: ((Boolean) -> Unit)) {
        // The callback is never invoked when the host is not a BaseActivity.
        if(mContext is BaseActivity) {
            (mContext as BaseActivity).requestPermission(*permissions) {
                callback.invoke(it)
            }
        }
    }

    /**
     * The unchecked cast throws when the fragment is detached or the host is not a BaseActivity.
     */
    open fun showProgress() {
        (mContext as BaseActivity).showProgress()
    }

    open fun hideProgress() {
        (mContext as BaseActivity).hideProgress()
    }

    /**
     * 设置事件监听，如点击等.
     */
    open fun initEvents() {}
    open fun observe() {}
}
