/*
 * Concrete binding for o_activity_main. The constructor places the root in slot 0 and locates the
 * other twelve views by resource id into slots 1 to 12, then hands all thirteen to
 * OActivityMainBinding. No view here takes a value from the view model. setVm therefore only
 * stores the reference, and executeBindings just clears the dirty flags.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.BR;
import com.yx.distribution.order.R;

public class OActivityMainBindingImpl extends OActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 12, and slot 0 is left for the root ConstraintLayout, so the 13
        // slots are all filled.
        sViewsWithIds.put(R.id.rlContainer, 1);
        sViewsWithIds.put(R.id.ll_scan, 2);
        sViewsWithIds.put(R.id.tvScanSentTo, 3);
        sViewsWithIds.put(R.id.tvScanCheckOrder, 4);
        sViewsWithIds.put(R.id.llBottomView, 5);
        sViewsWithIds.put(R.id.llMyOrder, 6);
        sViewsWithIds.put(R.id.ivMyOrder, 7);
        sViewsWithIds.put(R.id.tvMyOrder, 8);
        sViewsWithIds.put(R.id.llMine, 9);
        sViewsWithIds.put(R.id.ivMine, 10);
        sViewsWithIds.put(R.id.tvMine, 11);
        sViewsWithIds.put(R.id.floatingAction, 12);
    }

    public OActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 13 slots, matching the highest index 12
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root carries a binding tag to clear, since every other view was located by its
        // id.
        this.clContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until the next pass.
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
        // BR.vm is the only variable this binding accepts. A value of another type throws
        // ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.yx.distribution.order.presenter.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.yx.distribution.order.presenter.MainViewModel Vm) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, because
        // nothing in this layout reads from the view model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass has no views to write. It exists to reset the flags so that hasPendingBindings
     * returns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
