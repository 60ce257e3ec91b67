/*
 * Gives typed access to the two TextViews of o_dialog_order_taking_fail, ivClose and tvContent,
 * and the ways to get a binding. inflate builds a fresh tree from the layout, and bind wraps an
 * existing one. ViewDataBinding picks the concrete class in both cases. Callers read the final
 * public fields that the constructor fills once.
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
 * Holds the views of the take-waybill failure dialog (o_dialog_order_taking_fail).
 */
public abstract class ODialogOrderTakingFailBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView ivClose;
    @NonNull
    public final android.widget.TextView tvContent;

    /**
     * Views arrive from the concrete binding in field order; the observed-field count it passes is
     * 0.
     */
    protected ODialogOrderTakingFailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivClose
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ODialogOrderTakingFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogOrderTakingFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters,
        // leaving the caller to add the returned view.
        return ViewDataBinding.<ODialogOrderTakingFailBinding>inflateInternal(inflater, R.layout.o_dialog_order_taking_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ODialogOrderTakingFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogOrderTakingFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so no layout parameters come from a container.
        return ViewDataBinding.<ODialogOrderTakingFailBinding>inflateInternal(inflater, R.layout.o_dialog_order_taking_fail, null, false, component);
    }

    public static ODialogOrderTakingFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ODialogOrderTakingFailBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on the root view of an o_dialog_order_taking_fail tree; the result is cast to
        // this type.
        return (ODialogOrderTakingFailBinding)bind(component, view, R.layout.o_dialog_order_taking_fail);
    }
}
