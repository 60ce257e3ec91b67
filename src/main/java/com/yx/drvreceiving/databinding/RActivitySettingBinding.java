/*
 * Holds the settings layout's title bar, version indicator image and seven text views as public
 * final fields. It provides the static factories that create or attach this binding from
 * R.layout.r_activity_setting. Each inflate or bind overload without a component supplies
 * DataBindingUtil's default and forwards, ending in inflateInternal or the base class's bind.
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

import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.TitleBarView;

public abstract class RActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewVersion;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMsgAlert;

  @NonNull
  public final TextView tvPrinterSet;

  @NonNull
  public final TextView tvRuleCenter;

  @NonNull
  public final TextView tvVersion;

  /**
   * A subclass passes the nine views in exactly this parameter order, with ivNewVersion first and
   * tvVersion last, and each final field is set once here.
   */
  protected RActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewVersion, TitleBarView titleBar, TextView tvAboutUs, TextView tvHelp,
      TextView tvLogout, TextView tvMsgAlert, TextView tvPrinterSet, TextView tvRuleCenter,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewVersion = ivNewVersion;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvHelp = tvHelp;
    this.tvLogout = tvLogout;
    this.tvMsgAlert = tvMsgAlert;
    this.tvPrinterSet = tvPrinterSet;
    this.tvRuleCenter = tvRuleCenter;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static RActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates r_activity_setting under root, adding the tree to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RActivitySettingBinding>inflateInternal(inflater, R.layout.r_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes to the two-argument deprecated form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the tree is returned unattached, so the caller must add getRoot() to a
    // window or container.
    return ViewDataBinding.<RActivitySettingBinding>inflateInternal(inflater, R.layout.r_activity_setting, null, false, component);
  }

  public static RActivitySettingBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of view under this layout id and casts it to this type.
    return (RActivitySettingBinding)bind(component, view, R.layout.r_activity_setting);
  }
}
