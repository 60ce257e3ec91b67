/*
 * Binds the layout behind RItemSignInfoBinding. The constructor walks the inflated tree once
 * through mapBindings and collects the root LinearLayout and the twelve id-bearing views into a
 * 13-slot array. It then hands those views to the superclass fields. No variables or observable
 * fields feed these views, so the dirty-flag cycle writes nothing: invalidateAll marks the binding
 * dirty and schedules a rebind, and executeBindings only clears the flag again.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.R;

public class RItemSignInfoBindingImpl extends RItemSignInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a layout view id to its slot in the bindings array; slot 0 is kept for the root, so
        // the twelve ids take 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tv_receipt_info, 2);
        sViewsWithIds.put(R.id.tv_upload_date, 3);
        sViewsWithIds.put(R.id.tv_receiving_person, 4);
        sViewsWithIds.put(R.id.tv_signing_instructions, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.cl_handle_result, 7);
        sViewsWithIds.put(R.id.tv_handle_reply_date, 8);
        sViewsWithIds.put(R.id.tv_handle_verifier, 9);
        sViewsWithIds.put(R.id.t_handle_re_remark, 10);
        sViewsWithIds.put(R.id.tv_handle_re_remark, 11);
        sViewsWithIds.put(R.id.tv_handle_confirm_receipt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RItemSignInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve slots from sViewsWithIds; a
        // view whose id is absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RItemSignInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 7,
        // which sViewsWithIds gives to R.id.cl_handle_result, hence the ConstraintLayout cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced
        // by 0x1 here.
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
            // Takes and clears the flags in one locked step, so an invalidation arriving
            // afterwards starts a fresh pass; until then hasPendingBindings reports false.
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
