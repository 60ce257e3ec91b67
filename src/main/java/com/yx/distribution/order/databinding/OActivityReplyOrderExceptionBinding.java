/*
 * Declares the binding for the order exception reply layout and exposes its title bar and recycler
 * view as final fields that the constructor sets once. Every static inflate and bind method passes
 * R.layout.o_activity_reply_order_exception to ViewDataBinding and casts the result to this type.
 * The overloads without a component argument supply DataBindingUtil's default component.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.oldbase.widget.YxRecyclerView;

/**
 * 订单异常回复界面的绑定
 */
public abstract class OActivityReplyOrderExceptionBinding extends ViewDataBinding {
    @NonNull
    public final YxRecyclerView mRecyclerview;
    @NonNull
    public final TitleBarView titleBar;

    /**
     * The concrete subclass calls this with views it has already located. _localFieldCount is the
     * number of observable fields that the subclass tracks.
     */
    protected OActivityReplyOrderExceptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, YxRecyclerView mRecyclerview, TitleBarView titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerview = mRecyclerview;
        this.titleBar = titleBar;
    }

    @NonNull
    public static OActivityReplyOrderExceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both entry points
        // inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OActivityReplyOrderExceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return (OActivityReplyOrderExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_activity_reply_order_exception, root, attachToRoot, component);
    }

    @NonNull
    public static OActivityReplyOrderExceptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OActivityReplyOrderExceptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated view comes back detached and its root
        // layout parameters are not resolved against any parent.
        return (OActivityReplyOrderExceptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_activity_reply_order_exception, null, false, component);
    }

    @NonNull
    public static OActivityReplyOrderExceptionBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout, rather than inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OActivityReplyOrderExceptionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from o_activity_reply_order_exception.
        return (OActivityReplyOrderExceptionBinding)bind(component, view, R.layout.o_activity_reply_order_exception);
    }
}
