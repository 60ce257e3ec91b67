/*
 * Concrete binding for the complete-receiving screen: it looks up the layout's views once by slot
 * number, hands them to the abstract parent, and then only coordinates rebinding with the two
 * included bindings. It binds no expressions of its own. A single long of dirty bits is guarded by
 * synchronizing on this, and invalidateAll, hasPendingBindings, the change callbacks and
 * executeBindings all share it. A change in an included binding arrives through onFieldChange,
 * which sets that include's bit; executeBindings clears the bits and asks both includes to run
 * their own pending work.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.BR;
import com.yx.drvreceiving.R;

public class RActivityCompleteReceivingBindingImpl extends RActivityCompleteReceivingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view array has 9 slots. Slot 1, the container holding the includes, gets the
        // site-info layout at slot 2 and the task-info layout at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"r_layout_site_info", "r_layout_task_info"},
            new int[] {2, 3},
            new int[] {R.layout.r_layout_site_info,
                R.layout.r_layout_task_info});
        // Maps view resource ids to array slots. For example, mapBindings stores the view with id
        // fl_bottom at slot 7, which the constructor then passes on as flBottom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.flGoodsList, 5);
        sViewsWithIds.put(R.id.flReceiverList, 6);
        sViewsWithIds.put(R.id.fl_bottom, 7);
        sViewsWithIds.put(R.id.tv_complete_receiving, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public RActivityCompleteReceivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once using the two slot tables above and fills a 9-element array
        // that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RActivityCompleteReceivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding) bindings[2]
            , (com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding) bindings[3]
            , (com.yx.oldbase.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the include container once mapping has read them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so later lookups of the root's binding return this
        // object.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 and drops any include bits; the included bindings are
                // invalidated directly on the next lines instead.
                mDirtyFlags = 0x4L;
        }
        lSiteInfo.invalidateAll();
        lTaskInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, but the includes are queried after it is
            // released, so their state is never read while this lock is held.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lSiteInfo.hasPendingBindings()) {
            return true;
        }
        if (lTaskInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lSiteInfo.setLifecycleOwner(lifecycleOwner);
        lTaskInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the site-info include and 1 is the task-info include; any other
                // id reports no change.
                return onChangeLSiteInfo((com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding) object, fieldId);
            case 1 :
                return onChangeLTaskInfo((com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLSiteInfo(com.yx.drvreceiving.databinding.RLayoutSiteInfoBinding LSiteInfo, int fieldId) {
        // Only a whole-object change counts. Returning true lets the base class request a rebind,
        // while a change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLTaskInfo(com.yx.drvreceiving.databinding.RLayoutTaskInfoBinding LTaskInfo, int fieldId) {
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
            // Copies and clears the bits under the lock, so bits set by a change arriving during
            // this pass remain for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression reads dirtyFlags here; the whole pass is running what the two includes
        // have pending.
        executeBindingsOn(lSiteInfo);
        executeBindingsOn(lTaskInfo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lSiteInfo
        flag 1 (0x2L): lTaskInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
