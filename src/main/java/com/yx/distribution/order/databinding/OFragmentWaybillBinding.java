/*
 * Declares the one list view of the o_fragment_waybill layout and the static ways to obtain a
 * binding. The inflate overloads create the layout from R.layout.o_fragment_waybill and the bind
 * overloads attach to an inflated root, each through ViewDataBinding. There is no model variable,
 * so callers fill the recyclerView themselves.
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
 * Holds the waybill list of o_fragment_waybill.
 */
public abstract class OFragmentWaybillBinding extends ViewDataBinding {

    /**
     * Set once in the constructor.
     */
    @NonNull
    public final com.yx.oldbase.widget.YxRecyclerView recyclerView;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track.
     */
    protected OFragmentWaybillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yx.oldbase.widget.YxRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static OFragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params when given, and becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<OFragmentWaybillBinding>inflateInternal(inflater, R.layout.o_fragment_waybill, root, attachToRoot, component);
    }

    @NonNull
    public static OFragmentWaybillBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentWaybillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the layout params of the layout's root element are dropped.
        return ViewDataBinding.<OFragmentWaybillBinding>inflateInternal(inflater, R.layout.o_fragment_waybill, null, false, component);
    }

    public static OFragmentWaybillBinding bind(@NonNull View view) {
        // Default component, as with inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OFragmentWaybillBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an o_fragment_waybill layout.
        return (OFragmentWaybillBinding)bind(component, view, R.layout.o_fragment_waybill);
    }
}
