/*
 * Abstract binding for layout r_item_sign_info that holds twelve of its views as public final
 * fields: a ConstraintLayout, a RecyclerView, nine TextViews and a divider View. Callers get an
 * instance from the static inflate overloads, which pass R.layout.r_item_sign_info to
 * ViewDataBinding.inflateInternal, or from bind, which wraps an already inflated view through
 * ViewDataBinding.bind. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.drvreceiving.R;

/**
 * Views of r_item_sign_info, one signing record of a receipt.
 */
public abstract class RItemSignInfoBinding extends ViewDataBinding {
  /**
   * Declared as a ConstraintLayout, so it can be used as a container as well as a plain view.
   */
  @NonNull
  public final ConstraintLayout clHandleResult;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * tHandleReRemark and tvHandleReRemark are separate fields. Each is assigned from its own
   * constructor argument and refers to its own view.
   */
  @NonNull
  public final TextView tHandleReRemark;

  @NonNull
  public final TextView tvHandleConfirmReceipt;

  @NonNull
  public final TextView tvHandleReRemark;

  @NonNull
  public final TextView tvHandleReplyDate;

  @NonNull
  public final TextView tvHandleVerifier;

  @NonNull
  public final TextView tvReceiptInfo;

  @NonNull
  public final TextView tvReceivingPerson;

  @NonNull
  public final TextView tvSigningInstructions;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final View vLine;

  /**
   * The views come in alphabetical order of field name. Nine of them are TextViews in a row, from
   * tHandleReRemark to tvUploadDate, so the compiler cannot catch a swapped pair, and subclasses
   * must keep this exact order.
   */
  protected RItemSignInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHandleResult, RecyclerView recyclerView, TextView tHandleReRemark, TextView tvHandleConfirmReceipt, TextView tvHandleReRemark, TextView tvHandleReplyDate, TextView tvHandleVerifier, TextView tvReceiptInfo, TextView tvReceivingPerson, TextView tvSigningInstructions, TextView tvUploadDate, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHandleResult = clHandleResult;
    this.recyclerView = recyclerView;
    this.tHandleReRemark = tHandleReRemark;
    this.tvHandleConfirmReceipt = tvHandleConfirmReceipt;
    this.tvHandleReRemark = tvHandleReRemark;
    this.tvHandleReplyDate = tvHandleReplyDate;
    this.tvHandleVerifier = tvHandleVerifier;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvReceivingPerson = tvReceivingPerson;
    this.tvSigningInstructions = tvSigningInstructions;
    this.tvUploadDate = tvUploadDate;
    this.vLine = vLine;
  }

  @NonNull
  public static RItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil.setDefaultComponent, or null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params for the inflated item. With attachToRoot
    // true, the item is also added to it.
    return ViewDataBinding.<RItemSignInfoBinding>inflateInternal(inflater, R.layout.r_item_sign_info, root, attachToRoot, component);
  }

  @NonNull
  public static RItemSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RItemSignInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the item's root layout params are not resolved
    // and the caller must add the view.
    return ViewDataBinding.<RItemSignInfoBinding>inflateInternal(inflater, R.layout.r_item_sign_info, null, false, component);
  }

  public static RItemSignInfoBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RItemSignInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from r_item_sign_info, the layout id passed to
    // ViewDataBinding.bind.
    return (RItemSignInfoBinding)bind(component, view, R.layout.r_item_sign_info);
  }
}
