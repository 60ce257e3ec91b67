/*
 * Gives typed access to the views of the o_layout_see_receipt layout through one final public
 * field per view, in the same way as the receipt-confirmed binding. The inflate overloads create
 * the view tree, the bind overloads wrap an existing root, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The protected constructor only
 * stores the views it is given, so instances come from those static methods. Its view set is
 * different, with one RecyclerView, a ConstraintLayout named clFoot, a FrameLayout and vSplitLine;
 * fields with the same name in both classes are separate.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.distribution.order.R;

public abstract class OLayoutSeeReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFoot;

  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clReceiptInfo;

  /**
   * The only FrameLayout here, which is why its parameter sits apart from the ConstraintLayouts
   * and TextViews in the constructor signature.
   */
  @NonNull
  public final FrameLayout flContact;

  @NonNull
  public final ImageView ivClose;

  /**
   * The single list in this binding; nothing in this class configures it, so the caller supplies
   * the adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tClientSName;

  @NonNull
  public final TextView tOrderId;

  @NonNull
  public final TextView tReceiptException;

  @NonNull
  public final TextView tReceiptStatus;

  @NonNull
  public final TextView tReceivingPoint;

  @NonNull
  public final TextView tSignerName;

  @NonNull
  public final TextView tSignerPhone;

  @NonNull
  public final TextView tvClientSName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCopyReceivingPoint;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvReSubmit;

  @NonNull
  public final TextView tvReceiptException;

  @NonNull
  public final TextView tvReceiptInfo;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceivingPoint;

  @NonNull
  public final TextView tvSignerName;

  @NonNull
  public final TextView tvSignerPhone;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * Typed as plain View, as are vLine1 to vLine4, so only base View methods apply without a cast.
   */
  @NonNull
  public final View vSplitLine;

  /**
   * Parameters must arrive in exactly this order; most share the TextView type, so a swapped pair
   * still compiles yet binds the wrong views.
   */
  protected OLayoutSeeReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFoot, ConstraintLayout clOrderInfo, ConstraintLayout clReceiptInfo,
      FrameLayout flContact, ImageView ivClose, RecyclerView recyclerView, RelativeLayout rlHeader,
      TextView tClientSName, TextView tOrderId, TextView tReceiptException,
      TextView tReceiptStatus, TextView tReceivingPoint, TextView tSignerName, TextView tSignerPhone,
      TextView tvClientSName, TextView tvContact, TextView tvCopyOrderId,
      TextView tvCopyReceivingPoint, TextView tvOrderId, TextView tvOrderInfo, TextView tvReSubmit,
      TextView tvReceiptException, TextView tvReceiptInfo, TextView tvReceiptStatus,
      TextView tvReceivingPoint, TextView tvSignerName, TextView tvSignerPhone, View vLine1,
      View vLine2, View vLine3, View vLine4, View vSplitLine) {
    // Must come before the field assignments; the parent keeps the component, the root and the
    // observed local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFoot = clFoot;
    this.clOrderInfo = clOrderInfo;
    this.clReceiptInfo = clReceiptInfo;
    this.flContact = flContact;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tClientSName = tClientSName;
    this.tOrderId = tOrderId;
    this.tReceiptException = tReceiptException;
    this.tReceiptStatus = tReceiptStatus;
    this.tReceivingPoint = tReceivingPoint;
    this.tSignerName = tSignerName;
    this.tSignerPhone = tSignerPhone;
    this.tvClientSName = tvClientSName;
    this.tvContact = tvContact;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCopyReceivingPoint = tvCopyReceivingPoint;
    this.tvOrderId = tvOrderId;
    this.tvOrderInfo = tvOrderInfo;
    this.tvReSubmit = tvReSubmit;
    this.tvReceiptException = tvReceiptException;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceivingPoint = tvReceivingPoint;
    this.tvSignerName = tvSignerName;
    this.tvSignerPhone = tvSignerPhone;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vSplitLine = vSplitLine;
  }

  @NonNull
  public static OLayoutSeeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutSeeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the see-receipt layout by id; when attachToRoot is true, LayoutInflater also adds
    // the new tree to root.
    return ViewDataBinding.<OLayoutSeeReceiptBinding>inflateInternal(inflater, R.layout.o_layout_see_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static OLayoutSeeReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the next overload supplies a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutSeeReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is unattached and the caller must add it to a container.
    return ViewDataBinding.<OLayoutSeeReceiptBinding>inflateInternal(inflater, R.layout.o_layout_see_receipt, null, false, component);
  }

  public static OLayoutSeeReceiptBinding bind(@NonNull View view) {
    // Wraps a root already inflated from o_layout_see_receipt instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OLayoutSeeReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a base ViewDataBinding for this layout id, so the result is cast;
    // a binding of another type fails here with ClassCastException.
    return (OLayoutSeeReceiptBinding)bind(component, view, R.layout.o_layout_see_receipt);
  }
}
