/*
 * Provides typed references to the views of the r_activity_order_detail layout: a title bar, a map
 * view, a log list, two container frames, Flow helpers, a bottom ConstraintLayout and many text
 * views. The constructor only stores each argument in its matching final field. The static inflate
 * and bind methods create or attach a binding for that layout through the data binding base class,
 * using DataBindingUtil's default component unless one is given. The class binds no data itself;
 * filling the texts, the list and the map falls to whoever holds the binding.
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.yx.drvreceiving.R;

public abstract class RActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that positions the views it references. It is not a
   * container, so views are arranged through its referenced ids rather than added to it as
   * children.
   */
  @NonNull
  public final Flow btGroup;

  /**
   * The one ConstraintLayout field besides the layout's own root type is this bottom section, a
   * normal parent to which children can be added.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final Flow fLog;

  @NonNull
  public final Flow fOrderAt;

  @NonNull
  public final Flow fReceivingPerson;

  @NonNull
  public final Flow fRemark;

  @NonNull
  public final Flow fRequireTime;

  @NonNull
  public final Flow fTaskId;

  /**
   * These frames are separate views in a separate layout from the same-named fields of the
   * complete-receiving binding, even though the names match.
   */
  @NonNull
  public final FrameLayout flGoodsList;

  @NonNull
  public final FrameLayout flReceiverList;

  /**
   * Only the reference is kept and no lifecycle calls are forwarded here. Any lifecycle handling
   * the map view needs must happen outside this class.
   */
  @NonNull
  public final MapView mapview;

  /**
   * No adapter or layout manager is set here, and a RecyclerView shows no items until the owner
   * supplies both.
   */
  @NonNull
  public final RecyclerView showLogRecyclerView;

  /**
   * The t-prefixed text views sit apart from the tv-prefixed ones of similar names, such as
   * tvReceivingPerson and tvTaskId. They are distinct views, so updating one does not affect the
   * other.
   */
  @NonNull
  public final TextView tReceivingPerson;

  @NonNull
  public final TextView tRemark;

  @NonNull
  public final TextView tTaskId;

  @NonNull
  public final com.yx.oldbase.widget.TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLog1;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvOrderAt;

  @NonNull
  public final TextView tvOrderAt1;

  @NonNull
  public final TextView tvPrintSign;

  @NonNull
  public final TextView tvReceivingComplete;

  @NonNull
  public final TextView tvReceivingPerson;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequireTime;

  @NonNull
  public final TextView tvRequireTime1;

  @NonNull
  public final TextView tvSeeSign;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvStartReceiving;

  @NonNull
  public final TextView tvTaskId;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * tvTaskLine is declared as a plain View despite its prefix, so casting it to TextView fails.
   * The same holds for viewLog.
   */
  @NonNull
  public final View tvTaskLine;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdateSign;

  @NonNull
  public final TextView tvUploadSign;

  @NonNull
  public final View viewLog;

  /**
   * 41 view parameters in the same order as the fields. Many neighbouring TextViews share a type,
   * so an argument out of order compiles and silently binds a field to the wrong view.
   */
  protected RActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow btGroup, ConstraintLayout clBottom, Flow fLog, Flow fOrderAt, Flow fReceivingPerson,
      Flow fRemark, Flow fRequireTime, Flow fTaskId, FrameLayout flGoodsList,
      FrameLayout flReceiverList, MapView mapview, RecyclerView showLogRecyclerView,
      TextView tReceivingPerson, TextView tRemark, TextView tTaskId,
      com.yx.oldbase.widget.TitleBarView titleBar, TextView tvAddress, TextView tvContent,
      TextView tvCopy, TextView tvLevel, TextView tvLog1, TextView tvOperator, TextView tvOrderAt,
      TextView tvOrderAt1, TextView tvPrintSign, TextView tvReceivingComplete,
      TextView tvReceivingPerson, TextView tvRemark, TextView tvRequireTime,
      TextView tvRequireTime1, TextView tvSeeSign, TextView tvSite, TextView tvStartReceiving,
      TextView tvTaskId, TextView tvTaskInfo, TextView tvTaskLabel, View tvTaskLine, TextView tvTime,
      TextView tvUpdateSign, TextView tvUploadSign, View viewLog) {
    // The local field count is stored by the base class, which uses it to size its table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btGroup = btGroup;
    this.clBottom = clBottom;
    this.fLog = fLog;
    this.fOrderAt = fOrderAt;
    this.fReceivingPerson = fReceivingPerson;
    this.fRemark = fRemark;
    this.fRequireTime = fRequireTime;
    this.fTaskId = fTaskId;
    this.flGoodsList = flGoodsList;
    this.flReceiverList = flReceiverList;
    this.mapview = mapview;
    this.showLogRecyclerView = showLogRecyclerView;
    this.tReceivingPerson = tReceivingPerson;
    this.tRemark = tRemark;
    this.tTaskId = tTaskId;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvLevel = tvLevel;
    this.tvLog1 = tvLog1;
    this.tvOperator = tvOperator;
    this.tvOrderAt = tvOrderAt;
    this.tvOrderAt1 = tvOrderAt1;
    this.tvPrintSign = tvPrintSign;
    this.tvReceivingComplete = tvReceivingComplete;
    this.tvReceivingPerson = tvReceivingPerson;
    this.tvRemark = tvRemark;
    this.tvRequireTime = tvRequireTime;
    this.tvRequireTime1 = tvRequireTime1;
    this.tvSeeSign = tvSeeSign;
    this.tvSite = tvSite;
    this.tvStartReceiving = tvStartReceiving;
    this.tvTaskId = tvTaskId;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTaskLine = tvTaskLine;
    this.tvTime = tvTime;
    this.tvUpdateSign = tvUpdateSign;
    this.tvUploadSign = tvUploadSign;
    this.viewLog = viewLog;
  }

  @NonNull
  public static RActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree and its binding in one step; if attachToRoot is true, the root is added
    // to root as well.
    return ViewDataBinding.<RActivityOrderDetailBinding>inflateInternal(inflater, R.layout.r_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: the root is returned without a parent and without parent layout params.
    return ViewDataBinding.<RActivityOrderDetailBinding>inflateInternal(inflater, R.layout.r_activity_order_detail, null, false, component);
  }

  public static RActivityOrderDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout; the base class maps its children by this layout's
    // id.
    return (RActivityOrderDetailBinding)bind(component, view, R.layout.r_activity_order_detail);
  }
}
