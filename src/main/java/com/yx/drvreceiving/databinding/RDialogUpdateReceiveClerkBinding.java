/*
 * Exposes the views of r_dialog_update_receive_clerk as final fields: three EditText inputs, a
 * ConstraintLayout Group, a close ImageView and three TextViews. An instance comes from an inflate
 * overload, which builds the tree, or from bind, which wraps a view already inflated from that
 * layout. The data binding runtime creates the concrete subclass that fills the fields through the
 * protected constructor.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;

/**
 * Views of r_dialog_update_receive_clerk; gReceipt groups the quantity row.
 */
public abstract class RDialogUpdateReceiveClerkBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiptNum;

  /**
   * Visibility set on a Group applies to each view it references.
   */
  @NonNull
  public final Group gReceipt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvRemove;

  /**
   * The eight views must be passed in field-name order; the base class receives the count of
   * observable fields to watch.
   */
  protected RDialogUpdateReceiveClerkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etReceiptNum, Group gReceipt, ImageView ivClose, TextView tvCancel, TextView tvDefine, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReceiptNum = etReceiptNum;
    this.gReceipt = gReceipt;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static RDialogUpdateReceiveClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogUpdateReceiveClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only to resolve layout parameters.
    return ViewDataBinding.<RDialogUpdateReceiveClerkBinding>inflateInternal(inflater, R.layout.r_dialog_update_receive_clerk, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogUpdateReceiveClerkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogUpdateReceiveClerkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree with unresolved root layout parameters; the caller must place it.
    return ViewDataBinding.<RDialogUpdateReceiveClerkBinding>inflateInternal(inflater, R.layout.r_dialog_update_receive_clerk, null, false, component);
  }

  public static RDialogUpdateReceiveClerkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogUpdateReceiveClerkBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from r_dialog_update_receive_clerk, as the result is cast to
    // this type.
    return (RDialogUpdateReceiveClerkBinding)bind(component, view, R.layout.r_dialog_update_receive_clerk);
  }
}
