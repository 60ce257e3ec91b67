/*
 * Declares the five text views of r_layout_task_info as public final fields, assigned once by the
 * protected constructor. It also offers the static entry points: inflate creates the views from
 * the resource, and bind wraps a view tree that is already inflated. The overloads without a
 * component argument delegate to the deprecated ones with DataBindingUtil's default component.
 * Every overload then goes through ViewDataBinding, which creates the concrete subclass.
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
 * Views of r_layout_task_info, included by the receiving screens: status label, number, receiver and remark.
 */
public abstract class RLayoutTaskInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvReceivingPerson;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * Parameters come in alphabetical field order; RLayoutTaskInfoBindingImpl matches each one to
   * its slot, for example tvCopy to slot 3.
   */
  protected RLayoutTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCopy, TextView tvReceivingPerson, TextView tvRemark, TextView tvTaskId, TextView tvTaskLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopy = tvCopy;
    this.tvReceivingPerson = tvReceivingPerson;
    this.tvRemark = tvRemark;
    this.tvTaskId = tvTaskId;
    this.tvTaskLabel = tvTaskLabel;
  }

  @NonNull
  public static RLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RLayoutTaskInfoBinding>inflateInternal(inflater, R.layout.r_layout_task_info, root, attachToRoot, component);
  }

  @NonNull
  public static RLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RLayoutTaskInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<RLayoutTaskInfoBinding>inflateInternal(inflater, R.layout.r_layout_task_info, null, false, component);
  }

  public static RLayoutTaskInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutTaskInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the inflated root of r_layout_task_info, still carrying its
    // binding tag.
    return (RLayoutTaskInfoBinding)bind(component, view, R.layout.r_layout_task_info);
  }
}
