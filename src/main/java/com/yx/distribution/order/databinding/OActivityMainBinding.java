/*
 * Declares the binding for the o_activity_main layout. It holds final references to thirteen views
 * in that layout and a bindable MainViewModel slot, and leaves setVm to a subclass. The static
 * inflate overloads inflate R.layout.o_activity_main through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view that is already inflated. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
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
import com.yx.distribution.order.presenter.MainViewModel;

public abstract class OActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContainer;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingAction;
    @NonNull
    public final android.widget.ImageView ivMine;
    @NonNull
    public final android.widget.ImageView ivMyOrder;
    @NonNull
    public final android.widget.LinearLayout llBottomView;
    @NonNull
    public final android.widget.LinearLayout llMine;
    @NonNull
    public final android.widget.LinearLayout llMyOrder;
    @NonNull
    public final android.widget.LinearLayout llScan;
    @NonNull
    public final android.widget.RelativeLayout rlContainer;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvScanCheckOrder;
    @NonNull
    public final android.widget.TextView tvScanSentTo;

    /**
     * Holds the view model last given to setVm. It is null until then, and getVm simply returns
     * it.
     */
    @Bindable
    @Nullable
    protected MainViewModel mVm;

    /**
     * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected OActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clContainer
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingAction
        , android.widget.ImageView ivMine
        , android.widget.ImageView ivMyOrder
        , android.widget.LinearLayout llBottomView
        , android.widget.LinearLayout llMine
        , android.widget.LinearLayout llMyOrder
        , android.widget.LinearLayout llScan
        , android.widget.RelativeLayout rlContainer
        , android.widget.TextView tvMine
        , android.widget.TextView tvMyOrder
        , android.widget.TextView tvScanCheckOrder
        , android.widget.TextView tvScanSentTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContainer = clContainer;
        this.floatingAction = floatingAction;
        this.ivMine = ivMine;
        this.ivMyOrder = ivMyOrder;
        this.llBottomView = llBottomView;
        this.llMine = llMine;
        this.llMyOrder = llMyOrder;
        this.llScan = llScan;
        this.rlContainer = rlContainer;
        this.tvMine = tvMine;
        this.tvMyOrder = tvMyOrder;
        this.tvScanCheckOrder = tvScanCheckOrder;
        this.tvScanSentTo = tvScanSentTo;
    }
    /**
     * Each concrete binding decides whether storing a view model triggers any view update.
     */
    public abstract void setVm(@Nullable MainViewModel vm);
    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
     * layout parameters, or none if root is null.
     */
    @NonNull
    public static OActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fixed to R.layout.o_activity_main, so the returned binding always matches that layout.
        return ViewDataBinding.<OActivityMainBinding>inflateInternal(inflater, R.layout.o_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static OActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy.
        return ViewDataBinding.<OActivityMainBinding>inflateInternal(inflater, R.layout.o_activity_main, null, false, component);
    }
    /**
     * The view must be the root of an inflated o_activity_main layout. The result is cast to
     * OActivityMainBinding.
     */
    public static OActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (OActivityMainBinding)bind(component, view, R.layout.o_activity_main);
    }
}
