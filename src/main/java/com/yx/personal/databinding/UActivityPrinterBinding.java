package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.yx.personal.R;

/**
 * Declares the typed view fields of the printer layout and the static entry points that inflate
 * that layout or attach to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the matching deprecated overload. As a result, every
 * path ends in ViewDataBinding's inflateInternal or bind with R.layout.u_activity_printer. A
 * subclass constructor fills every field once.
 */
public abstract class UActivityPrinterBinding extends ViewDataBinding {
  /**
   * Fields are final and set only by the constructor; each holds a view found in the layout by its
   * id.
   */
  @NonNull
  public final RecyclerView findRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView pairedRecyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvReSearch;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected UActivityPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView findRecyclerView, ImageView ivBack, RecyclerView pairedRecyclerView, ProgressBar pbLoading, LinearLayout titleBar, TextView tvReSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.findRecyclerView = findRecyclerView;
    this.ivBack = ivBack;
    this.pairedRecyclerView = pairedRecyclerView;
    this.pbLoading = pbLoading;
    this.titleBar = titleBar;
    this.tvReSearch = tvReSearch;
  }

  @NonNull
  public static UActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UActivityPrinterBinding>inflateInternal(inflater, R.layout.u_activity_printer, root, attachToRoot, component);
  }

  @NonNull
  public static UActivityPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UActivityPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the returned root is detached.
    return ViewDataBinding.<UActivityPrinterBinding>inflateInternal(inflater, R.layout.u_activity_printer, null, false, component);
  }

  public static UActivityPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UActivityPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    return (UActivityPrinterBinding)bind(component, view, R.layout.u_activity_printer);
  }
}
