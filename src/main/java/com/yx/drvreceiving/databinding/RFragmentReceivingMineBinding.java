/*
 * Abstract binding for layout r_fragment_receiving_mine that keeps its header container, image and
 * three text views as public final fields. The static inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.r_fragment_receiving_mine. bind wraps a view
 * already inflated from that layout via ViewDataBinding.bind. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;

/**
 * Views of r_fragment_receiving_mine.
 */
public abstract class RFragmentReceivingMineBinding extends ViewDataBinding {
  /**
   * All five view fields are final, non-null by annotation, and set only in the constructor.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Views are passed in alphabetical order of field name. tvSetting, tvUserName and tvUserPhone
   * are all TextViews, so their order cannot be checked by type, and a swap would silently bind
   * the wrong view.
   */
  protected RFragmentReceivingMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ImageView ivHeadImage, TextView tvSetting, TextView tvUserName, TextView tvUserPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.ivHeadImage = ivHeadImage;
    this.tvSetting = tvSetting;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @NonNull
  public static RFragmentReceivingMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component set through DataBindingUtil.setDefaultComponent, or null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentReceivingMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params. With attachToRoot true, the inflated view is also
    // added to it.
    return ViewDataBinding.<RFragmentReceivingMineBinding>inflateInternal(inflater, R.layout.r_fragment_receiving_mine, root, attachToRoot, component);
  }

  @NonNull
  public static RFragmentReceivingMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentReceivingMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view itself.
    return ViewDataBinding.<RFragmentReceivingMineBinding>inflateInternal(inflater, R.layout.r_fragment_receiving_mine, null, false, component);
  }

  public static RFragmentReceivingMineBinding bind(@NonNull View view) {
    // Reuses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RFragmentReceivingMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from r_fragment_receiving_mine, the layout id given
    // to ViewDataBinding.bind.
    return (RFragmentReceivingMineBinding)bind(component, view, R.layout.r_fragment_receiving_mine);
  }
}
