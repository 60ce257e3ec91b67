/*
 * Holds typed references to the title bar and two text views of the r_activity_help_and_feed_back
 * layout. The inflate overloads build the layout and its binding through the data binding base
 * class, either under a given parent or detached. bind wraps a root view of that layout that has
 * already been inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms that take one.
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

public abstract class RActivityHelpAndFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * The two TextView parameters are adjacent and share a type, so passing them in the wrong order
   * still compiles. The agreement view comes before the privacy-policy view.
   */
  protected RActivityHelpAndFeedBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView titleBar, TextView tvAgreement, TextView tvPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @NonNull
  public static RActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes its layout
    // params from it.
    return ViewDataBinding.<RActivityHelpAndFeedBackBinding>inflateInternal(inflater, R.layout.r_activity_help_and_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is returned
    // unattached.
    return ViewDataBinding.<RActivityHelpAndFeedBackBinding>inflateInternal(inflater, R.layout.r_activity_help_and_feed_back, null, false, component);
  }

  public static RActivityHelpAndFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityHelpAndFeedBackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RActivityHelpAndFeedBackBinding)bind(component, view, R.layout.r_activity_help_and_feed_back);
  }
}
