/*
 * Wires the start-receiving layout's views into RActivityStartReceivingBinding and makes the two
 * included layouts act as part of this binding. Static tables tell mapBindings where the included
 * bindings and the id-bearing views go in an eight-slot array. The constructor casts those slots
 * into fields. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings are each
 * forwarded to both included bindings, and a change reported by either include sets its own bit in
 * the dirty mask.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.BR;
import com.yx.drvreceiving.R;

public class RActivityStartReceivingBindingImpl extends RActivityStartReceivingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total slot count: the root is 0, the LinearLayout 1, the two includes 2 and 3,
        // and the four ids 4 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the view in slot 1 (mboundView1). The arrays pair each layout
        // name and resource with a slot, so r_layout_site_info fills slot 2 and r_layout_task_info
        // fills slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"r_layout_site_info", "r_layout_task_info"},
            new int[] {2, 3},
            new int[] {R.layout.r_layout_site_info,
                R.layout.r_layout_task_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.flGoodsList, 5);
        sViewsWithIds.put(R.id.flReceiverList, 6);
        sViewsWithIds.put(R.id.tv_start_receiving, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RActivityStartReceivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RActivityStartReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: local field 0 is lSiteInfo and field 1 is lTaskInfo,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding) bindings[2]
            , (com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding) bindings[3]
            , (com.yx.oldbase.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the layout-wide flag in the mapping below. The include bits stay
                // clear because each include is invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        lSiteInfo.invalidateAll();
        lTaskInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so a caller that waits on this
        // binding also waits on them.
        if (lSiteInfo.hasPendingBindings()) {
            return true;
        }
        if (lTaskInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so both included bindings use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lSiteInfo.setLifecycleOwner(lifecycleOwner);
        lTaskInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLSiteInfo((com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding) object, fieldId);
            case 1 :
                return onChangeLTaskInfo((com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLSiteInfo(com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding LSiteInfo, int fieldId) {
        // Only a whole-binding change (BR._all, which is 0) sets flag 0. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLTaskInfo(com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding LTaskInfo, int fieldId) {
        // The task-info include follows the same rule, using flag 1 (0x2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        // The mask is cleared first. Then each include runs its own pending bindings, site info
        // before task info.
        executeBindingsOn(lSiteInfo);
        executeBindingsOn(lTaskInfo);
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lSiteInfo
        flag 1 (0x2L): lTaskInfo
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
