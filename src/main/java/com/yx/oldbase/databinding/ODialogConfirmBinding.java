/*
 * Binding for the o_dialog_confirm layout. It holds the layout's four TextViews (title, content,
 * commit and cancel) and creates instances either by inflating that layout or by wrapping a view
 * already inflated from it. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.yx.oldbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.R;

public abstract class ODialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes in the TextViews it found in the layout, and each field keeps that view for
   * the life of the binding; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ODialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCommit, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ODialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ODialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // uses it for layout parameters.
    return ViewDataBinding.<ODialogConfirmBinding>inflateInternal(inflater, R.layout.o_dialog_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ODialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ODialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ODialogConfirmBinding>inflateInternal(inflater, R.layout.o_dialog_confirm, null, false, component);
  }

  public static ODialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ODialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a view inflated from
    // o_dialog_confirm.
    return (ODialogConfirmBinding)bind(component, view, R.layout.o_dialog_confirm);
  }
}
