/*
 * Fragment version of the same MVP wiring. The presenter is created and attached in onCreate
 * before the superclass runs, and it is detached in onDestroy.
 */
package com.yx.oldbase.base.mvp

import android.os.Bundle

import com.yx.oldbase.base.BaseFragment

abstract class BaseMVPFragment<V : IView, P : IPresenter<in V>> : BaseFragment(), IView {
    protected lateinit var presenter: P

    abstract fun createPresenter(): P

    override fun onCreate(savedInstanceState: Bundle?) {
        presenter = createPresenter()
        // Subclasses must implement V, because this cast is unchecked.
        presenter.attachView(this as V)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

}
