/*
 * Holds the two views of the privacy policy layout, a title bar and a web view, and provides the
 * static ways to obtain them. inflate builds a fresh tree from R.layout.r_activity_privacy_policy,
 * while bind attaches to a tree that already exists. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated versions, so each path ends in
 * the base class.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.TitleBarView;

public abstract class RActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarView titlebar;

  @NonNull
  public final WebView webView;

  /**
   * A subclass calls this with views it has already located. Both fields are final, so they are
   * fixed for the life of the binding.
   */
  protected RActivityPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TitleBarView titlebar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
    this.webView = webView;
  }

  @NonNull
  public static RActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.r_activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<RActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.r_activity_privacy_policy, null, false, component);
  }

  public static RActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which layout view came from, and the result is cast to
    // this type.
    return (RActivityPrivacyPolicyBinding)bind(component, view, R.layout.r_activity_privacy_policy);
  }
}
