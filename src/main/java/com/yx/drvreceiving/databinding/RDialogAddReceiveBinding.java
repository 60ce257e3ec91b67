/*
 * Declares typed references to the seven id-bearing views of r_dialog_add_receive and the static
 * inflate and bind entry points for that layout. Each overload ends in a ViewDataBinding helper.
 * The ones without a component pass DataBindingUtil.getDefaultComponent().
 * RDialogAddReceiveBindingImpl supplies the views to the constructor.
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
 * Views of r_dialog_add_receive; gReceipt groups the quantity row.
 */
public abstract class RDialogAddReceiveBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiptNum;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references.
   */
  @NonNull
  public final Group gReceipt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  /**
   * _localFieldCount is the number of observed fields; RDialogAddReceiveBindingImpl passes 0.
   */
  protected RDialogAddReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etReceiptNum, Group gReceipt, ImageView ivClose, TextView tvCancel, TextView tvDefine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etReceiptNum = etReceiptNum;
    this.gReceipt = gReceipt;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
  }

  /**
   * root may be null. The new views join it only when attachToRoot is true.
   */
  @NonNull
  public static RDialogAddReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogAddReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RDialogAddReceiveBinding>inflateInternal(inflater, R.layout.r_dialog_add_receive, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent.
   */
  @NonNull
  public static RDialogAddReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogAddReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RDialogAddReceiveBinding>inflateInternal(inflater, R.layout.r_dialog_add_receive, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static RDialogAddReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogAddReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from r_dialog_add_receive, the layout id
    // passed here.
    return (RDialogAddReceiveBinding)bind(component, view, R.layout.r_dialog_add_receive);
  }
}
