/*
 * Declares the title, tab segment and view pager fields of the o_fragment_my_order layout, the
 * MyOrderViewModel variable, and static ways to get a binding. The inflate overloads create the
 * views from R.layout.o_fragment_my_order and the bind overloads attach to an existing root, all
 * through ViewDataBinding. A subclass such as OFragmentMyOrderBindingImpl supplies setVm; getVm
 * reads the shared mVm field.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;
import com.yx.distribution.order.fragment.vm.MyOrderViewModel;

/**
 * Holds the views of o_fragment_my_order (title, tabs and the pager of waybill lists) and the MyOrderViewModel variable.
 */
public abstract class OFragmentMyOrderBinding extends ViewDataBinding {

    /**
     * The tab segment and the view pager are separate views; nothing here links them.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * The vm variable of the layout; null until setVm is called.
     */
    @Bindable
    @Nullable
    protected MyOrderViewModel mVm;

    /**
     * The views are given in field order: tabSegment, tvTitle, viewPager.
     */
    protected OFragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment
        , android.widget.TextView tvTitle
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabSegment = tabSegment;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so a subclass decides how the model is stored.
     */
    public abstract void setVm(@Nullable MyOrderViewModel vm);

    @Nullable
    public MyOrderViewModel getVm() {
        // Null until setVm has stored a model.
        return mVm;
    }

    @NonNull
    public static OFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root, when not null, supplies layout params; it becomes the parent only when
        // attachToRoot is true.
        return ViewDataBinding.<OFragmentMyOrderBinding>inflateInternal(inflater, R.layout.o_fragment_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static OFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root element's layout params are dropped because no parent is given.
        return ViewDataBinding.<OFragmentMyOrderBinding>inflateInternal(inflater, R.layout.o_fragment_my_order, null, false, component);
    }

    public static OFragmentMyOrderBinding bind(@NonNull View view) {
        // Uses the same default component as inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OFragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an o_fragment_my_order layout.
        return (OFragmentMyOrderBinding)bind(component, view, R.layout.o_fragment_my_order);
    }
}
