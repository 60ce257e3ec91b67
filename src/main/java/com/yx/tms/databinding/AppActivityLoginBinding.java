package com.yx.tms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.widget.CommonSuperEditText;
import com.yx.tms.R;

/**
 * Holds the typed views of the login layout: two account fields, a privacy check box, text items
 * and two indicator views. It also offers static methods to inflate that layout or bind a view
 * already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated form, which calls
 * ViewDataBinding with R.layout.app_activity_login.
 */
public abstract class AppActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final CommonSuperEditText etAccount;

  @NonNull
  public final CommonSuperEditText etPassword;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final View vDeliveryIndicator;

  @NonNull
  public final View vReceiptIndicator;

  /**
   * Views arrive in field order; the subclass casts each one from its slot before calling this.
   */
  protected AppActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPrivacy, CommonSuperEditText etAccount, CommonSuperEditText etPassword, TextView tvDelivery, TextView tvLogin, TextView tvPrivacy, TextView tvReceipt, View vDeliveryIndicator, View vReceiptIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPrivacy = cbPrivacy;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.tvDelivery = tvDelivery;
    this.tvLogin = tvLogin;
    this.tvPrivacy = tvPrivacy;
    this.tvReceipt = tvReceipt;
    this.vDeliveryIndicator = vDeliveryIndicator;
    this.vReceiptIndicator = vReceiptIndicator;
  }

  @NonNull
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given and attachToRoot false, the tree takes the parent's layout parameters
    // but stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppActivityLoginBinding>inflateInternal(inflater, R.layout.app_activity_login, root, attachToRoot, component);
  }

  public static AppActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the general ViewDataBinding type; for this layout,
    // the module's mapper returns AppActivityLoginBindingImpl when the root tag matches.
    return (AppActivityLoginBinding)bind(component, view, R.layout.app_activity_login);
  }
}
