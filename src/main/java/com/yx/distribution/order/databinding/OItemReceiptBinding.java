/*
 * Declares the views of one receipt entry in the o_item_receipt layout and the static ways to get
 * a binding for it. The inflate overloads build the entry from R.layout.o_item_receipt and the
 * bind overloads attach to an existing root, each through ViewDataBinding. There is no model
 * variable, so whoever holds the binding, for example a list adapter, writes to these fields
 * directly.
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
 * Holds the views of one receipt entry (o_item_receipt).
 */
public abstract class OItemReceiptBinding extends ViewDataBinding {

    /**
     * Each view field is final and is set once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHandleResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReceiptInfo;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * tHandleReRemark and tvHandleReRemark are two separate views from two separate ids.
     */
    @NonNull
    public final android.widget.TextView tHandleReRemark;
    @NonNull
    public final android.widget.TextView tvDriver;
    @NonNull
    public final android.widget.TextView tvHandleConfirmReceipt;
    @NonNull
    public final android.widget.TextView tvHandleReRemark;
    @NonNull
    public final android.widget.TextView tvHandleReplyDate;
    @NonNull
    public final android.widget.TextView tvHandleVerifier;
    @NonNull
    public final android.widget.TextView tvOperationDate;
    @NonNull
    public final android.widget.TextView tvReceiptInfo;
    @NonNull
    public final android.widget.TextView tvSigningInstructions;
    /**
     * vLine2 and vMask are plain Views, not TextViews.
     */
    @NonNull
    public final android.view.View vLine2;
    @NonNull
    public final android.view.View vMask;

    /**
     * The constructor takes 14 views in field order; a subclass such as OItemReceiptBindingImpl
     * picks each one from its bindings array to fit this order.
     */
    protected OItemReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHandleResult
        , androidx.constraintlayout.widget.ConstraintLayout clReceiptInfo
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tHandleReRemark
        , android.widget.TextView tvDriver
        , android.widget.TextView tvHandleConfirmReceipt
        , android.widget.TextView tvHandleReRemark
        , android.widget.TextView tvHandleReplyDate
        , android.widget.TextView tvHandleVerifier
        , android.widget.TextView tvOperationDate
        , android.widget.TextView tvReceiptInfo
        , android.widget.TextView tvSigningInstructions
        , android.view.View vLine2
        , android.view.View vMask
    ) {
        // _localFieldCount tells ViewDataBinding how many observables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHandleResult = clHandleResult;
        this.clReceiptInfo = clReceiptInfo;
        this.recyclerView = recyclerView;
        this.tHandleReRemark = tHandleReRemark;
        this.tvDriver = tvDriver;
        this.tvHandleConfirmReceipt = tvHandleConfirmReceipt;
        this.tvHandleReRemark = tvHandleReRemark;
        this.tvHandleReplyDate = tvHandleReplyDate;
        this.tvHandleVerifier = tvHandleVerifier;
        this.tvOperationDate = tvOperationDate;
        this.tvReceiptInfo = tvReceiptInfo;
        this.tvSigningInstructions = tvSigningInstructions;
        this.vLine2 = vLine2;
        this.vMask = vMask;
    }

    @NonNull
    public static OItemReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OItemReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inside a RecyclerView adapter the usual call passes the parent with attachToRoot false,
        // because the RecyclerView adds the item view itself.
        return ViewDataBinding.<OItemReceiptBinding>inflateInternal(inflater, R.layout.o_item_receipt, root, attachToRoot, component);
    }

    @NonNull
    public static OItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OItemReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout params are dropped.
        return ViewDataBinding.<OItemReceiptBinding>inflateInternal(inflater, R.layout.o_item_receipt, null, false, component);
    }

    public static OItemReceiptBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OItemReceiptBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an o_item_receipt layout.
        return (OItemReceiptBinding)bind(component, view, R.layout.o_item_receipt);
    }
}
