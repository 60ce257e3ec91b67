/*
 * Calls loadData at most once: the first time the view exists and a true visible hint has arrived,
 * whichever of the two comes last. Every true hint also calls onVisible once the view exists,
 * including the hint that triggers the first load.
 */
package com.yx.oldbase.base

import android.os.Bundle
import android.util.Log
import android.view.View
import com.yx.oldbase.base.mvp.BaseMVPFragment
import com.yx.oldbase.base.mvp.IPresenter
import com.yx.oldbase.base.mvp.IView

/**
 * 懒加载
 *
 * 当前Fragment对用户可见时并且View已经构建完毕，则进行加载数据
 * 第一次加载时回调loadData()，其他情况不回调
 *
 */
abstract class BaseLazyFragment<V : IView, P : IPresenter<in V>> : BaseMVPFragment<V, P>() {
    /**
     * View是否已经构件
     */
    private var isViewCreated = false

    /**
     * Fragment是否可见
     */
    private var isVisibled = false

    /**
     * 第一次加载时为true
     */
    private var isFirstLoad = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewCreated = true
        // If the visible hint arrived before the view, the first load happens here; otherwise
        // lazyLoad does nothing at this point.
        lazyLoad()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Log.d("LifeCycle", "setUserVisibleHint")
        super.setUserVisibleHint(isVisibleToUser)
        // isVisibled starts false and is set only here, so a fragment that never receives a true
        // hint never loads.
        if (isVisibleToUser) {
            isVisibled = true
            lazyLoad()
            onVisibleLoad()
        } else {
            isVisibled = false
            onInvisible()
        }
    }

    /**
     * 对用户可见时进行
     */
    private fun onVisibleLoad() {
        if (isViewCreated && isVisibled) {
            onVisible()
        }
    }

    /**
     * 当前Fragment可见时回调，进行后续操作
     */
    open fun onVisible() {
    }

    /**
     * 当前Fragment不可见时执行
     */
    private fun onInvisible() {
    }

    /**
     * 第一次加载时会回调这个方法
     */
    private fun lazyLoad() {
        //View是否加载完毕且Fragment可见且只加载一次
        if (isViewCreated && isVisibled && isFirstLoad) {
            loadData()
            // Cleared after loadData, so later hints and view recreations skip the load.
            isFirstLoad = false
        }
    }

    open fun loadData() {
    }
}
