/*
 * Gives typed access to the six views of the r_dialog_history_receive layout: an ImageView, a
 * RecyclerView, a ConstraintLayout Flow helper and three TextViews. An instance comes either from
 * an inflate overload, which builds the tree, or from bind, which wraps a view already inflated
 * from that layout. The data binding runtime creates the concrete subclass, whose constructor
 * fills these final fields.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.drvreceiving.R;

/**
 * Views of r_dialog_history_receive; flow lays out the two buttons.
 */
public abstract class RDialogHistoryReceiveBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDefine;

  @NonNull
  public final TextView tvNoData;

  /**
   * Subclasses pass the views in parameter-list order, which follows field names rather than
   * layout position.
   */
  protected RDialogHistoryReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, ImageView ivClose, RecyclerView recyclerView, TextView tvCancel, TextView tvDefine, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvDefine = tvDefine;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static RDialogHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only to resolve layout
    // parameters.
    return ViewDataBinding.<RDialogHistoryReceiveBinding>inflateInternal(inflater, R.layout.r_dialog_history_receive, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogHistoryReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root element's layout parameters unresolved, so the caller must
    // attach the view.
    return ViewDataBinding.<RDialogHistoryReceiveBinding>inflateInternal(inflater, R.layout.r_dialog_history_receive, null, false, component);
  }

  public static RDialogHistoryReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogHistoryReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RDialogHistoryReceiveBinding)bind(component, view, R.layout.r_dialog_history_receive);
  }
}
