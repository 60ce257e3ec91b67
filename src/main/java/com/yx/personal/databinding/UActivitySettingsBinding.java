package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;

/**
 * Holds the typed views of the settings layout: a title bar, a version-update row and seven text
 * items. It also offers static ways to inflate the layout or bind a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated form that takes one, which calls inflateInternal or bind with
 * R.layout.u_activity_settings. A concrete subclass supplies every field once through the
 * protected constructor.
 */
public abstract class UActivitySettingsBinding extends ViewDataBinding {
  /**
   * Non-null and final: each is assigned once in the constructor and never replaced.
   */
  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBuildTime;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvPrintSetting;

  @NonNull
  public final TextView tvRequestAddWhitelist;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Parameters run in field order; a subclass must pass views of exactly these types in this
   * order, since nothing here matches them by id.
   */
  protected UActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llVersionUpdate, TitleBarView titleBar, TextView tvAboutUs, TextView tvBuildTime, TextView tvChangePassword, TextView tvExitLogin, TextView tvPrintSetting, TextView tvRequestAddWhitelist, TextView tvVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVersionUpdate = llVersionUpdate;
    this.titleBar = titleBar;
    this.tvAboutUs = tvAboutUs;
    this.tvBuildTime = tvBuildTime;
    this.tvChangePassword = tvChangePassword;
    this.tvExitLogin = tvExitLogin;
    this.tvPrintSetting = tvPrintSetting;
    this.tvRequestAddWhitelist = tvRequestAddWhitelist;
    this.tvVersionName = tvVersionName;
  }

  @NonNull
  public static UActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters but the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivitySettingsBinding>inflateInternal(inflater, R.layout.u_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static UActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new root is detached and its layout_ attributes are ignored.
    return ViewDataBinding.<UActivitySettingsBinding>inflateInternal(inflater, R.layout.u_activity_settings, null, false, component);
  }

  public static UActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UActivitySettingsBinding)bind(component, view, R.layout.u_activity_settings);
  }
}
