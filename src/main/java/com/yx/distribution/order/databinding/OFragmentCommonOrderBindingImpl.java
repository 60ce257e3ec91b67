/*
 * Connects the o_fragment_common_order layout to a CommonOrderViewModel. The constructor finds the
 * root LinearLayout and the one YxRecyclerView by id, marks the binding dirty and asks for a
 * rebind. setVm only stores the model, and executeBindings only clears the dirty flags, so no view
 * is changed through this class.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.BR;
import com.yx.distribution.order.R;

/**
 * Binds o_fragment_common_order: the views by id and the vm variable; no view is driven by an expression.
 */
public class OFragmentCommonOrderBindingImpl extends OFragmentCommonOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OFragmentCommonOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots: the root in slot 0 and the recyclerView in slot 1, as set in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OFragmentCommonOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields to watch; with none, onFieldChange has nothing
        // to track.
        super(bindingComponent, root, 0
            , (com.yx.oldbase.widget.YxRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the layout put on the root, which mapBindings has already read.
        this.mboundView0.setTag(null);
        // Tags the root so that later lookups from the view, such as DataBindingUtil.getBinding,
        // find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets the flags back to 0.
                mDirtyFlags = 0x2L;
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
        // Any other id gets false. A value that is not a CommonOrderViewModel throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.yx.distribution.order.myorder.vm.CommonOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.yx.distribution.order.myorder.vm.CommonOrderViewModel Vm) {
        // Stores the reference only and requests no rebind, so the dirty flags are not touched
        // here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock as invalidateAll means a
            // concurrent invalidate is either seen here or left pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
