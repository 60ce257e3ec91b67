/*
 * Provides a base lazy-loading fragment that joins a data-binding layout to a fragment-scoped
 * ViewModel and applies immersive status-bar styling. onCreateView inflates the layout.
 * onViewCreated obtains the ViewModel and binds the lifecycle. It then applies the light status
 * bar, then calls the initData, initView, initEvents and observe hooks in that fixed order.
 * Progress and permission requests are forwarded to the host activity saved in onAttach. onDestroy
 * removes this fragment from RxBus.
 */
package com.yx.oldbase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.yx.base.base.IImmersive
import com.yx.oldbase.utils.RxBus

/**
 * 说明： ViewModel Fragment 基类.
 */
abstract class BaseVMFragment<VM : ViewModel, DB : ViewDataBinding> :
    BaseLazyFragt(), IImmersive {

    protected open lateinit var mViewModel: VM
    protected open lateinit var mViewBinding: DB
    protected var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        view = mViewBinding.root
        return view
    }

    /**
     * Supplies the view returned by findTitle for the fragment's current view as the layout to pad
     * for the status bar.
     */
    override fun getToPaddingLayout(): View? {
        return findTitle(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        mViewBinding.setLifecycleOwner(this)
        // When the fragment has no activity, the status-bar step is skipped and the hooks still
        // run.
        activity?.run {
            setLightModStatusBarAndPaddingView(this)
        }
        // Each hook runs after mViewModel and mViewBinding are set.
        initData()
        initView(mViewBinding.root, savedInstanceState)
        initEvents()
        observe()
    }

    abstract fun getLayoutResId(): Int

    protected abstract fun viewModelClass(): Class<VM>

    private fun initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(viewModelClass())
    }

    open fun initData() {}

    /**
     * 初始化View.
     */
    open fun initView(rootView: View?, savedInstanceState: Bundle?) {}

    /**
     * Unlike the dialog base class, this uses an unchecked cast, so it throws when the host is not
     * a BaseActivity.
     */
    open fun requestPermission(permissions: Array<String>, callback: ((Boolean) -> Unit)) {
        (mContext as BaseActivity).requestPermission(*permissions) {
            callback.invoke(it)
        }
    }

    /**
     * The hard cast throws when the host is not a BaseVmActivity. hideProgress uses a safe cast
     * and simply does nothing in that case.
     */
    open fun showProgress() {
        (mContext as BaseVmActivity<*, *>).showProgress()
    }

    open fun hideProgress() {
        (mContext as? BaseVmActivity<*, *>)?.hideProgress()
    }

    open fun initEvents() {}

    open fun observe() {}

    open override fun onDestroy() {
        // Unregistration runs before the superclass tears the fragment down.
        whenEnd()
        super.onDestroy()
    }

    private fun whenEnd() {
        // Unregistration is keyed by this fragment. It is skipped if the fragment was never
        // attached.
        mContext?.let {
            RxBus.unRegister(this)
        }
    }
}
