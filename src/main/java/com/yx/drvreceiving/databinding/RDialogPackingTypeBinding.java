/*
 * Exposes the r_dialog_packing_type layout's close ImageView, RecyclerView and two TextViews as
 * final fields. An inflate overload builds the tree, while bind wraps a view already inflated from
 * the same layout. In both cases the data binding runtime creates the concrete subclass that fills
 * the fields through the protected constructor.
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
 * Views of r_dialog_packing_type.
 */
public abstract class RDialogPackingTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * Views arrive in the parameter order ivClose, recyclerView, tvCancel, tvSave, which here also
   * matches their layout order.
   */
  protected RDialogPackingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static RDialogPackingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogPackingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false borrows root only for layout parameters.
    return ViewDataBinding.<RDialogPackingTypeBinding>inflateInternal(inflater, R.layout.r_dialog_packing_type, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogPackingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogPackingTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree, left for the caller to place.
    return ViewDataBinding.<RDialogPackingTypeBinding>inflateInternal(inflater, R.layout.r_dialog_packing_type, null, false, component);
  }

  public static RDialogPackingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogPackingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from r_dialog_packing_type, as the result is cast to this
    // type.
    return (RDialogPackingTypeBinding)bind(component, view, R.layout.r_dialog_packing_type);
  }
}
