/*
 * Holds typed references to the views of the o_activity_order_details layout, plus one bindable
 * OrderDetailsViewModel in mVm. Static factories inflate that layout or wrap a view already
 * inflated from it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts, which call ViewDataBinding's inflateInternal or bind with the
 * layout id. The concrete subclass fills every view field through the protected constructor and
 * implements setVm. getVm only reads back what setVm stored.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yx.distribution.order.R;
import com.yx.distribution.order.vm.OrderDetailsViewModel;
import com.yx.oldbase.widget.TitleBarView;

public abstract class OActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMine;

  @NonNull
  public final TextView btnMyOrder;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDetailsContent;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llSenderAddress;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCalculateDistance;

  @NonNull
  public final TextView tvCopyLinkPhone;

  @NonNull
  public final TextView tvCopyOrderID;

  @NonNull
  public final TextView tvCreateOrderTime;

  @NonNull
  public final TextView tvErrorUpload;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPickUpMoney;

  @NonNull
  public final TextView tvRoutePlaning;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTransMoney;

  /**
   * Starts as null and holds whatever setVm last stored; getVm returns it unchanged, including
   * null.
   */
  @Bindable
  protected OrderDetailsViewModel mVm;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and copies each of the
   * 28 views into its final field. The argument order must match the order the subclass casts its
   * slots in, because several arguments share the TextView type and a swapped pair would still
   * compile.
   */
  protected OActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMine, TextView btnMyOrder, LinearLayout llCall, LinearLayout llDetailsContent,
      LinearLayout llOperation, LinearLayout llSenderAddress, MaterialHeader materialHeader,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarView titleBar,
      TextView tvCalculateDistance, TextView tvCopyLinkPhone, TextView tvCopyOrderID,
      TextView tvCreateOrderTime, TextView tvErrorUpload, TextView tvLinkPhone, TextView tvLinkman,
      TextView tvNoContent, TextView tvOperation, TextView tvOrderID, TextView tvOrderState,
      TextView tvPayStyle, TextView tvPickUpMoney, TextView tvRoutePlaning,
      TextView tvSenderAddress, TextView tvSenderName, TextView tvSumMoney, TextView tvTransMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMine = btnMine;
    this.btnMyOrder = btnMyOrder;
    this.llCall = llCall;
    this.llDetailsContent = llDetailsContent;
    this.llOperation = llOperation;
    this.llSenderAddress = llSenderAddress;
    this.materialHeader = materialHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCalculateDistance = tvCalculateDistance;
    this.tvCopyLinkPhone = tvCopyLinkPhone;
    this.tvCopyOrderID = tvCopyOrderID;
    this.tvCreateOrderTime = tvCreateOrderTime;
    this.tvErrorUpload = tvErrorUpload;
    this.tvLinkPhone = tvLinkPhone;
    this.tvLinkman = tvLinkman;
    this.tvNoContent = tvNoContent;
    this.tvOperation = tvOperation;
    this.tvOrderID = tvOrderID;
    this.tvOrderState = tvOrderState;
    this.tvPayStyle = tvPayStyle;
    this.tvPickUpMoney = tvPickUpMoney;
    this.tvRoutePlaning = tvRoutePlaning;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSumMoney = tvSumMoney;
    this.tvTransMoney = tvTransMoney;
  }

  /**
   * Implemented by the subclass, which the document's setVariable also calls for the vm variable
   * id.
   */
  public abstract void setVm(@Nullable OrderDetailsViewModel vm);

  @Nullable
  public OrderDetailsViewModel getVm() {
    // Returns the stored model without checking it, so callers must handle null before setVm has
    // run.
    return mVm;
  }

  @NonNull
  public static OActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given; with a non-null root and attachToRoot false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding selects the concrete binding for this layout id, and the cast narrows it to
    // this abstract type.
    return (OActivityOrderDetailsBinding)ViewDataBinding.<OActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.o_activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults the component and delegates to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the caller decides where the returned root
    // view goes.
    return (OActivityOrderDetailsBinding)ViewDataBinding.<OActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.o_activity_order_details, null, false, component);
  }

  public static OActivityOrderDetailsBinding bind(@NonNull View view) {
    // Defaults the component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating, and expects that view to come from
    // o_activity_order_details.
    return (OActivityOrderDetailsBinding)bind(component, view, R.layout.o_activity_order_details);
  }
}
