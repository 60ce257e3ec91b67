/*
 * Concrete binding for the abnormal order layout: it maps the inflated views into the parent class
 * fields and keeps a dirty-flag word for the rebind cycle. The layout has no variables and no
 * observed fields, so setVariable, onFieldChange and executeBindings have nothing to apply.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.yx.distribution.order.R;
import com.yx.oldbase.widget.TitleBarView;

public class OActivityAbnormalOrderBindingImpl extends OActivityAbnormalOrderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Keys are view ids and values are slots in the array that mapBindings fills; slot 0 is the
    // root, so the array size is 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tabSegment, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending; invalidateAll in the constructor replaces this
   * with 0x1 before the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public OActivityAbnormalOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private OActivityAbnormalOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 1 and 3 become tabSegment, titleBar and viewPager, which matches the ids put in the
    // static block; a mismatch would fail a cast.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.tab.QMUITabSegment) bindings[2]
        , (com.yx.oldbase.widget.TitleBarView) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so the binding can be looked up again from that view.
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
    boolean variableSet = true;
      // Returns true for every variableId because there are no variables to reject.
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
        // Clearing the flags under the lock makes hasPendingBindings report false after this pass.
        mDirtyFlags = 0;
    }
    // batch finished
  }
}
