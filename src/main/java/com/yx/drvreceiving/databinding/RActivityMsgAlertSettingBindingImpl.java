/*
 * Concrete binding for the message-alert settings layout. It finds the eight views that carry ids
 * in one tree walk and passes them to the parent in field order. It has no includes, variables or
 * observed fields, so its dirty-bit bookkeeping only tracks whether the first pass, or one forced
 * by invalidateAll, is still pending.
 */
package com.yx.drvreceiving.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yx.drvreceiving.R;

public class RActivityMsgAlertSettingBindingImpl extends RActivityMsgAlertSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets a fixed slot. For example, stMsgAlert lands in slot 2 and is passed on as
        // the parent's stMsgAlert.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.stMsgAlert, 2);
        sViewsWithIds.put(R.id.stVibrate, 3);
        sViewsWithIds.put(R.id.stConfirmMsgAlert, 4);
        sViewsWithIds.put(R.id.stConfirmVibrate, 5);
        sViewsWithIds.put(R.id.bt1, 6);
        sViewsWithIds.put(R.id.bt2, 7);
        sViewsWithIds.put(R.id.bt3, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RActivityMsgAlertSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RActivityMsgAlertSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array is read out of slot order because the parent expects its own field order.
        // Slots 6 to 8 are the buttons, 4 and 5 the confirm switches, 2 and 3 the alert and
        // vibrate switches, and 1 the title bar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (com.yx.oldbase.widget.TitleBarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Resets the all-ones initial value to the single bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The single bit is the only pending state, since there are no included bindings to ask.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the bit; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
