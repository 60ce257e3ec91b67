/*
 * Binds the handle-result layout: its fifteen id-bearing views and its root are found in a single
 * mapBindings pass, and a dirty-flag word tracks rebinds. sViewsWithIds assigns slots 1 to 15, and
 * mapBindings fills a 16-element array with the root in slot 0. The private constructor casts each
 * slot into the parent's fields and then calls invalidateAll. The flags are read and written only
 * under synchronized(this), and executeBindings clears them; with no variables or observable
 * fields, nothing else changes.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

public class OLayoutOrderHandleResultBindingImpl extends OLayoutOrderHandleResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each slot must match the index read in the private constructor: R.id.tvTile goes to slot 1 and
   * is passed last to super as tvTile, while R.id.cardView goes to slot 4 and is passed first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTile, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.line1, 3);
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.tvOrderInfo, 5);
    sViewsWithIds.put(R.id.line2, 6);
    sViewsWithIds.put(R.id.tvOrderIdTitle, 7);
    sViewsWithIds.put(R.id.tvOrderId, 8);
    sViewsWithIds.put(R.id.tvCopyOrderID, 9);
    sViewsWithIds.put(R.id.tvClientNameTitle, 10);
    sViewsWithIds.put(R.id.tvClientName, 11);
    sViewsWithIds.put(R.id.tvHandleTime, 12);
    sViewsWithIds.put(R.id.tvHandlePeople, 13);
    sViewsWithIds.put(R.id.tvExceptionHandle, 14);
    sViewsWithIds.put(R.id.tvHandleResult, 15);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Holds -1 until the constructor's invalidateAll sets it to 1; zero means no pending work.
   */
  private long dirtyFlags = -1;

  public OLayoutOrderHandleResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 16 is the root slot plus the 15 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // requestRebind runs after the lock is released.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags together, so a later invalidateAll marks the binding dirty again
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, matching the local field count of 0 passed to super.
    return false;
  }

  private OLayoutOrderHandleResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 of the array holds the root view.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on the root view so later bind calls on it return this instance.
    setRootTag(root);
    // Leaves the new binding dirty, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

}
