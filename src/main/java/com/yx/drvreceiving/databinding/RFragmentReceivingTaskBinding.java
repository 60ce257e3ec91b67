/*
 * Abstract binding for layout r_fragment_receiving_task that exposes seventeen of its views as
 * public final fields, among them an AppBarLayout, a TxRadioGroup with four TxRadioButtons, an
 * EditText, a ConstraintLayout with label, count and indicator views, and a YxRecyclerView. As in
 * the other bindings, the inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.r_fragment_receiving_task, and bind wraps an existing view through
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.yx.base.widget.TxRadioButton;
import com.yx.base.widget.TxRadioGroup;
import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.YxRecyclerView;

/**
 * Views of r_fragment_receiving_task: the status tabs, the search box, the sign sub-bar and the task list.
 */
public abstract class RFragmentReceivingTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clSignTb;

  @NonNull
  public final EditText etSearch;

  /**
   * rbAbolished, rbCompleted, rbInProgress and rbUnCompleted are four fields of the same type.
   * Code using them has only the field name to tell them apart.
   */
  @NonNull
  public final TxRadioButton rbAbolished;

  @NonNull
  public final TxRadioButton rbCompleted;

  @NonNull
  public final TxRadioButton rbInProgress;

  @NonNull
  public final TxRadioButton rbUnCompleted;

  @NonNull
  public final YxRecyclerView recyclerView;

  @NonNull
  public final TxRadioGroup trgNavigation;

  /**
   * tvAll, tvSigned, tvSignedNum, tvUnSigned and tvUnSignedNum are all TextViews. The three
   * v*Indicator fields below are plain Views.
   */
  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSigned;

  @NonNull
  public final TextView tvSignedNum;

  @NonNull
  public final TextView tvUnSigned;

  @NonNull
  public final TextView tvUnSignedNum;

  @NonNull
  public final View vAllIndicator;

  @NonNull
  public final View vSignedIndicator;

  @NonNull
  public final View vUnSignedIndicator;

  /**
   * The seventeen views are passed in alphabetical order of field name. Several share a type: four
   * TxRadioButtons, five TextViews and three Views. A swap within any of those groups would
   * compile and bind the wrong view, so subclasses must keep this exact order.
   */
  protected RFragmentReceivingTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clSignTb, EditText etSearch, TxRadioButton rbAbolished, TxRadioButton rbCompleted, TxRadioButton rbInProgress, TxRadioButton rbUnCompleted, YxRecyclerView recyclerView, TxRadioGroup trgNavigation, TextView tvAll, TextView tvSigned, TextView tvSignedNum, TextView tvUnSigned, TextView tvUnSignedNum, View vAllIndicator, View vSignedIndicator, View vUnSignedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clSignTb = clSignTb;
    this.etSearch = etSearch;
    this.rbAbolished = rbAbolished;
    this.rbCompleted = rbCompleted;
    this.rbInProgress = rbInProgress;
    this.rbUnCompleted = rbUnCompleted;
    this.recyclerView = recyclerView;
    this.trgNavigation = trgNavigation;
    this.tvAll = tvAll;
    this.tvSigned = tvSigned;
    this.tvSignedNum = tvSignedNum;
    this.tvUnSigned = tvUnSigned;
    this.tvUnSignedNum = tvUnSignedNum;
    this.vAllIndicator = vAllIndicator;
    this.vSignedIndicator = vSignedIndicator;
    this.vUnSignedIndicator = vUnSignedIndicator;
  }

  @NonNull
  public static RFragmentReceivingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the component registered with DataBindingUtil.setDefaultComponent, or null if none
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentReceivingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies the layout params for the inflated root. With attachToRoot
    // true, the view is also added to it.
    return ViewDataBinding.<RFragmentReceivingTaskBinding>inflateInternal(inflater, R.layout.r_fragment_receiving_task, root, attachToRoot, component);
  }

  @NonNull
  public static RFragmentReceivingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentReceivingTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // resolved and the caller adds the view.
    return ViewDataBinding.<RFragmentReceivingTaskBinding>inflateInternal(inflater, R.layout.r_fragment_receiving_task, null, false, component);
  }

  public static RFragmentReceivingTaskBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RFragmentReceivingTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from r_fragment_receiving_task, the layout id handed to
    // ViewDataBinding.bind.
    return (RFragmentReceivingTaskBinding)bind(component, view, R.layout.r_fragment_receiving_task);
  }
}
