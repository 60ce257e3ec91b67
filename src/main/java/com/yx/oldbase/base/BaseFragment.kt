/*
 * Base fragment that keeps the attached context, inflates the subclass layout, and after the view
 * is created calls initView, initData, initEvents and initObserve in that order. The permission
 * and progress helpers cast the context to BaseActivity and delegate to it, so they only work
 * while the fragment is attached to such a host. On destroy the context is unregistered from
 * RxBus.
 */
package com.yx.oldbase.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.R
import com.yx.oldbase.utils.RxBus

/**
 * 封装BaseFragment，mContext，抽象方法以及权限和dialog
 */
abstract class BaseFragment : Fragment() {

    protected var mCurrentDialogStyle = R.style.QMUI_Dialog


    /**
     * Null until onAttach and never cleared here, so it still holds the context in onDestroy for
     * the RxBus unregister.
     */
    protected var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //保存 Activity 的 Context，如此便可在 Fragment 中使用 Context 了
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //引入布局
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view,savedInstanceState)
        initData()
        initEvents()
        initObserve()
    }

    abstract fun getLayoutResId():Int

    open fun initView(rootView: View, savedInstanceState: Bundle?){}

    open fun initData(){}

    open fun initEvents(){}

    open fun initObserve(){}

    /**
     * 动态获取权限
     */
    open fun requestPermission(permissions: Array<String>, callback: (Boolean) -> Unit) {
        (mContext as BaseActivity).requestPermission(*permissions, callback = { callback(it) })
    }

    /**
     * 显示对话框
     */
    open fun showProgress() {
        (mContext as BaseActivity).showProgress()
    }

    /**
     * 关闭对话框
     */
    open fun hideProgress() {
        (mContext as BaseActivity).hideProgress()
    }



    override fun onDestroy() {
        whenEnd()
        super.onDestroy()
    }

    private fun whenEnd() {
        // Skipped when the fragment was never attached, because mContext is then still null.
        mContext?.let { RxBus.unRegister(it) }
    }

}
