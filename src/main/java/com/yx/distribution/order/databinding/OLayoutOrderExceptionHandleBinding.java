/*
 * Declares typed handles to the views of the o_layout_order_exception_handle layout, plus the
 * static entry points that produce or attach a binding. Each inflate or bind overload without a
 * component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin calls ViewDataBinding.inflateInternal or bind
 * with this layout's resource id, and a concrete subclass then runs the protected constructor.
 * Every view field is final and is assigned only in that constructor, so callers read the views
 * directly but cannot replace them.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.distribution.order.R;

/**
 * Abstract so callers depend only on the view fields; the Impl subclass supplies the dirty-flag
 * bookkeeping and rebind hooks that ViewDataBinding requires.
 */
public abstract class OLayoutOrderExceptionHandleBinding extends ViewDataBinding {
  /**
   * The three ConstraintLayout sections are read by the Impl from their own slots of the bindings
   * array, slots 4, 15 and 26 in that order.
   */
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clReceiptInfo;

  @NonNull
  public final ConstraintLayout clSupplementaryReceiptInfo;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView comes from slot 25, next to tImage in slot 24; the binding only holds it, and
   * nothing here sets an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Fields are declared in alphabetical order, not layout order; the Impl maps each one to its
   * layout slot, for example tClientSName to slot 10 and tvClientSName to slot 11.
   */
  @NonNull
  public final TextView tClientSName;

  @NonNull
  public final TextView tDescription;

  @NonNull
  public final TextView tHandleResult;

  @NonNull
  public final TextView tHandleStatus;

  @NonNull
  public final TextView tHandleTime;

  @NonNull
  public final TextView tImage;

  @NonNull
  public final TextView tOperator;

  @NonNull
  public final TextView tOrderId;

  @NonNull
  public final TextView tReceivingPoint;

  @NonNull
  public final TextView tRemarkContent;

  @NonNull
  public final TextView tUploadContent;

  @NonNull
  public final TextView tUploadDate;

  @NonNull
  public final TextView tUploadDriver;

  @NonNull
  public final TextView tvClientSName;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCopyReceivingPoint;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleStatus;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvReceiptInfo;

  @NonNull
  public final TextView tvReceivingPoint;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvSupplementaryReceiptInfo;

  @NonNull
  public final TextView tvUploadContent;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvUploadDriver;

  /**
   * The separator views are typed as plain View, so only View methods are available on them
   * without a cast; they come from slots 6, 17 and 28.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine4;

  /**
   * Stores every view that the subclass has already located. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the Impl passes 0. The argument order
   * must match this parameter list exactly, because the Impl passes positional casts of bindings[]
   * entries; swapping two TextView arguments would still compile but would wire the wrong views.
   */
  protected OLayoutOrderExceptionHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clOrderInfo, ConstraintLayout clReceiptInfo,
      ConstraintLayout clSupplementaryReceiptInfo, FrameLayout flContainer, ImageView ivClose,
      RecyclerView recyclerView, RelativeLayout rlHeader, TextView tClientSName,
      TextView tDescription, TextView tHandleResult, TextView tHandleStatus, TextView tHandleTime,
      TextView tImage, TextView tOperator, TextView tOrderId, TextView tReceivingPoint,
      TextView tRemarkContent, TextView tUploadContent, TextView tUploadDate,
      TextView tUploadDriver, TextView tvClientSName, TextView tvCopyOrderId,
      TextView tvCopyReceivingPoint, TextView tvDescription, TextView tvHandleResult,
      TextView tvHandleStatus, TextView tvHandleTime, TextView tvOperator, TextView tvOrderId,
      TextView tvOrderInfo, TextView tvReceiptInfo, TextView tvReceivingPoint,
      TextView tvRemarkContent, TextView tvSupplementaryReceiptInfo, TextView tvUploadContent,
      TextView tvUploadDate, TextView tvUploadDriver, View vLine1, View vLine2, View vLine4) {
    // Java requires super() first. The superclass records the binding component and the root view
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrderInfo = clOrderInfo;
    this.clReceiptInfo = clReceiptInfo;
    this.clSupplementaryReceiptInfo = clSupplementaryReceiptInfo;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tClientSName = tClientSName;
    this.tDescription = tDescription;
    this.tHandleResult = tHandleResult;
    this.tHandleStatus = tHandleStatus;
    this.tHandleTime = tHandleTime;
    this.tImage = tImage;
    this.tOperator = tOperator;
    this.tOrderId = tOrderId;
    this.tReceivingPoint = tReceivingPoint;
    this.tRemarkContent = tRemarkContent;
    this.tUploadContent = tUploadContent;
    this.tUploadDate = tUploadDate;
    this.tUploadDriver = tUploadDriver;
    this.tvClientSName = tvClientSName;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCopyReceivingPoint = tvCopyReceivingPoint;
    this.tvDescription = tvDescription;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleStatus = tvHandleStatus;
    this.tvHandleTime = tvHandleTime;
    this.tvOperator = tvOperator;
    this.tvOrderId = tvOrderId;
    this.tvOrderInfo = tvOrderInfo;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvReceivingPoint = tvReceivingPoint;
    this.tvRemarkContent = tvRemarkContent;
    this.tvSupplementaryReceiptInfo = tvSupplementaryReceiptInfo;
    this.tvUploadContent = tvUploadContent;
    this.tvUploadDate = tvUploadDate;
    this.tvUploadDriver = tvUploadDriver;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine4 = vLine4;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated layout is added to
   * root; with false, root is only used for layout parameters.
   */
  @NonNull
  public static OLayoutOrderExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutOrderExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.o_layout_order_exception_handle through DataBindingUtil,
    // which creates the binding for that layout; the explicit type argument fixes the return type,
    // so no cast is needed here.
    return ViewDataBinding.<OLayoutOrderExceptionHandleBinding>inflateInternal(inflater, R.layout.o_layout_order_exception_handle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a view hierarchy
   * itself.
   */
  @NonNull
  public static OLayoutOrderExceptionHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutOrderExceptionHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching explicitly, which matches what the one-argument
    // overload promises.
    return ViewDataBinding.<OLayoutOrderExceptionHandleBinding>inflateInternal(inflater, R.layout.o_layout_order_exception_handle, null, false, component);
  }

  /**
   * Binds to a view that is already inflated from this layout, using the default component.
   */
  public static OLayoutOrderExceptionHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OLayoutOrderExceptionHandleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast relies on the view
    // having been inflated from o_layout_order_exception_handle.
    return (OLayoutOrderExceptionHandleBinding)bind(component, view, R.layout.o_layout_order_exception_handle);
  }
}
