/*
 * Abstract binding for the change password layout. It holds final references to its five views and
 * the bindable ChangePWDViewModel, and offers static factories. The inflate overloads expand
 * R.layout.u_activity_change_password and bind wraps a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default one. The concrete subclass supplies setVm and
 * the view lookup.
 */
package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.oldbase.widget.CommonSuperEditText;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;
import com.yx.personal.ui.viewmodel.ChangePWDViewModel;

public abstract class UActivityChangePasswordBinding extends ViewDataBinding {
  public final CommonSuperEditText etInputNewPassword;
  
  public final CommonSuperEditText etInputNewPasswordAgain;
  
  public final CommonSuperEditText etInputOldPassword;
  
  public final TitleBarView titleBar;
  
  public final TextView tvChangePassword;
  
  /**
   * Set only through the subclass's setVm; the getter returns the last value stored, or null
   * before any set.
   */
  @Bindable
  protected ChangePWDViewModel mVm;
  
  /**
   * The concrete class calls this with views already taken from the inflated hierarchy; the views
   * are assigned once here.
   */
  protected UActivityChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, CommonSuperEditText etInputNewPassword, CommonSuperEditText etInputNewPasswordAgain, CommonSuperEditText etInputOldPassword, TitleBarView titleBar, TextView tvChangePassword) {
    super(bindingComponent, root, localFieldCount);
    this.etInputNewPassword = etInputNewPassword;
    this.etInputNewPasswordAgain = etInputNewPasswordAgain;
    this.etInputOldPassword = etInputOldPassword;
    this.titleBar = titleBar;
    this.tvChangePassword = tvChangePassword;
  }
  
  public abstract void setVm(ChangePWDViewModel vm);
  
  public ChangePWDViewModel getVm() {
    return this.mVm;
  }
  
  /**
   * Non-deprecated entry points delegate to the deprecated overloads, passing
   * DataBindingUtil.getDefaultComponent().
   */
  public static UActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.u_activity_change_password, root, attachToRoot, component);
  }
  
  public static UActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityChangePasswordBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root to a
    // container.
    return inflateInternal(inflater, R.layout.u_activity_change_password, null, false, component);
  }
  
  public static UActivityChangePasswordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityChangePasswordBinding bind(View view, Object component) {
    // The cast holds because the mapper picks the class from u_activity_change_password's tag.
    return (UActivityChangePasswordBinding)bind(component, view, R.layout.u_activity_change_password);
  }
}
