/*
 * Fills the print-settings binding: mapBindings walks the inflated tree once, placing the root and
 * seven views with ids into an array, and the constructor casts those slots into the base class's
 * fields. No variables or observed fields exist here, so the dirty flag is the only state, guarded
 * by this object's lock. The constructor ends with invalidateAll, which sets the flag and asks for
 * a rebind; executeBindings then just clears it.
 */
package com.yx.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;

public class UActivityPrintSettingBindingImpl extends UActivityPrintSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps view id to slot in the bindings array; slot 0 is reserved for the root, so these run 1
    // to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.t_auto_print, 2);
    sViewsWithIds.put(R.id.s_switch_print, 3);
    sViewsWithIds.put(R.id.cl_bluetooth_print, 4);
    sViewsWithIds.put(R.id.tv_bluetooth_print, 5);
    sViewsWithIds.put(R.id.tv_bluetooth_status, 6);
    sViewsWithIds.put(R.id.tv_print_explanation, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first, so hasPendingBindings is true before the first pass.
   */
  private long mDirtyFlags = -1L;

  public UActivityPrintSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private UActivityPrintSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 4 (cl_bluetooth_print)
    // comes first, slot 1 (titleBar) fourth.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (Switch) bindings[3]
        , (TextView) bindings[2]
        , (TitleBarView) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable id is recognised, so false is returned for every call.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
