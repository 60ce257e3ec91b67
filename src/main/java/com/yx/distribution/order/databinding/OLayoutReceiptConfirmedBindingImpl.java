/*
 * Concrete binding for the receipt-confirmed layout. At construction it walks the root view once
 * with mapBindings and collects 70 views into an array whose slots come from the static table,
 * then passes the array entries to the parent constructor, which stores them in its public fields.
 * Its only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it. No variables or
 * observed fields are declared, so setVariable, onFieldChange and executeBindings have no values
 * to apply.
 */
package com.yx.distribution.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

public class OLayoutReceiptConfirmedBindingImpl extends OLayoutReceiptConfirmedBinding  {

    /**
     * Null, so mapBindings gets no included-layout entries and finds views only through the ids in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array; the slots run from 1 to 69,
     * and slot 0 holds the root, so mapBindings is asked for 69 + 1 = 70 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: rl_header goes to slot 1, and the constructor casts bindings[1] to
        // RelativeLayout for the rlHeader parameter; a slot number here and the index the
        // constructor reads must always match.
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
        sViewsWithIds.put(R.id.t_receipt_status, 21);
        sViewsWithIds.put(R.id.tv_receipt_status, 22);
        sViewsWithIds.put(R.id.t_receipt_exception, 23);
        sViewsWithIds.put(R.id.tv_receipt_exception, 24);
        sViewsWithIds.put(R.id.t_operation_date, 25);
        sViewsWithIds.put(R.id.tv_operation_date, 26);
        sViewsWithIds.put(R.id.t_verifier, 27);
        sViewsWithIds.put(R.id.tv_verifier, 28);
        sViewsWithIds.put(R.id.v_line3, 29);
        sViewsWithIds.put(R.id.tv_contact, 30);
        sViewsWithIds.put(R.id.cl_supplementary_receipt_info, 31);
        sViewsWithIds.put(R.id.tv_supplementary_receipt_info, 32);
        sViewsWithIds.put(R.id.v_line4, 33);
        sViewsWithIds.put(R.id.tv_background_reply, 34);
        sViewsWithIds.put(R.id.t_handle_time, 35);
        sViewsWithIds.put(R.id.tv_handle_time, 36);
        sViewsWithIds.put(R.id.t_handle_status, 37);
        sViewsWithIds.put(R.id.tv_handle_status, 38);
        sViewsWithIds.put(R.id.t_operator, 39);
        sViewsWithIds.put(R.id.tv_operator, 40);
        sViewsWithIds.put(R.id.t_handle_result, 41);
        sViewsWithIds.put(R.id.tv_handle_result, 42);
        sViewsWithIds.put(R.id.v_line5, 43);
        sViewsWithIds.put(R.id.tv_re_upload_receipt, 44);
        sViewsWithIds.put(R.id.t_upload_date, 45);
        sViewsWithIds.put(R.id.tv_upload_date, 46);
        sViewsWithIds.put(R.id.t_driver, 47);
        sViewsWithIds.put(R.id.tv_driver, 48);
        sViewsWithIds.put(R.id.t_re_remark, 49);
        sViewsWithIds.put(R.id.tv_re_remark, 50);
        // This id and firstRecyclerView are camel case, unlike the underscore ids around them;
        // each id must match the layout exactly, or mapBindings finds no view for that slot.
        sViewsWithIds.put(R.id.recyclerView, 51);
        sViewsWithIds.put(R.id.v_line6, 52);
        sViewsWithIds.put(R.id.tv_process_result_title, 53);
        sViewsWithIds.put(R.id.t_handle_reply_date, 54);
        sViewsWithIds.put(R.id.tv_handle_reply_date, 55);
        sViewsWithIds.put(R.id.t_handle_confirm_receipt, 56);
        sViewsWithIds.put(R.id.tv_handle_confirm_receipt, 57);
        sViewsWithIds.put(R.id.t_handle_verifier, 58);
        sViewsWithIds.put(R.id.tv_handle_verifier, 59);
        sViewsWithIds.put(R.id.t_handle_re_remark, 60);
        sViewsWithIds.put(R.id.tv_handle_re_remark, 61);
        sViewsWithIds.put(R.id.tv_first_title, 62);
        sViewsWithIds.put(R.id.t_first_date, 63);
        sViewsWithIds.put(R.id.tv_first_date, 64);
        sViewsWithIds.put(R.id.t_driver_name, 65);
        sViewsWithIds.put(R.id.tv_driver_name, 66);
        sViewsWithIds.put(R.id.t_driver_remark, 67);
        sViewsWithIds.put(R.id.tv_driver_remark, 68);
        sViewsWithIds.put(R.id.firstRecyclerView, 69);
    }
    /**
     * Root ConstraintLayout, read from slot 0; the parent class declares no field for it, so it is
     * kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * mapBindings runs inside the this(...) argument because Java requires the delegated
     * constructor call to come first, and super needs the views already found.
     */
    public OLayoutReceiptConfirmedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private OLayoutReceiptConfirmedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, then the views in the parent's parameter order, so each
        // index picks one slot; for example bindings[3] becomes clOrderInfo, bindings[69] becomes
        // firstRecyclerView and bindings[52] becomes vLine6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[69]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[52]
            );
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view after mapping, and setRootTag then attaches this
        // binding to root, so looking up the binding from that view later finds this instance.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0 is the only flag this class sets, and it replaces the
        // all-ones start value with 1.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a rebind instead of running executeBindings
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value set at field
            // initialisation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so the value is not stored, and true is returned for
        // every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no id can match; the empty switch falls
        // through, and false reports that nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets under the lock, so a concurrent invalidateAll is either seen here or
        // leaves its flag for the next pass; nothing follows the reset, so its only effect is
        // clearing pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
