/*
 * Abstract binding for the print setting layout. It holds final references to a ConstraintLayout,
 * a Switch, the title bar and four text views, and offers static inflate and bind factories. It
 * declares no bindable variable, so it has no setter or getter, and the subclass only supplies the
 * view lookup.
 */
package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;

public abstract class UActivityPrintSettingBinding extends ViewDataBinding {
  public final ConstraintLayout clBluetoothPrint;
  
  public final Switch sSwitchPrint;
  
  public final TextView tAutoPrint;
  
  public final TitleBarView titleBar;
  
  public final TextView tvBluetoothPrint;
  
  public final TextView tvBluetoothStatus;
  
  public final TextView tvPrintExplanation;
  
  /**
   * localFieldCount comes from the subclass; the views are stored once and never reassigned.
   */
  protected UActivityPrintSettingBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clBluetoothPrint, Switch sSwitchPrint, TextView tAutoPrint, TitleBarView titleBar, TextView tvBluetoothPrint, TextView tvBluetoothStatus, TextView tvPrintExplanation) {
    super(bindingComponent, root, localFieldCount);
    this.clBluetoothPrint = clBluetoothPrint;
    this.sSwitchPrint = sSwitchPrint;
    this.tAutoPrint = tAutoPrint;
    this.titleBar = titleBar;
    this.tvBluetoothPrint = tvBluetoothPrint;
    this.tvBluetoothStatus = tvBluetoothStatus;
    this.tvPrintExplanation = tvPrintExplanation;
  }
  
  /**
   * Delegates to the deprecated overload with DataBindingUtil's default component; passing
   * attachToRoot as true adds the inflated root to root.
   */
  public static UActivityPrintSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPrintSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.u_activity_print_setting, root, attachToRoot, component);
  }
  
  public static UActivityPrintSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPrintSettingBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflateInternal(inflater, R.layout.u_activity_print_setting, null, false, component);
  }
  
  public static UActivityPrintSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPrintSettingBinding bind(View view, Object component) {
    // The cast succeeds only when the mapper built a print setting binding, which requires the tag
    // layout/u_activity_print_setting_0 on the view.
    return (UActivityPrintSettingBinding)bind(component, view, R.layout.u_activity_print_setting);
  }
}
