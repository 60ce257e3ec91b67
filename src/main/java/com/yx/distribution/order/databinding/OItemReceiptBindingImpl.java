/*
 * Connects the o_item_receipt layout, which has no variables, to its views. The constructor
 * collects the root ConstraintLayout and 14 views by id into a bindings array, hands them to the
 * parent in its field order, marks the binding dirty and asks for a rebind. executeBindings only
 * clears the dirty flags, so view contents are set by callers.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

/**
 * Binds o_item_receipt: the views by id; no view is driven by an expression.
 */
public class OItemReceiptBindingImpl extends OItemReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are snake_case and take slots 1 to 14 in the order listed here; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.cl_receipt_info, 1);
        sViewsWithIds.put(R.id.tv_receipt_info, 2);
        sViewsWithIds.put(R.id.v_line2, 3);
        sViewsWithIds.put(R.id.tv_driver, 4);
        sViewsWithIds.put(R.id.tv_operation_date, 5);
        sViewsWithIds.put(R.id.tv_signing_instructions, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.cl_handle_result, 8);
        sViewsWithIds.put(R.id.tv_handle_reply_date, 9);
        sViewsWithIds.put(R.id.tv_handle_verifier, 10);
        sViewsWithIds.put(R.id.t_handle_re_remark, 11);
        sViewsWithIds.put(R.id.tv_handle_re_remark, 12);
        sViewsWithIds.put(R.id.tv_handle_confirm_receipt, 13);
        sViewsWithIds.put(R.id.v_mask, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OItemReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the 14 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OItemReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, clHandleResult
        // comes first but reads bindings[8], because R.id.cl_handle_result was put at 8, and
        // clReceiptInfo follows from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Tags the root so that the binding can be found from the view again, for example when a
        // recycled item view is bound again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings clears it.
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
        // Nothing is stored for any id, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the lock that invalidateAll also uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
