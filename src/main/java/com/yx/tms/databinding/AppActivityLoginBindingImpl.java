package com.yx.tms.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.yx.oldbase.widget.CommonSuperEditText;
import com.yx.tms.R;

/**
 * Builds the login binding (the mapper creates it after its tag check): mapBindings collects the
 * root and nine id-bearing views into a ten-slot array, and the constructor passes slots 1 to 9 to
 * the base fields. No data is bound, so the only state is one dirty flag kept under this object's
 * lock. invalidateAll sets that flag at the end of construction, and executeBindings clears it.
 */
public class AppActivityLoginBindingImpl extends AppActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbPrivacy, 1);
    sViewsWithIds.put(R.id.etAccount, 2);
    sViewsWithIds.put(R.id.etPassword, 3);
    sViewsWithIds.put(R.id.tvDelivery, 4);
    sViewsWithIds.put(R.id.tvLogin, 5);
    sViewsWithIds.put(R.id.tvPrivacy, 6);
    sViewsWithIds.put(R.id.tvReceipt, 7);
    sViewsWithIds.put(R.id.vDeliveryIndicator, 8);
    sViewsWithIds.put(R.id.vReceiptIndicator, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 sets every bit, so the binding is pending from the start.
   */
  private long mDirtyFlags = -1L;

  public AppActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AppActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order and argument order agree: cbPrivacy is slot 1 and first, vReceiptIndicator
    // slot 9 and last.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[1]
        , (CommonSuperEditText) bindings[2]
        , (CommonSuperEditText) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's layout tag is cleared after the mapper has matched it; setRootTag then puts this
    // binding on the root.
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observed fields exist, so nothing is ever reported as changed.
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
