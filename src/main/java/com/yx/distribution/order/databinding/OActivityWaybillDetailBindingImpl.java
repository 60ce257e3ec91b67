/*
 * Supplies the concrete binding for the waybill detail layout. It finds the root ConstraintLayout
 * and twenty-five views by id, passes the twenty-five to the superclass, and binds no variables or
 * expressions. Its only state is a dirty flag, which lets a single rebind pass run after
 * construction and then clears it.
 */
package com.yx.distribution.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.R;

public class OActivityWaybillDetailBindingImpl extends OActivityWaybillDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root. Slots 1 to 25 follow the order of
        // registration, from rl_header at 1 to tv_departure at 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tvMyOrder, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.ivSearchOrder, 4);
        sViewsWithIds.put(R.id.tv_order_id, 5);
        sViewsWithIds.put(R.id.tv_delivery_status, 6);
        sViewsWithIds.put(R.id.tv_address, 7);
        sViewsWithIds.put(R.id.iv_navigation, 8);
        sViewsWithIds.put(R.id.tv_shd, 9);
        sViewsWithIds.put(R.id.v_line02, 10);
        sViewsWithIds.put(R.id.sv_navigation, 11);
        sViewsWithIds.put(R.id.trg_navigation, 12);
        sViewsWithIds.put(R.id.rb_all, 13);
        sViewsWithIds.put(R.id.rb_in_delivery, 14);
        sViewsWithIds.put(R.id.rb_delivered, 15);
        sViewsWithIds.put(R.id.rb_x_receipt, 16);
        sViewsWithIds.put(R.id.rb_receipt, 17);
        sViewsWithIds.put(R.id.rb_to_be_loaded, 18);
        sViewsWithIds.put(R.id.rb_loaded, 19);
        sViewsWithIds.put(R.id.rb_order_exception, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.cl_foot, 22);
        sViewsWithIds.put(R.id.tv_scan_code, 23);
        sViewsWithIds.put(R.id.tv_scan_code_delivery, 24);
        sViewsWithIds.put(R.id.tv_departure, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OActivityWaybillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 26 is the array length: the root plus the twenty-five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private OActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // rbAll comes from slot 13, rbDelivered from slot 15 and rbInDelivery from slot 14, and
        // tvDeparture from slot 25 is passed before tvMyOrder from slot 2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.yx.base.widget.TxRadioButton) bindings[13]
            , (com.yx.base.widget.TxRadioButton) bindings[15]
            , (com.yx.base.widget.TxRadioButton) bindings[14]
            , (com.yx.base.widget.TxRadioButton) bindings[19]
            , (com.yx.base.widget.TxRadioButton) bindings[20]
            , (com.yx.base.widget.TxRadioButton) bindings[17]
            , (com.yx.base.widget.TxRadioButton) bindings[18]
            , (com.yx.base.widget.TxRadioButton) bindings[16]
            , (com.yx.oldbase.widget.YxRecyclerView) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (com.yx.base.widget.TxRadioGroup) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // The root ConstraintLayout is kept privately as mboundView0, and its mapping tag is
        // reset.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view, so that DataBindingUtil can find it from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for everything, because the layout declares no
                // variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings pass clears the flag.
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
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flag is the whole pass, because there are no expressions to
        // evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
