/*
 * Exposes the views of the r_dialog_material layout as final fields: three EditText inputs, a
 * close ImageView and six TextViews. Callers get an instance from an inflate overload, which
 * builds the tree, or from bind, which wraps a view already inflated from r_dialog_material.
 * Either way the data binding runtime creates the concrete subclass and fills these fields through
 * the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;

/**
 * Views of r_dialog_material.
 */
public abstract class RDialogMaterialBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPacking;

  @NonNull
  public final EditText etReceiptNum;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tHeader;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChartNum;

  @NonNull
  public final TextView tvChooseType;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvUnit;

  /**
   * The ten view parameters follow field-name order, so a subclass must pass each view in that
   * position even when its layout position differs.
   */
  protected RDialogMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPacking, EditText etReceiptNum, EditText etRemark, ImageView ivClose, TextView tHeader, TextView tvCancel, TextView tvChartNum, TextView tvChooseType, TextView tvDefine, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPacking = etPacking;
    this.etReceiptNum = etReceiptNum;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tHeader = tHeader;
    this.tvCancel = tvCancel;
    this.tvChartNum = tvChartNum;
    this.tvChooseType = tvChooseType;
    this.tvDefine = tvDefine;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static RDialogMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve layout parameters; with true, the new
    // tree is also added to it.
    return ViewDataBinding.<RDialogMaterialBinding>inflateInternal(inflater, R.layout.r_dialog_material, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogMaterialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns a detached tree whose root layout parameters were not
    // resolved against any parent.
    return ViewDataBinding.<RDialogMaterialBinding>inflateInternal(inflater, R.layout.r_dialog_material, null, false, component);
  }

  public static RDialogMaterialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to come from r_dialog_material, since the result is cast to this type.
    return (RDialogMaterialBinding)bind(component, view, R.layout.r_dialog_material);
  }
}
