package com.yx.oldbase.base.mvp;

/**
 * A presenter that a screen (the view) attaches itself to while it is shown. Declared in Java so that
 * Kotlin presenters reach the attached screen as the property {@code view}.
 */
public interface IPresenter<V extends IView> {
    void attachView(V view);

    void detachView();

    boolean isViewAttached();

    V getView();
}
