package com.yx.oldbase.base.mvp

/**
 * A presenter that a screen (the view) attaches itself to while it is shown.
 */
interface IPresenter<V : IView> {
    fun attachView(view: V)
    fun detachView()
    fun isViewAttached(): Boolean
    fun getView(): V?
}
