/*
 * Holds typed references to the views of the o_activity_map_path layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to its deprecated
 * counterpart. That counterpart hands the layout id to ViewDataBinding's inflateInternal or bind.
 * A concrete subclass supplies the view instances through the protected constructor, so every view
 * field is assigned once and never changes.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.yx.distribution.order.R;
import com.yx.oldbase.widget.TitleBarView;

public abstract class OActivityMapPathBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tDistance;

  @NonNull
  public final TextView tMyPosition;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMyPosition;

  @NonNull
  public final TextView tvNavigation;

  protected OActivityMapPathBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llOperation, MapView mapView, TextView tDistance, TextView tMyPosition,
      TitleBarView titleBar, TextView tvDistance, TextView tvMyPosition, TextView tvNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOperation = llOperation;
    this.mapView = mapView;
    this.tDistance = tDistance;
    this.tMyPosition = tMyPosition;
    this.titleBar = titleBar;
    this.tvDistance = tvDistance;
    this.tvMyPosition = tvMyPosition;
    this.tvNavigation = tvNavigation;
  }

  @NonNull
  public static OActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. With attachToRoot false and a non-null root,
    // LayoutInflater uses root only for layout parameters and leaves the new view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding comes from ViewDataBinding, which picks the concrete class for this
    // layout id; the cast narrows it to this type.
    return (OActivityMapPathBinding)ViewDataBinding.<OActivityMapPathBinding>inflateInternal(inflater, R.layout.o_activity_map_path, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityMapPathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityMapPathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the view has no parent and gets no
    // layout parameters from one.
    return (OActivityMapPathBinding)ViewDataBinding.<OActivityMapPathBinding>inflateInternal(inflater, R.layout.o_activity_map_path, null, false, component);
  }

  public static OActivityMapPathBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OActivityMapPathBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating, and expects that view to come from
    // o_activity_map_path so the layout id matches.
    return (OActivityMapPathBinding)bind(component, view, R.layout.o_activity_map_path);
  }
}
