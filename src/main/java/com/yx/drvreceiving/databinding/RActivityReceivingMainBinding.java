/*
 * Exposes nine views of the main receiving layout as typed, final fields. It also supplies static
 * factories over R.layout.r_activity_receiving_main: inflate creates a fresh tree and bind wraps
 * an existing one. Each overload that lacks a component passes DataBindingUtil's default and then
 * forwards, ending in inflateInternal or the base class's bind. Callers reach the views through
 * the fields once the binding exists.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;

public abstract class RActivityReceivingMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivReceivingTask;

  @NonNull
  public final LinearLayout llBottomView;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llReceivingTask;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvReceivingTask;

  /**
   * The subclass must pass views in the order of this parameter list. Each of the nine fields is
   * final and set only here.
   */
  protected RActivityReceivingMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContainer, ImageView ivMine,
      ImageView ivReceivingTask, LinearLayout llBottomView, LinearLayout llMine,
      LinearLayout llReceivingTask, RelativeLayout rlContainer, TextView tvMine,
      TextView tvReceivingTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivMine = ivMine;
    this.ivReceivingTask = ivReceivingTask;
    this.llBottomView = llBottomView;
    this.llMine = llMine;
    this.llReceivingTask = llReceivingTask;
    this.rlContainer = rlContainer;
    this.tvMine = tvMine;
    this.tvReceivingTask = tvReceivingTask;
  }

  @NonNull
  public static RActivityReceivingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityReceivingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates r_activity_receiving_main and returns its binding. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<RActivityReceivingMainBinding>inflateInternal(inflater, R.layout.r_activity_receiving_main, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityReceivingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityReceivingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the tree comes back unattached. The caller must place
    // it, for example by passing getRoot() to setContentView.
    return ViewDataBinding.<RActivityReceivingMainBinding>inflateInternal(inflater, R.layout.r_activity_receiving_main, null, false, component);
  }

  public static RActivityReceivingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityReceivingMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with view so the base class resolves the binding for that layout, and
    // the result is cast to this type.
    return (RActivityReceivingMainBinding)bind(component, view, R.layout.r_activity_receiving_main);
  }
}
