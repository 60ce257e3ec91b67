/*
 * Exposes the views of r_dialog_see_sign_a_bill as final fields: a close ImageView, a RecyclerView
 * and four TextViews. An instance comes from an inflate overload, which builds the tree, or from
 * bind, which wraps a view already inflated from that layout. The data binding runtime creates the
 * concrete subclass, whose constructor fills the fields.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.drvreceiving.R;

/**
 * Views of r_dialog_see_sign_a_bill.
 */
public abstract class RDialogSeeSignABillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvReceivingAddress;

  @NonNull
  public final TextView tvReceivingPoint;

  @NonNull
  public final TextView tvTaskId;

  /**
   * Parameters follow field-name order, which differs from layout order: recyclerView is second
   * here but last in the layout.
   */
  protected RDialogSeeSignABillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvReceiptTime, TextView tvReceivingAddress, TextView tvReceivingPoint, TextView tvTaskId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvReceiptTime = tvReceiptTime;
    this.tvReceivingAddress = tvReceivingAddress;
    this.tvReceivingPoint = tvReceivingPoint;
    this.tvTaskId = tvTaskId;
  }

  @NonNull
  public static RDialogSeeSignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogSeeSignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<RDialogSeeSignABillBinding>inflateInternal(inflater, R.layout.r_dialog_see_sign_a_bill, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogSeeSignABillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogSeeSignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root element's layout parameters stay unresolved, and the caller
    // attaches the view.
    return ViewDataBinding.<RDialogSeeSignABillBinding>inflateInternal(inflater, R.layout.r_dialog_see_sign_a_bill, null, false, component);
  }

  public static RDialogSeeSignABillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogSeeSignABillBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout, since the result is cast to this type.
    return (RDialogSeeSignABillBinding)bind(component, view, R.layout.r_dialog_see_sign_a_bill);
  }
}
