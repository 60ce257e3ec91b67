package com.yx.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yx.personal.R;

/**
 * Exposes the one text view of the u_fragment_test_test layout and static methods to inflate that
 * layout or bind an existing view of it. Component-free overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.u_fragment_test_test.
 */
public abstract class UFragmentTestTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelDialogTest;

  /**
   * A subclass supplies the text view; _localFieldCount counts observed fields.
   */
  protected UFragmentTestTestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancelDialogTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelDialogTest = tvCancelDialogTest;
  }

  @NonNull
  public static UFragmentTestTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding; with attachToRoot true, its root view is already a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentTestTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UFragmentTestTestBinding>inflateInternal(inflater, R.layout.u_fragment_test_test, root, attachToRoot, component);
  }

  @NonNull
  public static UFragmentTestTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UFragmentTestTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, giving a detached tree.
    return ViewDataBinding.<UFragmentTestTestBinding>inflateInternal(inflater, R.layout.u_fragment_test_test, null, false, component);
  }

  public static UFragmentTestTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UFragmentTestTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (UFragmentTestTestBinding)bind(component, view, R.layout.u_fragment_test_test);
  }
}
