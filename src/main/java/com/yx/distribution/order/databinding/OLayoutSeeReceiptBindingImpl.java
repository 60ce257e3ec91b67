/*
 * Connects the o_layout_see_receipt layout, which has no variables, to its views. The constructor
 * collects the root LinearLayout and 32 views by id into a 33-slot array, hands them to
 * OLayoutSeeReceiptBinding in the order its constructor takes them, then marks the binding dirty
 * and asks for a rebind. executeBindings only clears the dirty flags, so the headers, the order
 * and receipt fields, the list and the footer button are all filled in by callers.
 */
package com.yx.distribution.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

/**
 * Binds o_layout_see_receipt: the views by id; no view is driven by an expression.
 */
public class OLayoutSeeReceiptBindingImpl extends OLayoutSeeReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 32 follow the order of the ids here; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cl_order_info, 3);
        sViewsWithIds.put(R.id.tv_order_info, 4);
        sViewsWithIds.put(R.id.v_line1, 5);
        sViewsWithIds.put(R.id.t_order_id, 6);
        sViewsWithIds.put(R.id.tv_order_id, 7);
        sViewsWithIds.put(R.id.tv_copy_order_id, 8);
        sViewsWithIds.put(R.id.t_client_s_name, 9);
        sViewsWithIds.put(R.id.tv_client_s_name, 10);
        sViewsWithIds.put(R.id.t_receiving_point, 11);
        sViewsWithIds.put(R.id.tv_receiving_point, 12);
        sViewsWithIds.put(R.id.tv_copy_receiving_point, 13);
        sViewsWithIds.put(R.id.cl_receipt_info, 14);
        sViewsWithIds.put(R.id.tv_receipt_info, 15);
        sViewsWithIds.put(R.id.v_line2, 16);
        sViewsWithIds.put(R.id.t_signer_name, 17);
        sViewsWithIds.put(R.id.tv_signer_name, 18);
        sViewsWithIds.put(R.id.t_signer_phone, 19);
        sViewsWithIds.put(R.id.tv_signer_phone, 20);
        sViewsWithIds.put(R.id.fl_contact, 21);
        sViewsWithIds.put(R.id.tv_contact, 22);
        sViewsWithIds.put(R.id.t_receipt_status, 23);
        sViewsWithIds.put(R.id.tv_receipt_status, 24);
        sViewsWithIds.put(R.id.t_receipt_exception, 25);
        sViewsWithIds.put(R.id.tv_receipt_exception, 26);
        sViewsWithIds.put(R.id.v_line3, 27);
        // The list takes slot 28, between the v_line3 and v_line4 divider views.
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.v_line4, 29);
        sViewsWithIds.put(R.id.v_split_line, 30);
        sViewsWithIds.put(R.id.cl_foot, 31);
        // tv_re_submit takes the last slot, 32, so the array needs 33 entries.
        sViewsWithIds.put(R.id.tv_re_submit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OLayoutSeeReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots: the root plus the 32 ids above. If an id is added to sViewsWithIds, this count
        // must grow with it, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private OLayoutSeeReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is set by the parent's constructor, not by slot. The first argument is
        // bindings[31] (R.id.cl_foot) and the next is bindings[3] (R.id.cl_order_info), so a new
        // view must be added both to sViewsWithIds and at its matching place in this list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root so a later bind or lookup on the view returns this binding.
        setRootTag(root);
        // Leaves a rebind pending, which only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings stays true until executeBindings runs.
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
        // Any id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that invalidateAll and hasPendingBindings also hold.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
