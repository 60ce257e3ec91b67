/*
 * Declares the three views of o_activity_icon_preview, an ImageView, a TextView and a ViewPager,
 * as public final fields. It also declares the static inflate and bind methods that produce an
 * instance. The layout has no variables, so the binding only gives typed access to these views.
 * The module mapper creates OActivityIconPreviewBindingImpl once the root tag matches
 * layout/o_activity_icon_preview_0.
 */
package com.yx.oldbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.yx.oldbase.R;

public abstract class OActivityIconPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow alphabetical field names, and the Impl passes slots 1, 2 and 3 in that
   * order.
   */
  protected OActivityIconPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPreviewBack, TextView tvNum, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreviewBack = ivPreviewBack;
    this.tvNum = tvNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static OActivityIconPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut for the deprecated overload with the default component, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityIconPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OActivityIconPreviewBinding>inflateInternal(inflater, R.layout.o_activity_icon_preview, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityIconPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityIconPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller adds the returned root itself.
    return ViewDataBinding.<OActivityIconPreviewBinding>inflateInternal(inflater, R.layout.o_activity_icon_preview, null, false, component);
  }

  public static OActivityIconPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OActivityIconPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // A view without this layout's tag makes the module mapper throw instead of returning a
    // binding.
    return (OActivityIconPreviewBinding)bind(component, view, R.layout.o_activity_icon_preview);
  }
}
