package com.yx.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.R;

/**
 * Builds the settings binding from an inflated tree: mapBindings gathers the root and nine
 * id-bearing views into a ten-slot array, and the constructor casts each slot to the type its base
 * field expects. Nothing is bound to data, so the state is one dirty flag under this object's
 * lock. invalidateAll at construction sets that flag and asks for a rebind, and executeBindings
 * clears it.
 */
public class UActivitySettingsBindingImpl extends UActivitySettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 9 hold one view per id; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.llVersionUpdate, 2);
    sViewsWithIds.put(R.id.tvVersionName, 3);
    sViewsWithIds.put(R.id.tvBuildTime, 4);
    sViewsWithIds.put(R.id.tvChangePassword, 5);
    sViewsWithIds.put(R.id.tvAboutUs, 6);
    sViewsWithIds.put(R.id.tvRequestAddWhitelist, 7);
    sViewsWithIds.put(R.id.tvPrintSetting, 8);
    sViewsWithIds.put(R.id.tvExitLogin, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public UActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private UActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base constructor: llVersionUpdate is slot 2, tvAboutUs slot 6, tvExitLogin
    // slot 9 and tvVersionName slot 3.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (TitleBarView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is nonzero, so hasPendingBindings reports true until the next executeBindings.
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field ids are observed, so no change is ever handled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flag is read and reset together under the lock; an invalidateAll after this sets it
    // again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
