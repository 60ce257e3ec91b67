/*
 * Gives typed access to the four TextViews of o_dialog_send_to and the factory methods for a
 * binding. inflate creates the view tree from the layout, and bind wraps a tree already inflated
 * from it. Both go through ViewDataBinding, which creates the concrete binding for that layout.
 * The view fields are final, and the constructor sets them once.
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
 * Holds the views of the complete-delivery dialog (o_dialog_send_to).
 */
public abstract class ODialogSendToBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCommit;
    @NonNull
    public final android.widget.TextView tvComplete;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvSendTo;

    /**
     * Receives the views from the concrete binding in this order, tvCommit, tvComplete, tvContent,
     * tvSendTo, which is not the order of their id slots; the observed-field count passed is 0.
     */
    protected ODialogSendToBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCommit
        , android.widget.TextView tvComplete
        , android.widget.TextView tvContent
        , android.widget.TextView tvSendTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommit = tvCommit;
        this.tvComplete = tvComplete;
        this.tvContent = tvContent;
        this.tvSendTo = tvSendTo;
    }

    @NonNull
    public static ODialogSendToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component along.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogSendToBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the caller must add the
        // returned view; with true, the tree is attached to root.
        return ViewDataBinding.<ODialogSendToBinding>inflateInternal(inflater, R.layout.o_dialog_send_to, root, attachToRoot, component);
    }

    @NonNull
    public static ODialogSendToBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ODialogSendToBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root has no container layout parameters yet.
        return ViewDataBinding.<ODialogSendToBinding>inflateInternal(inflater, R.layout.o_dialog_send_to, null, false, component);
    }

    public static ODialogSendToBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ODialogSendToBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root view of an o_dialog_send_to tree, since the result is cast to this
        // type.
        return (ODialogSendToBinding)bind(component, view, R.layout.o_dialog_send_to);
    }
}
