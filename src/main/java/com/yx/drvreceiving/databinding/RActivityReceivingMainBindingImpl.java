/*
 * Resolves the main receiving layout into nine views in one traversal and passes them to the
 * parent as typed fields. No private root field is kept: slot 0, the root ConstraintLayout,
 * becomes the public clContainer. With no variables or observed fields, rebinding only resets one
 * dirty flag.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.R;

public class RActivityReceivingMainBindingImpl extends RActivityReceivingMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 8 are filled by id. Slot 0 is the root, which is why mapBindings below is
        // given a size of 9.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.llBottomView, 2);
        sViewsWithIds.put(R.id.ll_receiving_task, 3);
        sViewsWithIds.put(R.id.iv_receiving_task, 4);
        sViewsWithIds.put(R.id.tv_receiving_task, 5);
        sViewsWithIds.put(R.id.ll_mine, 6);
        sViewsWithIds.put(R.id.iv_mine, 7);
        sViewsWithIds.put(R.id.tv_mine, 8);
    }

    public RActivityReceivingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RActivityReceivingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first as clContainer, then slots 7, 4, 2, 6, 3, 1, 8 and 5 in the
        // parent's parameter order. For example, slot 7 (iv_mine) becomes ivMine and slot 4
        // (iv_receiving_task) becomes ivReceivingTask.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );

        // The root is reached through clContainer here; its plain tag is cleared once mapping is
        // finished.
        this.clContainer.setTag(null);
        setRootTag(root);
        // Narrows the flags to 0x1 and schedules the first pass.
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
            // Any non-zero flag, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
