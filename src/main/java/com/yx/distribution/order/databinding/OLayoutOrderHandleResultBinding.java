/*
 * Declares typed handles to the fifteen views of the o_layout_order_handle_result layout, plus the
 * static ways to obtain them. The non-deprecated inflate and bind overloads forward to their
 * deprecated counterparts with DataBindingUtil.getDefaultComponent(). Those counterparts call
 * ViewDataBinding.inflateInternal or bind with this layout's resource id. The protected
 * constructor is the only place the final view fields are set; a subclass locates the views and
 * passes them in.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

public abstract class OLayoutOrderHandleResultBinding extends ViewDataBinding {
  /**
   * The CardView is the only container field; the Impl reads it from slot 4 of the bindings array.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivClose;

  /**
   * line1 and line2 are plain View instances, taken from slots 3 and 6.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvClientNameTitle;

  @NonNull
  public final TextView tvCopyOrderID;

  @NonNull
  public final TextView tvExceptionHandle;

  @NonNull
  public final TextView tvHandlePeople;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderIdTitle;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvTile;

  /**
   * The parameters follow the alphabetical field order. The subclass must pass views in exactly
   * this order, because a mismatched pair of TextViews would still type-check.
   */
  protected OLayoutOrderHandleResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView ivClose, View line1, View line2,
      TextView tvClientName, TextView tvClientNameTitle, TextView tvCopyOrderID,
      TextView tvExceptionHandle, TextView tvHandlePeople, TextView tvHandleResult,
      TextView tvHandleTime, TextView tvOrderId, TextView tvOrderIdTitle, TextView tvOrderInfo,
      TextView tvTile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.line2 = line2;
    this.tvClientName = tvClientName;
    this.tvClientNameTitle = tvClientNameTitle;
    this.tvCopyOrderID = tvCopyOrderID;
    this.tvExceptionHandle = tvExceptionHandle;
    this.tvHandlePeople = tvHandlePeople;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleTime = tvHandleTime;
    this.tvOrderId = tvOrderId;
    this.tvOrderIdTitle = tvOrderIdTitle;
    this.tvOrderInfo = tvOrderInfo;
    this.tvTile = tvTile;
  }

  /**
   * Forwards with the default component; the inflated layout is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static OLayoutOrderHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutOrderHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.o_layout_order_handle_result and returns the binding
    // created for it, typed by the explicit type argument.
    return ViewDataBinding.<OLayoutOrderHandleResultBinding>inflateInternal(inflater, R.layout.o_layout_order_handle_result, root, attachToRoot, component);
  }

  @NonNull
  public static OLayoutOrderHandleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutOrderHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<OLayoutOrderHandleResultBinding>inflateInternal(inflater, R.layout.o_layout_order_handle_result, null, false, component);
  }

  public static OLayoutOrderHandleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OLayoutOrderHandleResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from o_layout_order_handle_result.
    return (OLayoutOrderHandleResultBinding)bind(component, view, R.layout.o_layout_order_handle_result);
  }
}
