/*
 * Binds an OrderDetailsBean to the order reply screen. setBean stores the bean and marks it dirty,
 * and requestRebind schedules executeBindings, which walks bean.entity to fill the order ID, guest
 * name and guest address text views. Every other view in the layout is located once through
 * sViewsWithIds and handed to the superclass constructor, with nothing bound to it. mDirtyFlags
 * records what must be rebound and is read and written under this object's lock: bit 0x1 for the
 * bean, bit 0x2 for a full refresh.
 */
package com.yx.distribution.order.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.BR;
import com.yx.distribution.order.R;

public class OActivityOrderReplyBindingImpl extends OActivityOrderReplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 3 have no entry because the three bound text views are not located by id
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvCopyGuestName, 5);
        sViewsWithIds.put(R.id.llReplyName, 6);
        sViewsWithIds.put(R.id.etReplyName, 7);
        sViewsWithIds.put(R.id.llReplyPhone, 8);
        sViewsWithIds.put(R.id.etReplyPhone, 9);
        sViewsWithIds.put(R.id.etReplyRemarks, 10);
        sViewsWithIds.put(R.id.tv_char_number, 11);
        sViewsWithIds.put(R.id.photoSelector, 12);
        sViewsWithIds.put(R.id.tvAddress, 13);
        sViewsWithIds.put(R.id.ivAddressChoose, 14);
        sViewsWithIds.put(R.id.tvCancel, 15);
        sViewsWithIds.put(R.id.tvConfirm, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OActivityOrderReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 is the array length: the root at 0, the three bound text views at 1 to 3, and the
        // thirteen id-mapped views at 4 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OActivityOrderReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.yx.oldbase.widget.photoselector.PhotoSelectorLayout) bindings[12]
            , (com.yx.oldbase.widget.TitleBarView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout is kept privately as mboundView0 rather than being passed to the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Resets the tags that the three bound text views carried when they were mapped.
        this.tvGuestAddress.setTag(null);
        this.tvGuestName.setTag(null);
        this.tvOrderID.setTag(null);
        // Associates this binding with the root view, so that DataBindingUtil can look it up from
        // that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the three text views even if setBean is
        // never called. In that case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bean bit is dropped. 0x2 still
                // passes the 0x3 mask in executeBindings, so the bean is reread anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. sIncludes is null, so there are no
            // child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and the cast throws ClassCastException for a value that is not
        // an OrderDetailsBean. Any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.yx.distribution.order.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.yx.distribution.order.bean.OrderDetailsBean Bean) {
        // The field is written before the bit is set under the lock. An executeBindings pass that
        // takes the 0x1 bit under the same lock therefore also sees this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding, then schedules a rebind instead of
        // writing the views immediately.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setBean that runs after this step keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bean
        com.yx.distribution.order.bean.OrderDetailsBean Bean = mBean;
        // bean.entity.customer.name
        java.lang.String beanEntityCustomerName = null;
        // bean.entity.receivingSite
        com.yx.distribution.order.bean.OrderDetailsBean.ReceivingSiteBean beanEntityReceivingSite = null;
        // bean.entity
        com.yx.distribution.order.bean.OrderDetailsBean.EntityBean beanEntity = null;
        // bean.entity.customer
        com.yx.distribution.order.bean.OrderDetailsBean.CustomerBean beanEntityCustomer = null;
        // bean.entity.orderId
        java.lang.String beanEntityOrderId = null;
        // bean.entity.receivingSite.address
        java.lang.String beanEntityReceivingSiteAddress = null;

        // Example: after setBean alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value ANDed with 0x3 is nonzero, so the bean is read again.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each level is null-checked, so a null bean, entity, customer or receivingSite
                // leaves the strings that depend on it null instead of throwing.
                if (Bean != null) {
                    // read bean.entity
                    beanEntity = Bean.getEntity();
                }


                if (beanEntity != null) {
                    // read bean.entity.customer
                    beanEntityCustomer = beanEntity.getCustomer();
                    // read bean.entity.receivingSite
                    beanEntityReceivingSite = beanEntity.getReceivingSite();
                    // read bean.entity.orderId
                    beanEntityOrderId = beanEntity.getOrderId();
                }


                if (beanEntityCustomer != null) {
                    // read bean.entity.customer.name
                    beanEntityCustomerName = beanEntityCustomer.getName();
                }
                if (beanEntityReceivingSite != null) {
                    // read bean.entity.receivingSite.address
                    beanEntityReceivingSiteAddress = beanEntityReceivingSite.getAddress();
                }
        }
        // All three texts are written together. A null string here replaces text shown from an
        // earlier bean.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestAddress, beanEntityReceivingSiteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuestName, beanEntityCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderID, beanEntityOrderId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): all
    flag mapping end*/
}
