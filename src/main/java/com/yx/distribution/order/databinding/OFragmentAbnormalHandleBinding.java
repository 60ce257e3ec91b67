/*
 * Gives typed access to the single YxRecyclerView of o_fragment_abnormal_handle and the ways to
 * get a binding for it. The inflate overloads build the tree from the layout, and bind wraps an
 * existing tree. ViewDataBinding creates the concrete binding either way. The recyclerView field
 * is final and set once by the constructor.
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

/**
 * Holds the abnormal-order list of o_fragment_abnormal_handle.
 */
public abstract class OFragmentAbnormalHandleBinding extends ViewDataBinding {

    @NonNull
    public final com.yx.oldbase.widget.YxRecyclerView recyclerView;

    /**
     * The concrete binding supplies the list view found by id and an observed-field count of 0.
     */
    protected OFragmentAbnormalHandleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yx.oldbase.widget.YxRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OFragmentAbnormalHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentAbnormalHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters; only with attachToRoot true is the tree also added to it.
        return ViewDataBinding.<OFragmentAbnormalHandleBinding>inflateInternal(inflater, R.layout.o_fragment_abnormal_handle, root, attachToRoot, component);
    }

    @NonNull
    public static OFragmentAbnormalHandleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentAbnormalHandleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller places the returned root.
        return ViewDataBinding.<OFragmentAbnormalHandleBinding>inflateInternal(inflater, R.layout.o_fragment_abnormal_handle, null, false, component);
    }

    public static OFragmentAbnormalHandleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OFragmentAbnormalHandleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view has to be the root of an o_fragment_abnormal_handle tree for the lookup and
        // cast to succeed.
        return (OFragmentAbnormalHandleBinding)bind(component, view, R.layout.o_fragment_abnormal_handle);
    }
}
