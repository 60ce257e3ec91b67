/*
 * Gives typed access to the views of the r_activity_complete_receiving layout and to the two
 * layout bindings included inside it. Every inflate and bind overload ends in the data binding
 * base class with this layout's resource id, so the object handed back is whatever the base class
 * builds for that layout. The shorter overloads only add DataBindingUtil's default component. All
 * fields are final and set once in the constructor, so they stay tied to the views of a single
 * inflation.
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

public abstract class RActivityCompleteReceivingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flGoodsList;

  @NonNull
  public final FrameLayout flReceiverList;

  @NonNull
  public final RLayoutSiteInfoBinding lSiteInfo;

  @NonNull
  public final RLayoutTaskInfoBinding lTaskInfo;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCompleteReceiving;

  /**
   * Arguments follow the field order, and the three FrameLayout parameters sit side by side. A
   * caller that swaps two of them still compiles but points a field at the wrong container.
   */
  protected RActivityCompleteReceivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, FrameLayout flGoodsList, FrameLayout flReceiverList,
      RLayoutSiteInfoBinding lSiteInfo, RLayoutTaskInfoBinding lTaskInfo, TitleBarView titleBar,
      TextView tvCompleteReceiving) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.flGoodsList = flGoodsList;
    this.flReceiverList = flReceiverList;
    this.lSiteInfo = lSiteInfo;
    // Registering each included binding as contained links it to this one, so a rebind request
    // from the include is routed through this binding instead of being scheduled on its own.
    setContainedBinding(this.lSiteInfo);
    this.lTaskInfo = lTaskInfo;
    setContainedBinding(this.lTaskInfo);
    this.titleBar = titleBar;
    this.tvCompleteReceiving = tvCompleteReceiving;
  }

  @NonNull
  public static RActivityCompleteReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityCompleteReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivityCompleteReceivingBinding>inflateInternal(inflater, R.layout.r_activity_complete_receiving, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityCompleteReceivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityCompleteReceivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root itself.
    return ViewDataBinding.<RActivityCompleteReceivingBinding>inflateInternal(inflater, R.layout.r_activity_complete_receiving, null, false, component);
  }

  public static RActivityCompleteReceivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityCompleteReceivingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class builds the matching binding; view is expected to
    // be the root of that layout.
    return (RActivityCompleteReceivingBinding)bind(component, view, R.layout.r_activity_complete_receiving);
  }
}
