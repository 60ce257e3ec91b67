/*
 * Abstract binding that exposes the views of layout r_fragment_edit_receiver as public final
 * fields and offers static factories to obtain one. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.r_fragment_edit_receiver. Every bind overload ends
 * in ViewDataBinding.bind with that same layout id. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Subclasses call the protected
 * constructor with the seven views already looked up.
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
 * Views of r_fragment_edit_receiver.
 */
public abstract class RFragmentEditReceiverBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so it stays tied to the layout this
   * instance was built from.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final ConstraintLayout clReceiver;

  @NonNull
  public final RecyclerView receiverRecyclerView;

  @NonNull
  public final TextView tvAddReceiver;

  @NonNull
  public final TextView tvHistoryReceiver;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View vLine;

  /**
   * The local field count goes to ViewDataBinding unchanged. The views come in alphabetical order
   * of field name, and callers must keep that order: clButton and clReceiver share a type, so
   * swapping them would compile but bind the wrong view.
   */
  protected RFragmentEditReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clButton, ConstraintLayout clReceiver, RecyclerView receiverRecyclerView, TextView tvAddReceiver, TextView tvHistoryReceiver, TextView tvNoData, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clButton = clButton;
    this.clReceiver = clReceiver;
    this.receiverRecyclerView = receiverRecyclerView;
    this.tvAddReceiver = tvAddReceiver;
    this.tvHistoryReceiver = tvHistoryReceiver;
    this.tvNoData = tvNoData;
    this.vLine = vLine;
  }

  @NonNull
  public static RFragmentEditReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentEditReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params for the inflated root view. With
    // attachToRoot true, the view is also added to it.
    return ViewDataBinding.<RFragmentEditReceiverBinding>inflateInternal(inflater, R.layout.r_fragment_edit_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static RFragmentEditReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentEditReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the XML root's layout params are not resolved against one and the
    // view is left unattached for the caller to add.
    return ViewDataBinding.<RFragmentEditReceiverBinding>inflateInternal(inflater, R.layout.r_fragment_edit_receiver, null, false, component);
  }

  public static RFragmentEditReceiverBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RFragmentEditReceiverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from r_fragment_edit_receiver, the layout id handed
    // to ViewDataBinding.bind.
    return (RFragmentEditReceiverBinding)bind(component, view, R.layout.r_fragment_edit_receiver);
  }
}
