/*
 * Holds typed references to the views of the o_activity_order_reply layout: three EditText inputs,
 * a PhotoSelectorLayout, a title bar and several TextViews. It also holds a bindable
 * OrderDetailsBean in mBean. Static factories inflate that layout or wrap a view already inflated
 * from it, passing DataBindingUtil.getDefaultComponent() when no component is given. A subclass
 * supplies the views through the protected constructor and implements setBean, while getBean reads
 * back the stored bean.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;
import com.yx.distribution.order.bean.OrderDetailsBean;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.oldbase.widget.photoselector.PhotoSelectorLayout;

public abstract class OActivityOrderReplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReplyName;

  @NonNull
  public final EditText etReplyPhone;

  @NonNull
  public final EditText etReplyRemarks;

  @NonNull
  public final ImageView ivAddressChoose;

  @NonNull
  public final LinearLayout llReplyName;

  @NonNull
  public final LinearLayout llReplyPhone;

  @NonNull
  public final PhotoSelectorLayout photoSelector;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCharNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCopyGuestName;

  @NonNull
  public final TextView tvGuestAddress;

  @NonNull
  public final TextView tvGuestName;

  @NonNull
  public final TextView tvOrderID;

  /**
   * Null until setBean stores a value; getBean returns it as is, so it may be null.
   */
  @Bindable
  protected OrderDetailsBean mBean;

  /**
   * Forwards the component, root and local field count to ViewDataBinding and copies each of the
   * 16 views into its final field. Many arguments share a type (EditText, LinearLayout, TextView),
   * so a swapped order would compile but bind the wrong view.
   */
  protected OActivityOrderReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReplyName, EditText etReplyPhone, EditText etReplyRemarks,
      ImageView ivAddressChoose, LinearLayout llReplyName, LinearLayout llReplyPhone,
      PhotoSelectorLayout photoSelector, TitleBarView titleBar, TextView tvAddress,
      TextView tvCancel, TextView tvCharNumber, TextView tvConfirm, TextView tvCopyGuestName,
      TextView tvGuestAddress, TextView tvGuestName, TextView tvOrderID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReplyName = etReplyName;
    this.etReplyPhone = etReplyPhone;
    this.etReplyRemarks = etReplyRemarks;
    this.ivAddressChoose = ivAddressChoose;
    this.llReplyName = llReplyName;
    this.llReplyPhone = llReplyPhone;
    this.photoSelector = photoSelector;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvCharNumber = tvCharNumber;
    this.tvConfirm = tvConfirm;
    this.tvCopyGuestName = tvCopyGuestName;
    this.tvGuestAddress = tvGuestAddress;
    this.tvGuestName = tvGuestName;
    this.tvOrderID = tvOrderID;
  }

  /**
   * Left to the subclass, which decides whether storing a bean also updates the views.
   */
  public abstract void setBean(@Nullable OrderDetailsBean bean);

  @Nullable
  public OrderDetailsBean getBean() {
    return mBean;
  }

  @NonNull
  public static OActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding returns the concrete binding for this layout id, and the cast narrows it to
    // this type.
    return (OActivityOrderReplyBinding)ViewDataBinding.<OActivityOrderReplyBinding>inflateInternal(inflater, R.layout.o_activity_order_reply, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityOrderReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return (OActivityOrderReplyBinding)ViewDataBinding.<OActivityOrderReplyBinding>inflateInternal(inflater, R.layout.o_activity_order_reply, null, false, component);
  }

  public static OActivityOrderReplyBinding bind(@NonNull View view) {
    // Defaults the component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OActivityOrderReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view rather than inflating, and expects that view to come from
    // o_activity_order_reply.
    return (OActivityOrderReplyBinding)bind(component, view, R.layout.o_activity_order_reply);
  }
}
