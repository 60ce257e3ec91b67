/*
 * Declares the view fields and the vm variable of the o_fragment_mine layout, and the static entry
 * points that create a binding for it. The inflate overloads inflate R.layout.o_fragment_mine
 * through ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. setVm is abstract, so storing the model is left to a subclass such as
 * OFragmentMineBindingImpl, while getVm reads the shared mVm field.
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
import com.yx.distribution.order.fragment.vm.MineViewModel;

/**
 * Holds the views of o_fragment_mine (the driver's header and the settings rows) and the MineViewModel variable.
 */
public abstract class OFragmentMineBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeader;
    @NonNull
    public final android.widget.ImageView ivHeadImage;
    @NonNull
    public final android.widget.TextView tvDriveCar;
    @NonNull
    public final android.widget.TextView tvDriveTeam;
    @NonNull
    public final android.widget.TextView tvGroup;
    @NonNull
    public final android.widget.TextView tvSetting;
    @NonNull
    public final android.widget.TextView tvUserName;
    @NonNull
    public final android.widget.TextView tvUserPhone;

    /**
     * The vm variable of the layout; null until setVm is called.
     */
    @Bindable
    @Nullable
    protected MineViewModel mVm;

    /**
     * Views arrive in the order of the fields here, not the order of their ids. A subclass picks
     * them out of its bindings array to match this order.
     */
    protected OFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clHeader
        , android.widget.ImageView ivHeadImage
        , android.widget.TextView tvDriveCar
        , android.widget.TextView tvDriveTeam
        , android.widget.TextView tvGroup
        , android.widget.TextView tvSetting
        , android.widget.TextView tvUserName
        , android.widget.TextView tvUserPhone
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeader = clHeader;
        this.ivHeadImage = ivHeadImage;
        this.tvDriveCar = tvDriveCar;
        this.tvDriveTeam = tvDriveTeam;
        this.tvGroup = tvGroup;
        this.tvSetting = tvSetting;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
    }

    /**
     * Declared here so that callers can hand over the model holding only this type.
     */
    public abstract void setVm(@Nullable MineViewModel vm);

    @Nullable
    public MineViewModel getVm() {
        // Returns whatever setVm last stored, or null if it was never called.
        return mVm;
    }

    @NonNull
    public static OFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app's default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; either way root, if given,
        // supplies the layout params.
        return ViewDataBinding.<OFragmentMineBinding>inflateInternal(inflater, R.layout.o_fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static OFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OFragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, LayoutInflater drops the layout params of the layout's root element.
        return ViewDataBinding.<OFragmentMineBinding>inflateInternal(inflater, R.layout.o_fragment_mine, null, false, component);
    }

    public static OFragmentMineBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of an o_fragment_mine layout.
        return (OFragmentMineBinding)bind(component, view, R.layout.o_fragment_mine);
    }
}
