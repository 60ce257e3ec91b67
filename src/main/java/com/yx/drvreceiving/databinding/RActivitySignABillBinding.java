/*
 * Holds typed references to the eleven id-bearing views of r_activity_sign_a_bill and offers the
 * static entry points that create or attach a binding for it. Each inflate or bind overload ends
 * in a ViewDataBinding helper given R.layout.r_activity_sign_a_bill. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the views it
 * is handed, and RActivitySignABillBindingImpl decides which inflated view goes to which field.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.R;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout;

/**
 * Views of r_activity_sign_a_bill: the task header, the remarks, the photo grid and the two buttons.
 */
public abstract class RActivitySignABillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReplyRemarks;

  @NonNull
  public final PhotoSelectorLayout photoSelector;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCharNumber;

  @NonNull
  public final TextView tvConfirmSign;

  @NonNull
  public final TextView tvCopyGuestName;

  @NonNull
  public final TextView tvReceiptAddress;

  @NonNull
  public final TextView tvReceiptSite;

  @NonNull
  public final TextView tvReceiptTime;

  @NonNull
  public final TextView tvTaskId;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * RActivitySignABillBindingImpl passes 0.
   */
  protected RActivitySignABillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReplyRemarks, PhotoSelectorLayout photoSelector, TitleBarView titleBar, TextView tvCancel, TextView tvCharNumber, TextView tvConfirmSign, TextView tvCopyGuestName, TextView tvReceiptAddress, TextView tvReceiptSite, TextView tvReceiptTime, TextView tvTaskId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReplyRemarks = etReplyRemarks;
    this.photoSelector = photoSelector;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCharNumber = tvCharNumber;
    this.tvConfirmSign = tvConfirmSign;
    this.tvCopyGuestName = tvCopyGuestName;
    this.tvReceiptAddress = tvReceiptAddress;
    this.tvReceiptSite = tvReceiptSite;
    this.tvReceiptTime = tvReceiptTime;
    this.tvTaskId = tvTaskId;
  }

  /**
   * root may be null. The new views join it only when attachToRoot is true.
   */
  @NonNull
  public static RActivitySignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivitySignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RActivitySignABillBinding>inflateInternal(inflater, R.layout.r_activity_sign_a_bill, root, attachToRoot, component);
  }

  /**
   * Goes through the overload that passes a null parent and false, so the returned root has no
   * parent and the caller must add it.
   */
  @NonNull
  public static RActivitySignABillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivitySignABillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RActivitySignABillBinding>inflateInternal(inflater, R.layout.r_activity_sign_a_bill, null, false, component);
  }

  /**
   * Wraps a view already inflated from r_activity_sign_a_bill instead of creating new views.
   */
  public static RActivitySignABillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivitySignABillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from r_activity_sign_a_bill, the layout id
    // passed here.
    return (RActivitySignABillBinding)bind(component, view, R.layout.r_activity_sign_a_bill);
  }
}
