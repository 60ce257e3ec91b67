/*
 * Exposes the rule center layout's title bar and its two text views, tvAgreement and
 * tvPrivacyPolicy, as public final fields. It offers static factories: inflate creates the tree
 * from R.layout.r_activity_rule_center and bind wraps an existing view. Overloads without a
 * component use DataBindingUtil's default and forward to the deprecated versions, which call into
 * the base class.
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
import com.yx.oldbase.widget.TitleBarView;

public abstract class RActivityRuleCenterBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * This parameter order fixes the order in which a subclass must hand over its three views.
   */
  protected RActivityRuleCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarView titleBar, TextView tvAgreement, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static RActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivityRuleCenterBinding>inflateInternal(inflater, R.layout.r_activity_rule_center, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityRuleCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<RActivityRuleCenterBinding>inflateInternal(inflater, R.layout.r_activity_rule_center, null, false, component);
  }

  public static RActivityRuleCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityRuleCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the base class this layout's id together with view, and the result is cast to this
    // type.
    return (RActivityRuleCenterBinding)bind(component, view, R.layout.r_activity_rule_center);
  }
}
