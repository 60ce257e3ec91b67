/*
 * Declares the two text views of r_layout_site_info as public final fields, together with the
 * static ways to obtain an instance. inflate builds the views from the layout resource, and bind
 * wraps a tree that is already inflated. Every entry point ends in ViewDataBinding, which uses the
 * data binding mapper to pick the concrete class from the layout id and the root tag.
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

/**
 * Views of r_layout_site_info, included by the receiving screens: the site name and address.
 */
public abstract class RLayoutSiteInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvSite;

  protected RLayoutSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAddress, TextView tvSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddress = tvAddress;
    this.tvSite = tvSite;
  }

  @NonNull
  public static RLayoutSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RLayoutSiteInfoBinding>inflateInternal(inflater, R.layout.r_layout_site_info, root, attachToRoot, component);
  }

  @NonNull
  public static RLayoutSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params, because no
    // parent generates them; the caller supplies params when adding the view.
    return ViewDataBinding.<RLayoutSiteInfoBinding>inflateInternal(inflater, R.layout.r_layout_site_info, null, false, component);
  }

  /**
   * The view must be the inflated root of r_layout_site_info, still carrying its data binding tag.
   */
  public static RLayoutSiteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (RLayoutSiteInfoBinding)bind(component, view, R.layout.r_layout_site_info);
  }
}
