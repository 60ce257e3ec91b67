/*
 * Concrete binding behind RFragmentReceivingTaskBinding, rooted at a CoordinatorLayout. Its
 * constructor has mapBindings fill an 18-slot array from the seventeen ids, passes those views to
 * the superclass in its parameter order, clears the root's tag, sets the root tag to this binding
 * and calls invalidateAll. The only binding state is mDirtyFlags, touched only under the instance
 * lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. There are no variables or observable fields, so setVariable and
 * onFieldChange affect nothing.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.R;

public class RFragmentReceivingTaskBindingImpl extends RFragmentReceivingTaskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 17 and the root takes slot 0. The radio buttons are looked up by
        // snake-case ids such as R.id.rb_un_completed, while their fields use camel case, for
        // example rbUnCompleted.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.trgNavigation, 2);
        sViewsWithIds.put(R.id.rb_un_completed, 3);
        sViewsWithIds.put(R.id.rb_in_progress, 4);
        sViewsWithIds.put(R.id.rb_completed, 5);
        sViewsWithIds.put(R.id.rb_abolished, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.clSignTb, 8);
        sViewsWithIds.put(R.id.tvAll, 9);
        sViewsWithIds.put(R.id.vAllIndicator, 10);
        sViewsWithIds.put(R.id.tvSigned, 11);
        sViewsWithIds.put(R.id.tvSignedNum, 12);
        sViewsWithIds.put(R.id.vSignedIndicator, 13);
        sViewsWithIds.put(R.id.tvUnSigned, 14);
        sViewsWithIds.put(R.id.tvUnSignedNum, 15);
        sViewsWithIds.put(R.id.vUnSignedIndicator, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public RFragmentReceivingTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot, 17, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RFragmentReceivingTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order. rbAbolished from
        // slot 6 comes before rbUnCompleted from slot 3, recyclerView from slot 17 is eighth, and
        // the three indicator Views from slots 10, 13 and 16 come last. Each cast must name the
        // slot of its matching id.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.yx.base.widget.TxRadioButton) bindings[6]
            , (com.yx.base.widget.TxRadioButton) bindings[5]
            , (com.yx.base.widget.TxRadioButton) bindings[4]
            , (com.yx.base.widget.TxRadioButton) bindings[3]
            , (com.yx.oldbase.widget.YxRecyclerView) bindings[17]
            , (com.yx.base.widget.TxRadioGroup) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root CoordinatorLayout. Clearing its tag removes the marker mapBindings
        // used.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so later lookups of that view return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag, under the lock shared with hasPendingBindings and
                // executeBindings.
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
        // Ignores the id and value and returns true for any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because the local field count passed to the superclass is 0, so the
        // method always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the lock, so hasPendingBindings then returns
            // false. No view is written afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
