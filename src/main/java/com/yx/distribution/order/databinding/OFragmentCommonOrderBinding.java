/*
 * Gives typed access to the YxRecyclerView of o_fragment_common_order and to its vm variable of
 * type CommonOrderViewModel. inflate builds a new tree from the layout, and bind wraps an existing
 * one; ViewDataBinding creates the concrete binding in both cases. The vm is supplied through
 * setVm and read back through getVm, while the list view is fixed at construction.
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
import com.yx.distribution.order.myorder.vm.CommonOrderViewModel;

/**
 * Holds the order list of o_fragment_common_order and the CommonOrderViewModel variable.
 */
public abstract class OFragmentCommonOrderBinding extends ViewDataBinding {

    @NonNull
    public final com.yx.oldbase.widget.YxRecyclerView recyclerView;

    /**
     * The vm variable of the layout; null until setVm is called.
     */
    @Bindable
    @Nullable
    protected CommonOrderViewModel mVm;

    /**
     * The concrete binding passes the list it found by id and its observed-field count.
     */
    protected OFragmentCommonOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yx.oldbase.widget.YxRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract, so the concrete binding decides how a new vm is stored and when views rebind;
     * getVm returns mVm, so it sees the new value only if the setter writes mVm.
     */
    public abstract void setVm(@Nullable CommonOrderViewModel vm);

    @Nullable
    public CommonOrderViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static OFragmentCommonOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentCommonOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the caller must add the returned view; root then only supplies
        // layout parameters.
        return ViewDataBinding.<OFragmentCommonOrderBinding>inflateInternal(inflater, R.layout.o_fragment_common_order, root, attachToRoot, component);
    }

    @NonNull
    public static OFragmentCommonOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentCommonOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no container layout parameters.
        return ViewDataBinding.<OFragmentCommonOrderBinding>inflateInternal(inflater, R.layout.o_fragment_common_order, null, false, component);
    }

    public static OFragmentCommonOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OFragmentCommonOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an o_fragment_common_order tree, as the result is cast to
        // this type.
        return (OFragmentCommonOrderBinding)bind(component, view, R.layout.o_fragment_common_order);
    }
}
