/*
 * Concrete change password binding. It finds the five views by id, keeps a dirty flag word under
 * the instance lock, and accepts the vm variable. It binds no expressions, so a rebind only clears
 * the flags.
 */
package com.yx.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.oldbase.widget.CommonSuperEditText;
import com.yx.oldbase.widget.TitleBarView;
import com.yx.personal.BR;
import com.yx.personal.R;
import com.yx.personal.ui.viewmodel.ChangePWDViewModel;

public class UActivityChangePasswordBindingImpl extends UActivityChangePasswordBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final LinearLayout mboundView0;
  
  /**
   * Starts at -1 (all bits set); invalidateAll in the constructor resets it to 2.
   */
  private long mDirtyFlags = -1L;
  
  static {
    // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root
    // LinearLayout, which makes 6 slots in all.
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.etInputOldPassword, 2);
    sViewsWithIds.put(R.id.etInputNewPassword, 3);
    sViewsWithIds.put(R.id.etInputNewPasswordAgain, 4);
    sViewsWithIds.put(R.id.tvChangePassword, 5);
  }
  
  public UActivityChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private UActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass's parameter order; for example, slot 3
    // (etInputNewPassword) is passed first.
    super(bindingComponent, root, 0, (CommonSuperEditText)bindings[3], (CommonSuperEditText)bindings[4], (CommonSuperEditText)bindings[2], (TitleBarView)bindings[1], (TextView)bindings[5]);
    this.mboundView0 = (LinearLayout)bindings[0];
    // Clears the root's tag once its slot is filled.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    if (BR.vm == variableId) {
      setVm((ChangePWDViewModel)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  @Override
  public void setVm(@Nullable ChangePWDViewModel vm) {
    // Only stores the model: it sets no dirty bit and requests no rebind, and executeBindings
    // never reads vm.
    this.mVm = vm;
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Takes and clears the flags under the lock; no view is updated.
      long dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
