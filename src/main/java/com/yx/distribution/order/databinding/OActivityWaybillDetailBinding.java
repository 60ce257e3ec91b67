/*
 * Declares the binding for the waybill detail layout and holds non-null typed references to
 * twenty-five of its views. These include header and card views, a scroll view, a radio group with
 * eight radio buttons, a recycler view and footer text views. The protected constructor receives
 * every view from the concrete subclass and stores each one once, and nothing in this class binds
 * data. The static inflate and bind methods pass R.layout.o_activity_waybill_detail to
 * ViewDataBinding and cast the result. The overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

/**
 * 运单详情界面的绑定
 */
public abstract class OActivityWaybillDetailBinding extends ViewDataBinding {
    /**
     * The fields are declared in alphabetical order, which is also the constructor's parameter
     * order. The subclass must pass views in exactly that order, because every field is assigned
     * by position.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final ConstraintLayout clFoot;
    @NonNull
    public final android.widget.ImageView ivNavigation;
    /**
     * This field is declared as a TextView, so it must be used as a TextView.
     */
    @NonNull
    public final android.widget.TextView ivSearchOrder;
    /**
     * Eight TxRadioButton references follow. This class sets no checked state or listener on them.
     */
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbAll;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbDelivered;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbInDelivery;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbLoaded;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbOrderException;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbReceipt;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbToBeLoaded;
    @NonNull
    public final com.yx.base.widget.TxRadioButton rbXReceipt;
    /**
     * The list view here is the app's YxRecyclerView. No adapter or layout manager is set in this
     * class.
     */
    @NonNull
    public final com.yx.oldbase.widget.YxRecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final android.widget.HorizontalScrollView svNavigation;
    @NonNull
    public final com.yx.base.widget.TxRadioGroup trgNavigation;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDeliveryStatus;
    @NonNull
    public final android.widget.TextView tvDeparture;
    @NonNull
    public final android.widget.TextView tvMyOrder;
    @NonNull
    public final android.widget.TextView tvOrderId;
    @NonNull
    public final android.widget.TextView tvScanCode;
    @NonNull
    public final android.widget.TextView tvScanCodeDelivery;
    @NonNull
    public final android.widget.TextView tvShd;
    /**
     * Declared as a plain View, so the layout may place any kind of view under this id.
     */
    @NonNull
    public final android.view.View vLine02;

    /**
     * The constructor only stores the given views. The eight radio buttons share one type, so a
     * swapped argument would compile and quietly put the wrong button in a field.
     */
    protected OActivityWaybillDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, androidx.cardview.widget.CardView cardView,
            ConstraintLayout clFoot, android.widget.ImageView ivNavigation,
            android.widget.TextView ivSearchOrder, com.yx.base.widget.TxRadioButton rbAll,
            com.yx.base.widget.TxRadioButton rbDelivered,
            com.yx.base.widget.TxRadioButton rbInDelivery,
            com.yx.base.widget.TxRadioButton rbLoaded,
            com.yx.base.widget.TxRadioButton rbOrderException,
            com.yx.base.widget.TxRadioButton rbReceipt,
            com.yx.base.widget.TxRadioButton rbToBeLoaded,
            com.yx.base.widget.TxRadioButton rbXReceipt,
            com.yx.oldbase.widget.YxRecyclerView recyclerView, RelativeLayout rlHeader,
            android.widget.HorizontalScrollView svNavigation,
            com.yx.base.widget.TxRadioGroup trgNavigation, android.widget.TextView tvAddress,
            android.widget.TextView tvDeliveryStatus, android.widget.TextView tvDeparture,
            android.widget.TextView tvMyOrder, android.widget.TextView tvOrderId,
            android.widget.TextView tvScanCode, android.widget.TextView tvScanCodeDelivery,
            android.widget.TextView tvShd, android.view.View vLine02) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
        // subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clFoot = clFoot;
        this.ivNavigation = ivNavigation;
        this.ivSearchOrder = ivSearchOrder;
        this.rbAll = rbAll;
        this.rbDelivered = rbDelivered;
        this.rbInDelivery = rbInDelivery;
        this.rbLoaded = rbLoaded;
        this.rbOrderException = rbOrderException;
        this.rbReceipt = rbReceipt;
        this.rbToBeLoaded = rbToBeLoaded;
        this.rbXReceipt = rbXReceipt;
        this.recyclerView = recyclerView;
        this.rlHeader = rlHeader;
        this.svNavigation = svNavigation;
        this.trgNavigation = trgNavigation;
        this.tvAddress = tvAddress;
        this.tvDeliveryStatus = tvDeliveryStatus;
        this.tvDeparture = tvDeparture;
        this.tvMyOrder = tvMyOrder;
        this.tvOrderId = tvOrderId;
        this.tvScanCode = tvScanCode;
        this.tvScanCodeDelivery = tvScanCodeDelivery;
        this.tvShd = tvShd;
        this.vLine02 = vLine02;
    }

    @NonNull
    public static OActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated view.
        return (OActivityWaybillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_activity_waybill_detail, root, attachToRoot, component);
    }

    @NonNull
    public static OActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and its root layout
        // parameters are not resolved against any parent.
        return (OActivityWaybillDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o_activity_waybill_detail, null, false, component);
    }

    @NonNull
    public static OActivityWaybillDetailBinding bind(@NonNull View view) {
        // Use this for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OActivityWaybillDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from o_activity_waybill_detail.
        return (OActivityWaybillDetailBinding)bind(component, view, R.layout.o_activity_waybill_detail);
    }
}
