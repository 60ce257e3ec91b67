/*
 * Base Activity for MVP. onCreate builds the presenter through createPresenter and attaches this
 * Activity as its view before the superclass runs, and onDestroy detaches it again.
 */
package com.yx.oldbase.base.mvp

import android.os.Bundle

import com.yx.oldbase.base.BaseActivity

/**Desction: MVP基类Activity
 */
abstract class BaseMVPActivity<V : IView, P : IPresenter<in V>> : BaseActivity(), IView {
    lateinit var mPresenter: P

    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        mPresenter = createPresenter()
        // This is an unchecked cast, so subclasses must implement V themselves.
        mPresenter.attachView(this as V)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        mPresenter.detachView()
        super.onDestroy()
    }
}
