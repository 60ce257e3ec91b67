/*
 * Gives typed access to the views of the o_layout_receipt_confirmed layout through one final
 * public field per view. The static inflate overloads build a new view tree from that layout id,
 * and the bind overloads wrap a root view that already exists; both return an instance typed as
 * this class. The constructor is protected and only stores the views it is handed, so instances
 * come from those factories, and callers then read the fields to fill the screen. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do, so
 * every path reaches inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class OLayoutReceiptConfirmedBinding extends ViewDataBinding {
  /**
   * First of three ConstraintLayout containers held here, the others being clReceiptInfo and
   * clSupplementaryReceiptInfo; the TextViews below are separate fields, so reaching a child needs
   * no lookup through its container.
   */
  @NonNull
  public final ConstraintLayout clOrderInfo;

  @NonNull
  public final ConstraintLayout clReceiptInfo;

  @NonNull
  public final ConstraintLayout clSupplementaryReceiptInfo;

  /**
   * This class holds two lists, this one and recyclerView; nothing here sets an adapter or layout
   * manager on either, so the caller must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Most TextViews come in pairs with the same suffix, one prefixed t and one tv, such as
   * tClientSName and tvClientSName; nothing in this class links the two, so each has to be set on
   * its own.
   */
  @NonNull
  public final TextView tClientSName;

  @NonNull
  public final TextView tDriver;

  @NonNull
  public final TextView tDriverName;

  @NonNull
  public final TextView tDriverRemark;

  @NonNull
  public final TextView tFirstDate;

  @NonNull
  public final TextView tHandleConfirmReceipt;

  @NonNull
  public final TextView tHandleReRemark;

  @NonNull
  public final TextView tHandleReplyDate;

  @NonNull
  public final TextView tHandleResult;

  @NonNull
  public final TextView tHandleStatus;

  @NonNull
  public final TextView tHandleTime;

  @NonNull
  public final TextView tHandleVerifier;

  @NonNull
  public final TextView tOperationDate;

  @NonNull
  public final TextView tOperator;

  @NonNull
  public final TextView tOrderId;

  @NonNull
  public final TextView tReRemark;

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
  public final TextView tUploadDate;

  @NonNull
  public final TextView tVerifier;

  @NonNull
  public final TextView tvBackgroundReply;

  @NonNull
  public final TextView tvClientSName;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvCopyOrderId;

  @NonNull
  public final TextView tvCopyReceivingPoint;

  @NonNull
  public final TextView tvDriver;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverRemark;

  @NonNull
  public final TextView tvFirstDate;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvHandleConfirmReceipt;

  @NonNull
  public final TextView tvHandleReRemark;

  @NonNull
  public final TextView tvHandleReplyDate;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleStatus;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvHandleVerifier;

  @NonNull
  public final TextView tvOperationDate;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvProcessResultTitle;

  @NonNull
  public final TextView tvReRemark;

  @NonNull
  public final TextView tvReUploadReceipt;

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
  public final TextView tvSupplementaryReceiptInfo;

  @NonNull
  public final TextView tvUploadDate;

  @NonNull
  public final TextView tvVerifier;

  /**
   * The six fields vLine1 to vLine6 are typed as plain View, so only base View methods such as
   * setVisibility are available on them without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  @NonNull
  public final View vLine5;

  @NonNull
  public final View vLine6;

  /**
   * Receives every view already located, in exactly this parameter order; most parameters share
   * the TextView type, so swapping two of them still compiles but points the fields at the wrong
   * views.
   */
  protected OLayoutReceiptConfirmedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrderInfo, ConstraintLayout clReceiptInfo,
      ConstraintLayout clSupplementaryReceiptInfo, RecyclerView firstRecyclerView, ImageView ivClose,
      RecyclerView recyclerView, RelativeLayout rlHeader, TextView tClientSName, TextView tDriver,
      TextView tDriverName, TextView tDriverRemark, TextView tFirstDate,
      TextView tHandleConfirmReceipt, TextView tHandleReRemark, TextView tHandleReplyDate,
      TextView tHandleResult, TextView tHandleStatus, TextView tHandleTime,
      TextView tHandleVerifier, TextView tOperationDate, TextView tOperator, TextView tOrderId,
      TextView tReRemark, TextView tReceiptException, TextView tReceiptStatus,
      TextView tReceivingPoint, TextView tSignerName, TextView tSignerPhone, TextView tUploadDate,
      TextView tVerifier, TextView tvBackgroundReply, TextView tvClientSName, TextView tvContact,
      TextView tvCopyOrderId, TextView tvCopyReceivingPoint, TextView tvDriver,
      TextView tvDriverName, TextView tvDriverRemark, TextView tvFirstDate,
      TextView tvFirstTitle, TextView tvHandleConfirmReceipt, TextView tvHandleReRemark,
      TextView tvHandleReplyDate, TextView tvHandleResult, TextView tvHandleStatus,
      TextView tvHandleTime, TextView tvHandleVerifier, TextView tvOperationDate,
      TextView tvOperator, TextView tvOrderId, TextView tvOrderInfo, TextView tvProcessResultTitle,
      TextView tvReRemark, TextView tvReUploadReceipt, TextView tvReceiptException,
      TextView tvReceiptInfo, TextView tvReceiptStatus, TextView tvReceivingPoint,
      TextView tvSignerName, TextView tvSignerPhone, TextView tvSupplementaryReceiptInfo,
      TextView tvUploadDate, TextView tvVerifier, View vLine1, View vLine2, View vLine3, View vLine4,
      View vLine5, View vLine6) {
    // Must run first; the parent keeps the component, the root and the count of observed local
    // fields, which the subclass in this package passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned only here, so a reference stays fixed for the whole life of
    // the binding.
    this.clOrderInfo = clOrderInfo;
    this.clReceiptInfo = clReceiptInfo;
    this.clSupplementaryReceiptInfo = clSupplementaryReceiptInfo;
    this.firstRecyclerView = firstRecyclerView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.tClientSName = tClientSName;
    this.tDriver = tDriver;
    this.tDriverName = tDriverName;
    this.tDriverRemark = tDriverRemark;
    this.tFirstDate = tFirstDate;
    this.tHandleConfirmReceipt = tHandleConfirmReceipt;
    this.tHandleReRemark = tHandleReRemark;
    this.tHandleReplyDate = tHandleReplyDate;
    this.tHandleResult = tHandleResult;
    this.tHandleStatus = tHandleStatus;
    this.tHandleTime = tHandleTime;
    this.tHandleVerifier = tHandleVerifier;
    this.tOperationDate = tOperationDate;
    this.tOperator = tOperator;
    this.tOrderId = tOrderId;
    this.tReRemark = tReRemark;
    this.tReceiptException = tReceiptException;
    this.tReceiptStatus = tReceiptStatus;
    this.tReceivingPoint = tReceivingPoint;
    this.tSignerName = tSignerName;
    this.tSignerPhone = tSignerPhone;
    this.tUploadDate = tUploadDate;
    this.tVerifier = tVerifier;
    this.tvBackgroundReply = tvBackgroundReply;
    this.tvClientSName = tvClientSName;
    this.tvContact = tvContact;
    this.tvCopyOrderId = tvCopyOrderId;
    this.tvCopyReceivingPoint = tvCopyReceivingPoint;
    this.tvDriver = tvDriver;
    this.tvDriverName = tvDriverName;
    this.tvDriverRemark = tvDriverRemark;
    this.tvFirstDate = tvFirstDate;
    this.tvFirstTitle = tvFirstTitle;
    this.tvHandleConfirmReceipt = tvHandleConfirmReceipt;
    this.tvHandleReRemark = tvHandleReRemark;
    this.tvHandleReplyDate = tvHandleReplyDate;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleStatus = tvHandleStatus;
    this.tvHandleTime = tvHandleTime;
    this.tvHandleVerifier = tvHandleVerifier;
    this.tvOperationDate = tvOperationDate;
    this.tvOperator = tvOperator;
    this.tvOrderId = tvOrderId;
    this.tvOrderInfo = tvOrderInfo;
    this.tvProcessResultTitle = tvProcessResultTitle;
    this.tvReRemark = tvReRemark;
    this.tvReUploadReceipt = tvReUploadReceipt;
    this.tvReceiptException = tvReceiptException;
    this.tvReceiptInfo = tvReceiptInfo;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceivingPoint = tvReceivingPoint;
    this.tvSignerName = tvSignerName;
    this.tvSignerPhone = tvSignerPhone;
    this.tvSupplementaryReceiptInfo = tvSupplementaryReceiptInfo;
    this.tvUploadDate = tvUploadDate;
    this.tvVerifier = tvVerifier;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
    this.vLine5 = vLine5;
    this.vLine6 = vLine6;
  }

  /**
   * LayoutInflater semantics apply: root supplies layout params, and when attachToRoot is true the
   * new tree is also added to it as a child.
   */
  @NonNull
  public static OLayoutReceiptConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutReceiptConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding for the new root; the explicit
    // type argument lets it return this class without a cast here.
    return ViewDataBinding.<OLayoutReceiptConfirmedBinding>inflateInternal(inflater, R.layout.o_layout_receipt_confirmed, root, attachToRoot, component);
  }

  @NonNull
  public static OLayoutReceiptConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: the two-argument overload passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OLayoutReceiptConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same call as the four-argument form, with no parent, so the returned root has no parent and
    // is not attached anywhere.
    return ViewDataBinding.<OLayoutReceiptConfirmedBinding>inflateInternal(inflater, R.layout.o_layout_receipt_confirmed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from o_layout_receipt_confirmed rather than inflating a
   * new one.
   */
  public static OLayoutReceiptConfirmedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OLayoutReceiptConfirmedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a base ViewDataBinding for the view and layout id, so the result
    // is cast; a binding of any other type would fail here with ClassCastException.
    return (OLayoutReceiptConfirmedBinding)bind(component, view, R.layout.o_layout_receipt_confirmed);
  }
}
