/*
 * Declares typed references to the six id-bearing views of r_dialog_add_receive_clerk_list, among
 * them a RecyclerView. Also offers the inflate and bind entry points for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and those without a
 * parent inflate unattached. RDialogAddReceiveClerkListBindingImpl supplies the views.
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
 * Views of r_dialog_add_receive_clerk_list.
 */
public abstract class RDialogAddReceiveClerkListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefineAdd;

  @NonNull
  public final TextView tvNoData;

  /**
   * Fields are stored in parameter order. RDialogAddReceiveClerkListBindingImpl passes 0 as
   * _localFieldCount.
   */
  protected RDialogAddReceiveClerkListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recyclerView, TextView tvAdd, TextView tvCancel, TextView tvDefineAdd, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvDefineAdd = tvDefineAdd;
    this.tvNoData = tvNoData;
  }

  /**
   * root may be null. Attachment happens only when attachToRoot is true.
   */
  @NonNull
  public static RDialogAddReceiveClerkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogAddReceiveClerkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RDialogAddReceiveClerkListBinding>inflateInternal(inflater, R.layout.r_dialog_add_receive_clerk_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static RDialogAddReceiveClerkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogAddReceiveClerkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RDialogAddReceiveClerkListBinding>inflateInternal(inflater, R.layout.r_dialog_add_receive_clerk_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static RDialogAddReceiveClerkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from r_dialog_add_receive_clerk_list.
   */
  @Deprecated
  public static RDialogAddReceiveClerkListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RDialogAddReceiveClerkListBinding)bind(component, view, R.layout.r_dialog_add_receive_clerk_list);
  }
}
