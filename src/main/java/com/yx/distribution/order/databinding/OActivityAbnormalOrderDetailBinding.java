/*
 * Holds a final reference to each view of the o_activity_abnormal_order_detail layout, plus one
 * bindable OrderDetailsBean that a concrete subclass receives through setBean. Callers get an
 * instance from the static inflate or bind methods, which pass the layout id to ViewDataBinding
 * and return the matching concrete binding. That concrete binding calls the constructor, which
 * stores every view once. After that a caller passes a bean to setBean and reads it back with
 * getBean, which yields null until a bean has been set.
 */
package com.yx.distribution.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yx.distribution.order.R;
import com.yx.distribution.order.bean.OrderDetailsBean;
import com.yx.oldbase.widget.TitleBarView;

public abstract class OActivityAbnormalOrderDetailBinding extends ViewDataBinding {
  /**
   * Every view field below is marked NonNull and set once by the constructor, so it can be read
   * without a null check as long as the layout has a view for each field. btnMyOrder is typed as a
   * TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btnMyOrder;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivQRCode;

  /**
   * Nine LinearLayout fields follow, from llCall to llReceiptCall. They are typed only as
   * containers, so text must be set on the TextView fields instead.
   */
  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDetailsContent;

  @NonNull
  public final LinearLayout llException;

  @NonNull
  public final LinearLayout llHandleResult;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llOrderJournal;

  @NonNull
  public final LinearLayout llQRCode;

  @NonNull
  public final LinearLayout llReceiptAddress;

  @NonNull
  public final LinearLayout llReceiptCall;

  /**
   * materialHeader and refreshLayout are types from the SmartRefreshLayout library. Refresh
   * listeners are registered on refreshLayout, not on the header.
   */
  @NonNull
  public final MaterialHeader materialHeader;

  /**
   * A RecyclerView shows no items until it has both a LayoutManager and an adapter, and nothing in
   * this class sets either on orderJournalRecyclerView or recyclerView.
   */
  @NonNull
  public final RecyclerView orderJournalRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * titleBar is a TitleBarView from the com.yx.oldbase.widget package, so its API comes from that
   * class rather than from a platform toolbar.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCalculateDistance;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCopyLinkPhone;

  @NonNull
  public final TextView tvCopyOrderID;

  @NonNull
  public final TextView tvCopyReceiptLinkPhone;

  @NonNull
  public final TextView tvCustomerOrderId;

  @NonNull
  public final TextView tvDischargeMoney;

  @NonNull
  public final TextView tvDockingClerk;

  @NonNull
  public final TextView tvErrorUpload;

  @NonNull
  public final TextView tvExceptionRemark;

  @NonNull
  public final TextView tvHandlePeople;

  @NonNull
  public final TextView tvHandleResult;

  @NonNull
  public final TextView tvHandleStatus;

  @NonNull
  public final TextView tvHandleTime;

  @NonNull
  public final TextView tvInsuranceMoney;

  @NonNull
  public final TextView tvIsItUrgent;

  @NonNull
  public final TextView tvLinkPhone;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvNoContent;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOrderException;

  @NonNull
  public final TextView tvOrderID;

  @NonNull
  public final TextView tvOrderPrint;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOtherMoney;

  @NonNull
  public final TextView tvPayStyle;

  @NonNull
  public final TextView tvPickUpMoney;

  @NonNull
  public final TextView tvQRLoadingError;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvReceiptLinkPhone;

  @NonNull
  public final TextView tvReceiptLinkman;

  @NonNull
  public final TextView tvReceiptMine;

  @NonNull
  public final TextView tvReceiptMyOrder;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvReceiptQuantity;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRoutePlaning;

  @NonNull
  public final TextView tvSeeOrderException;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvShippingAddress;

  @NonNull
  public final TextView tvShippingMoney;

  @NonNull
  public final TextView tvShoppingIdeas;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTaskEndTime;

  @NonNull
  public final TextView tvTaskStartTime;

  @NonNull
  public final TextView tvTransMoney;

  @NonNull
  public final TextView tvUploadReceipt;

  @NonNull
  public final TextView tvWaybillId;

  @NonNull
  public final TextView tvWhetherToInvoice;

  /**
   * Protected so that the concrete subclass can write it in setBean. The Bindable annotation gives
   * the property an id that property-change notifications can name. It is null until a bean has
   * been set.
   */
  @Bindable
  protected OrderDetailsBean mBean;

  /**
   * Parameters come in the same order as the field declarations. Many of them share the type
   * TextView, so swapping two of them in the subclass call would still compile but would attach
   * the wrong views to the wrong fields.
   */
  protected OActivityAbnormalOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnMyOrder, ImageView ivComplete, ImageView ivQRCode,
      LinearLayout llCall, LinearLayout llDetailsContent, LinearLayout llException,
      LinearLayout llHandleResult, LinearLayout llOperation, LinearLayout llOrderJournal,
      LinearLayout llQRCode, LinearLayout llReceiptAddress, LinearLayout llReceiptCall,
      MaterialHeader materialHeader, RecyclerView orderJournalRecyclerView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarView titleBar,
      TextView tvCalculateDistance, TextView tvClientName, TextView tvCopyLinkPhone,
      TextView tvCopyOrderID, TextView tvCopyReceiptLinkPhone, TextView tvCustomerOrderId,
      TextView tvDischargeMoney, TextView tvDockingClerk, TextView tvErrorUpload,
      TextView tvExceptionRemark, TextView tvHandlePeople, TextView tvHandleResult,
      TextView tvHandleStatus, TextView tvHandleTime, TextView tvInsuranceMoney,
      TextView tvIsItUrgent, TextView tvLinkPhone, TextView tvLinkman, TextView tvNoContent,
      TextView tvOperation, TextView tvOrderException, TextView tvOrderID, TextView tvOrderPrint,
      TextView tvOrderState, TextView tvOtherMoney, TextView tvPayStyle, TextView tvPickUpMoney,
      TextView tvQRLoadingError, TextView tvReceipt, TextView tvReceiptLinkPhone,
      TextView tvReceiptLinkman, TextView tvReceiptMine, TextView tvReceiptMyOrder,
      TextView tvReceiptName, TextView tvReceiptQuantity, TextView tvReceiptStatus,
      TextView tvRemark, TextView tvRoutePlaning, TextView tvSeeOrderException,
      TextView tvSenderAddress, TextView tvSenderName, TextView tvShippingAddress,
      TextView tvShippingMoney, TextView tvShoppingIdeas, TextView tvSumMoney,
      TextView tvTaskEndTime, TextView tvTaskStartTime, TextView tvTransMoney,
      TextView tvUploadReceipt, TextView tvWaybillId, TextView tvWhetherToInvoice) {
    // The superclass must be set up first; it records the root view and sizes its field tracking
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyOrder = btnMyOrder;
    this.ivComplete = ivComplete;
    this.ivQRCode = ivQRCode;
    this.llCall = llCall;
    this.llDetailsContent = llDetailsContent;
    this.llException = llException;
    this.llHandleResult = llHandleResult;
    this.llOperation = llOperation;
    this.llOrderJournal = llOrderJournal;
    this.llQRCode = llQRCode;
    this.llReceiptAddress = llReceiptAddress;
    this.llReceiptCall = llReceiptCall;
    this.materialHeader = materialHeader;
    this.orderJournalRecyclerView = orderJournalRecyclerView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCalculateDistance = tvCalculateDistance;
    this.tvClientName = tvClientName;
    this.tvCopyLinkPhone = tvCopyLinkPhone;
    this.tvCopyOrderID = tvCopyOrderID;
    this.tvCopyReceiptLinkPhone = tvCopyReceiptLinkPhone;
    this.tvCustomerOrderId = tvCustomerOrderId;
    this.tvDischargeMoney = tvDischargeMoney;
    this.tvDockingClerk = tvDockingClerk;
    this.tvErrorUpload = tvErrorUpload;
    this.tvExceptionRemark = tvExceptionRemark;
    this.tvHandlePeople = tvHandlePeople;
    this.tvHandleResult = tvHandleResult;
    this.tvHandleStatus = tvHandleStatus;
    this.tvHandleTime = tvHandleTime;
    this.tvInsuranceMoney = tvInsuranceMoney;
    this.tvIsItUrgent = tvIsItUrgent;
    this.tvLinkPhone = tvLinkPhone;
    this.tvLinkman = tvLinkman;
    this.tvNoContent = tvNoContent;
    this.tvOperation = tvOperation;
    this.tvOrderException = tvOrderException;
    this.tvOrderID = tvOrderID;
    this.tvOrderPrint = tvOrderPrint;
    this.tvOrderState = tvOrderState;
    this.tvOtherMoney = tvOtherMoney;
    this.tvPayStyle = tvPayStyle;
    this.tvPickUpMoney = tvPickUpMoney;
    this.tvQRLoadingError = tvQRLoadingError;
    this.tvReceipt = tvReceipt;
    this.tvReceiptLinkPhone = tvReceiptLinkPhone;
    this.tvReceiptLinkman = tvReceiptLinkman;
    this.tvReceiptMine = tvReceiptMine;
    this.tvReceiptMyOrder = tvReceiptMyOrder;
    this.tvReceiptName = tvReceiptName;
    this.tvReceiptQuantity = tvReceiptQuantity;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvRemark = tvRemark;
    this.tvRoutePlaning = tvRoutePlaning;
    this.tvSeeOrderException = tvSeeOrderException;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvShippingAddress = tvShippingAddress;
    this.tvShippingMoney = tvShippingMoney;
    this.tvShoppingIdeas = tvShoppingIdeas;
    this.tvSumMoney = tvSumMoney;
    this.tvTaskEndTime = tvTaskEndTime;
    this.tvTaskStartTime = tvTaskStartTime;
    this.tvTransMoney = tvTransMoney;
    this.tvUploadReceipt = tvUploadReceipt;
    this.tvWaybillId = tvWaybillId;
    this.tvWhetherToInvoice = tvWhetherToInvoice;
  }

  @Nullable
  public OrderDetailsBean getBean() {
    // Returns the stored reference itself, so the result is null both before any setBean call and
    // after setBean(null).
    return mBean;
  }

  /**
   * Each concrete binding decides how a new bean reaches the views; this class only declares the
   * method and keeps the field that getBean reads.
   */
  public abstract void setBean(@Nullable OrderDetailsBean bean);

  @NonNull
  public static OActivityAbnormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so this is the overload to call unless a custom
    // component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding for the
    // inflated layout is still returned.
    return ViewDataBinding.<OActivityAbnormalOrderDetailBinding>inflateInternal(inflater, R.layout.o_activity_abnormal_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OActivityAbnormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, any layout parameters on the root of the layout are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<OActivityAbnormalOrderDetailBinding>inflateInternal(inflater, R.layout.o_activity_abnormal_order_detail, null, false, component);
  }

  @NonNull
  public static OActivityAbnormalOrderDetailBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OActivityAbnormalOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of the o_activity_abnormal_order_detail layout.
    return (OActivityAbnormalOrderDetailBinding)bind(component, view, R.layout.o_activity_abnormal_order_detail);
  }
}
