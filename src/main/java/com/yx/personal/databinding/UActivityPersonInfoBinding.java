/*
 * Abstract binding for the personal info layout. It holds final references to the head image, a
 * Banner, the title bar and nine text views, plus the bindable DriverInfo whose fields the
 * subclass turns into text. Static inflate overloads expand R.layout.u_activity_person_info, and
 * bind wraps a view that is already inflated. Overloads without a component use DataBindingUtil's
 * default component. The concrete class implements setDriverInfo, which sets the dirty bit and
 * schedules the rebind.
 */
package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;
import com.yx.personal.logitics.bean.DriverInfo;

public abstract class UActivityPersonInfoBinding extends ViewDataBinding {
  public final ImageView ivHeadImage;
  
  public final Banner mBanner;
  
  public final TitleBarView titleBar;
  
  public final TextView tvCarSize;
  
  public final TextView tvCarStyle;
  
  public final TextView tvCarTransStyle;
  
  public final TextView tvCarVolumn;
  
  public final TextView tvCarWeight;
  
  public final TextView tvDriveLicence;
  
  public final TextView tvDriveTeam;
  
  public final TextView tvUserName;
  
  public final TextView tvUserPhone;
  
  /**
   * Null until setDriverInfo runs; executeBindings reads it once per pass.
   */
  @Bindable
  protected DriverInfo mDriverInfo;
  
  /**
   * Every view field is final and assigned only here, so the view references stay the same for the
   * life of the binding.
   */
  protected UActivityPersonInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivHeadImage, Banner mBanner, TitleBarView titleBar, TextView tvCarSize, TextView tvCarStyle, TextView tvCarTransStyle, TextView tvCarVolumn, TextView tvCarWeight, TextView tvDriveLicence, TextView tvDriveTeam, TextView tvUserName, TextView tvUserPhone) {
    super(bindingComponent, root, localFieldCount);
    this.ivHeadImage = ivHeadImage;
    this.mBanner = mBanner;
    this.titleBar = titleBar;
    this.tvCarSize = tvCarSize;
    this.tvCarStyle = tvCarStyle;
    this.tvCarTransStyle = tvCarTransStyle;
    this.tvCarVolumn = tvCarVolumn;
    this.tvCarWeight = tvCarWeight;
    this.tvDriveLicence = tvDriveLicence;
    this.tvDriveTeam = tvDriveTeam;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }
  
  public abstract void setDriverInfo(DriverInfo driverInfo);
  
  public DriverInfo getDriverInfo() {
    return this.mDriverInfo;
  }
  
  /**
   * Passing attachToRoot as true adds the inflated root to root; the one-argument form below never
   * attaches.
   */
  public static UActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.u_activity_person_info, root, attachToRoot, component);
  }
  
  public static UActivityPersonInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPersonInfoBinding inflate(LayoutInflater inflater, Object component) {
    return inflateInternal(inflater, R.layout.u_activity_person_info, null, false, component);
  }
  
  /**
   * The view must be the root of this layout and carry its expected tag, or the mapper throws.
   */
  public static UActivityPersonInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static UActivityPersonInfoBinding bind(View view, Object component) {
    return (UActivityPersonInfoBinding)bind(component, view, R.layout.u_activity_person_info);
  }
}
