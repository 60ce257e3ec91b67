/*
 * Declares the views of download_progress_dialog, a ProgressBar and a TextView, plus one bindable
 * variable, a DownloadProgressViewModel held in mVm. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding to the module mapper. That mapper checks the root
 * tag and then creates DownloadProgressDialogBindingImpl. The variable is then set with setVm, or
 * through setVariable with BR.vm.
 */
package com.yx.oldbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.R;
import com.yx.oldbase.updater.DownloadProgressViewModel;

public abstract class DownloadProgressDialogBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  /**
   * Protected so that the Impl's setVm can store into it; getVm reads it back and is null until a
   * model is set.
   */
  @Bindable
  protected DownloadProgressViewModel mVm;

  protected DownloadProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  /**
   * Implemented by DownloadProgressDialogBindingImpl; setVariable with BR.vm ends up here.
   */
  public abstract void setVm(@Nullable DownloadProgressViewModel vm);

  @Nullable
  public DownloadProgressViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through uncast, and ViewDataBinding resolves the binding class from
    // the layout id.
    return ViewDataBinding.<DownloadProgressDialogBinding>inflateInternal(inflater, R.layout.download_progress_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and its layout_
    // attributes are not applied.
    return ViewDataBinding.<DownloadProgressDialogBinding>inflateInternal(inflater, R.layout.download_progress_dialog, null, false, component);
  }

  public static DownloadProgressDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadProgressDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws from the module mapper if the view's tag is missing or is not the layout's _0 tag.
    return (DownloadProgressDialogBinding)bind(component, view, R.layout.download_progress_dialog);
  }
}
