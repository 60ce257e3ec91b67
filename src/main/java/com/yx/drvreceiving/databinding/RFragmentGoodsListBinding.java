/*
 * Abstract binding for layout r_fragment_goods_list that holds five of its views as public final
 * fields. Instances come from the static inflate overloads, which reach
 * ViewDataBinding.inflateInternal with R.layout.r_fragment_goods_list, or from bind, which wraps
 * an already inflated view through ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.yx.drvreceiving.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yx.drvreceiving.R;

/**
 * Views of r_fragment_goods_list.
 */
public abstract class RFragmentGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listOfGoodsRecyclerView;

  @NonNull
  public final TextView tUpdate;

  @NonNull
  public final TextView tvAddMateriel;

  @NonNull
  public final TextView tvNoGoods;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * The views arrive in alphabetical order of field name. tUpdate, tvAddMateriel and tvNoGoods are
   * all TextViews, so passing them in another order would still compile but bind the wrong views.
   */
  protected RFragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listOfGoodsRecyclerView, TextView tUpdate, TextView tvAddMateriel, TextView tvNoGoods, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listOfGoodsRecyclerView = listOfGoodsRecyclerView;
    this.tUpdate = tUpdate;
    this.tvAddMateriel = tvAddMateriel;
    this.tvNoGoods = tvNoGoods;
    this.vLine = vLine;
  }

  @NonNull
  public static RFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the component registered with DataBindingUtil.setDefaultComponent, or null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<RFragmentGoodsListBinding>inflateInternal(inflater, R.layout.r_fragment_goods_list, root, attachToRoot, component);
  }

  @NonNull
  public static RFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RFragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return ViewDataBinding.<RFragmentGoodsListBinding>inflateInternal(inflater, R.layout.r_fragment_goods_list, null, false, component);
  }

  public static RFragmentGoodsListBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RFragmentGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from r_fragment_goods_list, since that layout id is what
    // ViewDataBinding.bind receives.
    return (RFragmentGoodsListBinding)bind(component, view, R.layout.r_fragment_goods_list);
  }
}
