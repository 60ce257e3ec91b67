/*
 * Binds the exception-handle layout: all 40 id-bearing views plus the root are located in one pass
 * and handed to the abstract parent, and a dirty-flag word drives the rebind cycle. The static
 * sViewsWithIds table maps each view id to a slot number. mapBindings walks the root's hierarchy
 * once and fills a 41-element array, with slot 0 holding the root. The private constructor casts
 * each slot to its field type and then calls invalidateAll, so a new binding reports pending
 * bindings until executeBindings clears the flags. The layout has no variables and no observable
 * fields, so setVariable and onFieldChange store nothing.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

public class OLayoutOrderExceptionHandleBindingImpl extends OLayoutOrderExceptionHandleBinding {
  /**
   * There are no included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers run from 1 to 40 with no gaps, and slot 0 is reserved for the root. Each number
   * must match the index the private constructor reads: R.id.cl_order_info goes to slot 4, and
   * bindings[4] becomes clOrderInfo.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_header, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.fl_container, 3);
    sViewsWithIds.put(R.id.cl_order_info, 4);
    sViewsWithIds.put(R.id.tv_order_info, 5);
    sViewsWithIds.put(R.id.v_line1, 6);
    sViewsWithIds.put(R.id.t_order_id, 7);
    sViewsWithIds.put(R.id.tv_order_id, 8);
    sViewsWithIds.put(R.id.tv_copy_order_id, 9);
    sViewsWithIds.put(R.id.t_client_s_name, 10);
    sViewsWithIds.put(R.id.tv_client_s_name, 11);
    sViewsWithIds.put(R.id.t_receiving_point, 12);
    sViewsWithIds.put(R.id.tv_receiving_point, 13);
    sViewsWithIds.put(R.id.tv_copy_receiving_point, 14);
    sViewsWithIds.put(R.id.cl_receipt_info, 15);
    sViewsWithIds.put(R.id.tv_receipt_info, 16);
    sViewsWithIds.put(R.id.v_line2, 17);
    sViewsWithIds.put(R.id.t_upload_date, 18);
    sViewsWithIds.put(R.id.tv_upload_date, 19);
    sViewsWithIds.put(R.id.t_upload_driver, 20);
    sViewsWithIds.put(R.id.tv_upload_driver, 21);
    sViewsWithIds.put(R.id.t_upload_content, 22);
    sViewsWithIds.put(R.id.tv_upload_content, 23);
    sViewsWithIds.put(R.id.t_image, 24);
    sViewsWithIds.put(R.id.recyclerView, 25);
    sViewsWithIds.put(R.id.cl_supplementary_receipt_info, 26);
    sViewsWithIds.put(R.id.tv_supplementary_receipt_info, 27);
    sViewsWithIds.put(R.id.v_line4, 28);
    sViewsWithIds.put(R.id.t_handle_time, 29);
    sViewsWithIds.put(R.id.tv_handle_time, 30);
    sViewsWithIds.put(R.id.t_handle_status, 31);
    sViewsWithIds.put(R.id.tv_handle_status, 32);
    sViewsWithIds.put(R.id.t_operator, 33);
    sViewsWithIds.put(R.id.tv_operator, 34);
    sViewsWithIds.put(R.id.t_handle_result, 35);
    sViewsWithIds.put(R.id.tv_handle_result, 36);
    sViewsWithIds.put(R.id.t_description, 37);
    sViewsWithIds.put(R.id.tv_description, 38);
    sViewsWithIds.put(R.id.t_remark_content, 39);
    sViewsWithIds.put(R.id.tv_remark_content, 40);
  }

  /**
   * The root ConstraintLayout is kept here because the parent class has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Starts at -1, with all bits set, so the binding counts as dirty even before the constructor's
   * invalidateAll replaces it with 1; zero means nothing is pending. Every read and write happens
   * under synchronized(this).
   */
  private long dirtyFlags = -1;

  /**
   * This is the public entry used when the layout is inflated. The 41 passed to mapBindings is the
   * array size: slot 0 for the root plus the 40 ids in sViewsWithIds.
   */
  public OLayoutOrderExceptionHandleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    // The flag is set under the lock, but requestRebind is called after the lock is released, so
    // scheduling the rebind never runs while this binding is locked.
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero value counts as pending, including the initial -1.
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Reports every variableId as accepted and keeps nothing, since this binding declares no
   * variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means that an invalidateAll arriving
    // after this point is kept for the next pass; no expressions are bound, so the snapshot
    // updates no views.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  /**
   * Returns false for every change, so a field change never triggers a rebind; this matches the
   * local field count of 0 passed to the parent.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private OLayoutOrderExceptionHandleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order: the second
    // argument, clReceiptInfo, comes from bindings[15], and tvOrderInfo comes from bindings[5].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[25]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[28]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then records this binding on the root view, so later
    // bind or getBinding calls on that view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so the first scheduled or explicit pending-binding pass runs once.
    invalidateAll();
  }

}
