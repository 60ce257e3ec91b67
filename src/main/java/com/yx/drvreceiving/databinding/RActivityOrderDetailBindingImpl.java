/*
 * Turns the inflated layout into an object that holds its views. The public constructor walks the
 * view tree once with mapBindings and collects the views into an array, placing each one at the
 * slot the static id table gives it. The private constructor then passes those slots to the parent
 * as typed fields. No variables or observed fields take part, so the dirty-flag methods only
 * record a pending rebind and later clear it. The flag field is read and written while
 * synchronized on the binding itself.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.R;

/**
 * 订单详情页
 *
 */
public class RActivityOrderDetailBindingImpl extends RActivityOrderDetailBinding  {

    /**
     * Nothing is included from other layouts, so mapBindings receives null for that part.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array, keyed by id. Slot 0 is not
     * listed because it always holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tv_site, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.mapview, 4);
        sViewsWithIds.put(R.id.tv_task_info, 5);
        sViewsWithIds.put(R.id.tvTaskLabel, 6);
        sViewsWithIds.put(R.id.tv_task_line, 7);
        sViewsWithIds.put(R.id.t_task_id, 8);
        sViewsWithIds.put(R.id.tv_task_id, 9);
        sViewsWithIds.put(R.id.tv_copy, 10);
        sViewsWithIds.put(R.id.f_task_id, 11);
        sViewsWithIds.put(R.id.t_receiving_person, 12);
        sViewsWithIds.put(R.id.tv_receiving_person, 13);
        sViewsWithIds.put(R.id.f_receiving_person, 14);
        sViewsWithIds.put(R.id.tv_order_at_1, 15);
        sViewsWithIds.put(R.id.tv_order_at, 16);
        sViewsWithIds.put(R.id.f_order_at, 17);
        sViewsWithIds.put(R.id.tv_require_time_1, 18);
        sViewsWithIds.put(R.id.tv_require_time, 19);
        sViewsWithIds.put(R.id.f_require_time, 20);
        sViewsWithIds.put(R.id.t_remark, 21);
        sViewsWithIds.put(R.id.tv_remark, 22);
        sViewsWithIds.put(R.id.f_remark, 23);
        sViewsWithIds.put(R.id.flGoodsList, 24);
        sViewsWithIds.put(R.id.flReceiverList, 25);
        sViewsWithIds.put(R.id.tv_log_1, 26);
        sViewsWithIds.put(R.id.view_log, 27);
        sViewsWithIds.put(R.id.f_log, 28);
        sViewsWithIds.put(R.id.tvTime, 29);
        sViewsWithIds.put(R.id.tvOperator, 30);
        sViewsWithIds.put(R.id.tvLevel, 31);
        sViewsWithIds.put(R.id.tvContent, 32);
        sViewsWithIds.put(R.id.showLogRecyclerView, 33);
        sViewsWithIds.put(R.id.clBottom, 34);
        sViewsWithIds.put(R.id.tv_start_receiving, 35);
        sViewsWithIds.put(R.id.tv_receiving_complete, 36);
        sViewsWithIds.put(R.id.tv_print_sign, 37);
        sViewsWithIds.put(R.id.tv_upload_sign, 38);
        sViewsWithIds.put(R.id.tv_update_sign, 39);
        sViewsWithIds.put(R.id.tv_see_sign, 40);
        // bt_group takes slot 41, the highest, so the array needs 42 entries (slots 0 through 41).
        // A view added to this table needs its own slot and a matching increase of the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.bt_group, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every slot number in sViewsWithIds has to stay below the 42 given here, since mapBindings
     * fills an array of exactly that length.
     */
    public RActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private RActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each slot is then cast to
        // the type the parent constructor expects, in the parent's parameter order rather than
        // slot order. For example, slot 41 (a Flow) goes first, and slots 7 and 27 are passed as
        // plain Views. If a view's type changes in the layout without a matching change here, the
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[28]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[17]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[14]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[23]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[20]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (com.amap.api.maps.MapView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (com.yx.oldbase.widget.TitleBarView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[27]
            );

        // Slot 0 is the root ConstraintLayout; the parent constructor takes no argument for it, so
        // it is kept in a private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag now that mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag this layout defines. It is written under the lock before
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the next executeBindings, because the flags start
     * non-zero. Reading them inside the lock lets it see a value written by another thread.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is not stored and true is returned for every
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The empty switch means no field is observed, so every change notification is reported as not
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes the flags and zeroes them in one locked step. With no expressions to evaluate, no view
     * is touched; the only effect is that hasPendingBindings turns false.
     */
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
