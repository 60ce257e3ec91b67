/*
 * Exposes the title bar, four switches and three buttons of the r_activity_msg_alert_setting
 * layout as final fields fixed at construction. Inflation and binding go through the data binding
 * base class with that layout's resource id. The short overloads forward to the deprecated forms
 * with DataBindingUtil's default component. The fields only hold view references; reading or
 * setting the switch states is left to the code that owns the binding.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.TitleBarView;

public abstract class RActivityMsgAlertSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

  @NonNull
  public final Switch stConfirmMsgAlert;

  @NonNull
  public final Switch stConfirmVibrate;

  @NonNull
  public final Switch stMsgAlert;

  @NonNull
  public final Switch stVibrate;

  @NonNull
  public final TitleBarView titleBar;

  /**
   * Arguments must match the field order: three buttons, then four switches, then the title bar.
   * Because arguments of the same type sit together, swapping two switches compiles but points a
   * field at the wrong view.
   */
  protected RActivityMsgAlertSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bt1, Button bt2, Button bt3, Switch stConfirmMsgAlert,
      Switch stConfirmVibrate, Switch stMsgAlert, Switch stVibrate, TitleBarView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.stConfirmMsgAlert = stConfirmMsgAlert;
    this.stConfirmVibrate = stConfirmVibrate;
    this.stMsgAlert = stMsgAlert;
    this.stVibrate = stVibrate;
    this.titleBar = titleBar;
  }

  @NonNull
  public static RActivityMsgAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here; to inflate without a parent, use the overload taking only the
    // inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityMsgAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivityMsgAlertSettingBinding>inflateInternal(inflater, R.layout.r_activity_msg_alert_setting, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityMsgAlertSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityMsgAlertSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root is neither attached to a parent nor given layout params from
    // one.
    return ViewDataBinding.<RActivityMsgAlertSettingBinding>inflateInternal(inflater, R.layout.r_activity_msg_alert_setting, null, false, component);
  }

  public static RActivityMsgAlertSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityMsgAlertSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of this layout so the base class can map its children.
    return (RActivityMsgAlertSettingBinding)bind(component, view, R.layout.r_activity_msg_alert_setting);
  }
}
