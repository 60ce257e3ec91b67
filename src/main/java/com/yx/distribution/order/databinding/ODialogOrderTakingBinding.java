/*
 * Gives typed access to the three TextViews of o_dialog_order_taking and the ways to obtain one.
 * The inflate overloads build a new view tree from that layout, while bind wraps a tree that
 * already exists. Both paths end in ViewDataBinding, which creates the concrete binding for the
 * layout. Callers then use the public view fields, which are final and set once in the
 * constructor.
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
 * Holds the views of the take-waybill dialog (o_dialog_order_taking).
 */
public abstract class ODialogOrderTakingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvDetermine;

    /**
     * The concrete binding passes the views it found by id in this parameter order, and gives 0 as
     * the count of observed fields.
     */
    protected ODialogOrderTakingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCommit
        , android.widget.TextView tvContent
        , android.widget.TextView tvDetermine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvDetermine = tvDetermine;
    }

    @NonNull
    public static ODialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout parameters and the caller adds the returned root view itself.
        return ViewDataBinding.<ODialogOrderTakingBinding>inflateInternal(inflater, R.layout.o_dialog_order_taking, root, attachToRoot, component);
    }

    @NonNull
    public static ODialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogOrderTakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters until the caller places
        // it.
        return ViewDataBinding.<ODialogOrderTakingBinding>inflateInternal(inflater, R.layout.o_dialog_order_taking, null, false, component);
    }

    public static ODialogOrderTakingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ODialogOrderTakingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from o_dialog_order_taking, or the lookup
        // and cast cannot yield this type.
        return (ODialogOrderTakingBinding)bind(component, view, R.layout.o_dialog_order_taking);
    }
}
