/*
 * Gives typed access to the three views of the o_activity_abnormal_order layout: a QMUITabSegment,
 * a TitleBarView and a ViewPager. Callers get an instance from the static inflate or bind methods,
 * which pass the layout id to ViewDataBinding and return the concrete binding for it. The view
 * fields are set once in the constructor and never reassigned.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yx.distribution.order.R;
import com.yx.oldbase.widget.TitleBarView;

public abstract class OActivityAbnormalOrderBinding extends ViewDataBinding {
  @NonNull
  public final QMUITabSegment tabSegment;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass supplies the arguments in this order after pulling each view out of its
   * mapped view array; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected OActivityAbnormalOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUITabSegment tabSegment, TitleBarView titleBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSegment = tabSegment;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OActivityAbnormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OActivityAbnormalOrderBinding>inflateInternal(inflater, R.layout.o_activity_abnormal_order, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityAbnormalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root comes back detached and is not
    // measured against any parent.
    return ViewDataBinding.<OActivityAbnormalOrderBinding>inflateInternal(inflater, R.layout.o_activity_abnormal_order, null, false, component);
  }

  @NonNull
  public static OActivityAbnormalOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (OActivityAbnormalOrderBinding)bind(component, view, R.layout.o_activity_abnormal_order);
  }
}
