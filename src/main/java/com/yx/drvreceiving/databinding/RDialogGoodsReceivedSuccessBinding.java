/*
 * Gives typed access to the four text views of the r_dialog_goods_received_success layout. An
 * instance comes either from one of the inflate overloads, which build the view tree, or from
 * bind, which wraps a view already inflated from that layout. Both routes go through the data
 * binding runtime, which creates the concrete subclass and fills the final fields through the
 * protected constructor.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;

/**
 * Views of r_dialog_goods_received_success.
 */
public abstract class RDialogGoodsReceivedSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrintSign;

  @NonNull
  public final TextView tvSignHotograph;

  /**
   * Only subclasses call this, with the views already looked up; _localFieldCount tells the base
   * class how many observable fields it must watch.
   */
  protected RDialogGoodsReceivedSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommit, TextView tvContent, TextView tvPrintSign, TextView tvSignHotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvPrintSign = tvPrintSign;
    this.tvSignHotograph = tvSignHotograph;
  }

  @NonNull
  public static RDialogGoodsReceivedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogGoodsReceivedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<RDialogGoodsReceivedSuccessBinding>inflateInternal(inflater, R.layout.r_dialog_goods_received_success, root, attachToRoot, component);
  }

  @NonNull
  public static RDialogGoodsReceivedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RDialogGoodsReceivedSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not resolved against a
    // container, and the caller must add the view itself.
    return ViewDataBinding.<RDialogGoodsReceivedSuccessBinding>inflateInternal(inflater, R.layout.r_dialog_goods_received_success, null, false, component);
  }

  public static RDialogGoodsReceivedSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RDialogGoodsReceivedSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (RDialogGoodsReceivedSuccessBinding)bind(component, view, R.layout.r_dialog_goods_received_success);
  }
}
