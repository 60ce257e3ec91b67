/*
 * Declares the typed views of r_activity_start_receiving, including two included layouts that are
 * exposed as their own bindings. Also offers the inflate and bind entry points for that layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(), and those without
 * a parent inflate unattached. The constructor stores the views and links each included binding to
 * this one; RActivityStartReceivingBindingImpl supplies the instances.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.TitleBarView;

/**
 * Binding for r_activity_start_receiving. The two included layouts are held as their own bindings.
 */
public abstract class RActivityStartReceivingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGoodsList;

  @NonNull
  public final FrameLayout flReceiverList;

  /**
   * This is the binding of the included r_layout_site_info, not a plain view.
   */
  @NonNull
  public final RLayoutSiteInfoBinding lSiteInfo;

  @NonNull
  public final RLayoutTaskInfoBinding lTaskInfo;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvStartReceiving;

  protected RActivityStartReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flGoodsList, FrameLayout flReceiverList, RLayoutSiteInfoBinding lSiteInfo, RLayoutTaskInfoBinding lTaskInfo, TitleBarView titleBar, TextView tvStartReceiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGoodsList = flGoodsList;
    this.flReceiverList = flReceiverList;
    this.lSiteInfo = lSiteInfo;
    // Makes this binding the container of lSiteInfo, so a rebind the included binding requests
    // goes through this one.
    setContainedBinding(this.lSiteInfo);
    this.lTaskInfo = lTaskInfo;
    // The same link is made for lTaskInfo. Both fields are set inside the super call, so they are
    // non-null when the subclass constructor calls invalidateAll on them.
    setContainedBinding(this.lTaskInfo);
    this.titleBar = titleBar;
    this.tvStartReceiving = tvStartReceiving;
  }

  @NonNull
  public static RActivityStartReceivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityStartReceivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivityStartReceivingBinding>inflateInternal(inflater, R.layout.r_activity_start_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityStartReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static RActivityStartReceivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RActivityStartReceivingBinding>inflateInternal(inflater, R.layout.r_activity_start_receiving, null, false, component);
  }

  public static RActivityStartReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from r_activity_start_receiving.
   */
  @Deprecated
  public static RActivityStartReceivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (RActivityStartReceivingBinding)bind(component, view, R.layout.r_activity_start_receiving);
  }
}
