/*
 * Fills the order-details binding's view fields from an inflated view tree and routes the vm
 * variable to setVm. A static table assigns each of 28 view ids a slot, mapBindings fills a
 * 29-element array, and the private constructor casts the slots into the parent's fields. setVm
 * only stores the model: it sets no dirty bit, requests no rebind, and executeBindings writes
 * nothing to the views. The dirty-flag word, guarded by this object's lock, is only set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.yx.distribution.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.BR;
import com.yx.distribution.order.R;

public class OActivityOrderDetailsBindingImpl extends OActivityOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot the constructor reads for that id; for example
        // R.id.tvOrderState maps to 5, so bindings[5] becomes tvOrderState. Slot 0 is the root.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.materialHeader, 3);
        sViewsWithIds.put(R.id.llDetailsContent, 4);
        sViewsWithIds.put(R.id.tvOrderState, 5);
        sViewsWithIds.put(R.id.tvOrderID, 6);
        sViewsWithIds.put(R.id.tvCopyOrderID, 7);
        sViewsWithIds.put(R.id.tvCreateOrderTime, 8);
        sViewsWithIds.put(R.id.tvSenderName, 9);
        sViewsWithIds.put(R.id.tvLinkman, 10);
        sViewsWithIds.put(R.id.tvLinkPhone, 11);
        sViewsWithIds.put(R.id.tvCopyLinkPhone, 12);
        sViewsWithIds.put(R.id.tvSenderAddress, 13);
        sViewsWithIds.put(R.id.llCall, 14);
        sViewsWithIds.put(R.id.btnMyOrder, 15);
        sViewsWithIds.put(R.id.llSenderAddress, 16);
        sViewsWithIds.put(R.id.btnMine, 17);
        sViewsWithIds.put(R.id.recyclerView, 18);
        sViewsWithIds.put(R.id.tvPayStyle, 19);
        sViewsWithIds.put(R.id.tvCalculateDistance, 20);
        sViewsWithIds.put(R.id.tvTransMoney, 21);
        sViewsWithIds.put(R.id.tvPickUpMoney, 22);
        sViewsWithIds.put(R.id.tvSumMoney, 23);
        sViewsWithIds.put(R.id.llOperation, 24);
        sViewsWithIds.put(R.id.tvRoutePlaning, 25);
        sViewsWithIds.put(R.id.tvErrorUpload, 26);
        sViewsWithIds.put(R.id.tvOperation, 27);
        sViewsWithIds.put(R.id.tvNoContent, 28);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public OActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root slot 0 plus the 28 id-mapped views in slots 1 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private OActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.yx.oldbase.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            );
        // The root from slot 0 has its tag cleared, and setRootTag records this binding on root;
        // invalidateAll then schedules the first rebind.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2L); any non-zero value makes hasPendingBindings report true
                // until executeBindings clears it.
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
        // Only the vm id is accepted. A value of another type throws ClassCastException from the
        // cast, and any other id returns false with nothing stored.
        if (BR.vm == variableId) {
            setVm((com.yx.distribution.order.vm.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.yx.distribution.order.vm.OrderDetailsViewModel Vm) {
        // Assigns the field only; the views are not refreshed by this call.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so a change never causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so a concurrent invalidateAll cannot be
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
