/*
 * Declares the binding for the o_dialog_hairvehicle_fail dialog layout and exposes two image
 * views, three text views and a plain View as final fields. The concrete subclass supplies them
 * through the protected constructor. Every static factory passes the layout id to ViewDataBinding
 * and casts the result to this type, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

/**
 * 发车失败弹窗的绑定
 */
public abstract class ODialogHairvehicleFailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFail;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTitle;
    /**
     * Declared as a plain View, so any kind of view under this id satisfies it.
     */
    @NonNull
    public final View vLine1;

    /**
     * The parameters are in the same order as the fields. Three TextViews sit next to each other,
     * so swapped arguments would still compile.
     */
    protected ODialogHairvehicleFailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivClose, ImageView ivFail,
            TextView tvContent, TextView tvReason, TextView tvTitle, View vLine1) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivFail = ivFail;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvTitle = tvTitle;
        this.vLine1 = vLine1;
    }

    @NonNull
    public static ODialogHairvehicleFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ODialogHairvehicleFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return (ODialogHairvehicleFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_dialog_hairvehicle_fail, root, attachToRoot, component);
    }

    @NonNull
    public static ODialogHairvehicleFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ODialogHairvehicleFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and its root layout
        // parameters are not resolved against any parent.
        return (ODialogHairvehicleFailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_dialog_hairvehicle_fail, null, false, component);
    }

    @NonNull
    public static ODialogHairvehicleFailBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ODialogHairvehicleFailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from o_dialog_hairvehicle_fail.
        return (ODialogHairvehicleFailBinding)bind(component, view, R.layout.o_dialog_hairvehicle_fail);
    }
}
