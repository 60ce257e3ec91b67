/*
 * Base presenter that holds its view through a WeakReference and pools Rx disposables and
 * coroutine jobs. detachView disposes and cancels that work before it clears the view reference.
 */
package com.yx.oldbase.base.mvp

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job

/**Desction: MVP中 P层基类
 */
open class BasePresenter<V : IView> : IPresenter<V> {
    /**
     * This is set only by attachView; because it is lateinit, calling detachView, isViewAttached
     * or getView first throws.
     */
    private lateinit var viewReference: WeakReference<V>

    protected val disposablePool: CompositeDisposable by lazy { CompositeDisposable() }
    protected val jobPool: ArrayList<Job> by lazy { ArrayList<Job>() }


    /**
     * 清除所有异步操作
     */
    private fun unsubscribe(){
        disposablePool.dispose()

        if (jobPool.isNotEmpty()){
            for (job in jobPool) job.cancel()
        }
    }

    override fun attachView(view: V) {
        viewReference = WeakReference(view)
    }

    override fun detachView() {
        unsubscribe() // 取消所有未完成的异步请求
        viewReference.clear()
    }

    override fun isViewAttached(): Boolean = viewReference.get() != null

    /**
     * This may return null after detachView or once the view has been garbage-collected, so
     * callers must check.
     */
    override fun getView(): V? = viewReference.get()
}
