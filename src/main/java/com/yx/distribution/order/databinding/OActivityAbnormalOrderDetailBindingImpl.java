/*
 * Binds an OrderDetailsBean to the abnormal-order detail screen. The constructor pulls 70 views
 * out of the inflated layout. setBean stores the bean and schedules a rebind. executeBindings
 * copies the bean's nested entity fields into TextViews and shows or hides one LinearLayout
 * according to isAbnormal. State is shared through mDirtyFlags: setBean and invalidateAll set it
 * under a lock on this object, and executeBindings reads and clears it under the same lock before
 * touching any view. Each read is null-checked level by level, so a missing bean, entity or
 * sub-object leaves its texts null and its amounts at 0.0 instead of throwing.
 */
package com.yx.distribution.order.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.BR;
import com.yx.distribution.order.R;

/**
 * Only a call to setBean or invalidateAll refreshes the views. No observable fields are
 * registered, so changes made inside the bean after it is set are not picked up on their own.
 */
public class OActivityAbnormalOrderDetailBindingImpl extends OActivityAbnormalOrderDetailBinding  {

    /**
     * Null means mapBindings has no included sub-layouts to bind separately for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array. These id-located views take
     * slots 29 to 69. The tagged views take slots 0 to 28. The two ranges never overlap and
     * together fill the 70 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once when the class loads and only read afterwards. Any constructor call
        // therefore sees the complete table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 29);
        sViewsWithIds.put(R.id.refreshLayout, 30);
        sViewsWithIds.put(R.id.materialHeader, 31);
        sViewsWithIds.put(R.id.llDetailsContent, 32);
        sViewsWithIds.put(R.id.tvOrderState, 33);
        sViewsWithIds.put(R.id.tvCopyOrderID, 34);
        sViewsWithIds.put(R.id.tvTaskStartTime, 35);
        sViewsWithIds.put(R.id.tvTaskEndTime, 36);
        sViewsWithIds.put(R.id.tvOrderException, 37);
        sViewsWithIds.put(R.id.tvSeeOrderException, 38);
        sViewsWithIds.put(R.id.llException, 39);
        sViewsWithIds.put(R.id.tvHandleStatus, 40);
        sViewsWithIds.put(R.id.tvHandleTime, 41);
        sViewsWithIds.put(R.id.tvHandlePeople, 42);
        sViewsWithIds.put(R.id.tvHandleResult, 43);
        sViewsWithIds.put(R.id.ll_handle_result, 44);
        sViewsWithIds.put(R.id.tvExceptionRemark, 45);
        sViewsWithIds.put(R.id.tvCopyLinkPhone, 46);
        sViewsWithIds.put(R.id.llCall, 47);
        sViewsWithIds.put(R.id.btnMyOrder, 48);
        sViewsWithIds.put(R.id.tvCopyReceiptLinkPhone, 49);
        sViewsWithIds.put(R.id.llReceiptCall, 50);
        sViewsWithIds.put(R.id.tvReceiptMyOrder, 51);
        sViewsWithIds.put(R.id.llReceiptAddress, 52);
        sViewsWithIds.put(R.id.tvReceiptMine, 53);
        sViewsWithIds.put(R.id.recyclerView, 54);
        sViewsWithIds.put(R.id.tvSumMoney, 55);
        sViewsWithIds.put(R.id.llQRCode, 56);
        sViewsWithIds.put(R.id.tvQRLoadingError, 57);
        sViewsWithIds.put(R.id.ivQRCode, 58);
        sViewsWithIds.put(R.id.ll_order_journal, 59);
        sViewsWithIds.put(R.id.orderJournalRecyclerView, 60);
        sViewsWithIds.put(R.id.iv_complete, 61);
        sViewsWithIds.put(R.id.llOperation, 62);
        sViewsWithIds.put(R.id.tvRoutePlaning, 63);
        sViewsWithIds.put(R.id.tvErrorUpload, 64);
        sViewsWithIds.put(R.id.tvOrderPrint, 65);
        sViewsWithIds.put(R.id.tvReceipt, 66);
        sViewsWithIds.put(R.id.tvUploadReceipt, 67);
        sViewsWithIds.put(R.id.tvOperation, 68);
        sViewsWithIds.put(R.id.tvNoContent, 69);
    }
    /**
     * Root LinearLayout held in slot 0. It has no public field in the base class, so it is kept
     * here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * LinearLayout in slot 7 whose visibility follows isAbnormal; it is the only visibility this
     * binding sets.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    /**
     * mapBindings walks the root's view tree once and fills a 70-entry array. It uses binding tags
     * for slots 0 to 28 and sViewsWithIds for slots 29 to 69.
     */
    public OActivityAbnormalOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, sIncludes, sViewsWithIds));
    }
    private OActivityAbnormalOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then casts each slot to the type the base class field
        // expects. The order must match the base constructor's parameter list. A wrong index
        // either throws ClassCastException here or wires a field to the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[30]
            , (com.yx.oldbase.widget.TitleBarView) bindings[29]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Slot 0 is the root of the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        // Clears the binding tags that mapBindings used to find these views. After construction,
        // the tags no longer carry binding data.
        this.tvCalculateDistance.setTag(null);
        this.tvClientName.setTag(null);
        this.tvCustomerOrderId.setTag(null);
        this.tvDischargeMoney.setTag(null);
        this.tvDockingClerk.setTag(null);
        this.tvInsuranceMoney.setTag(null);
        this.tvIsItUrgent.setTag(null);
        this.tvLinkPhone.setTag(null);
        this.tvLinkman.setTag(null);
        this.tvOrderID.setTag(null);
        this.tvOtherMoney.setTag(null);
        this.tvPayStyle.setTag(null);
        this.tvPickUpMoney.setTag(null);
        this.tvReceiptLinkPhone.setTag(null);
        this.tvReceiptLinkman.setTag(null);
        this.tvReceiptName.setTag(null);
        this.tvReceiptQuantity.setTag(null);
        this.tvReceiptStatus.setTag(null);
        this.tvRemark.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvShippingMoney.setTag(null);
        this.tvShoppingIdeas.setTag(null);
        this.tvTransMoney.setTag(null);
        this.tvWaybillId.setTag(null);
        this.tvWhetherToInvoice.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass right away. The views therefore show the no-bean state
        // (amounts "0.0", placeholder texts, abnormal section gone) until setBean supplies data.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. This still counts as dirty because
     * executeBindings tests the mask 0x3, which covers both 0x2 and the bean bit 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set. This includes the all-ones start value and any setBean
     * not yet followed by a pass.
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
     * Only BR.bean is accepted. A value of another type under that id throws ClassCastException in
     * the cast. Any other id returns false so the caller knows the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.yx.distribution.order.bean.OrderDetailsBean) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set. executeBindings reads mBean only after
     * taking the flags, so a pass triggered by this call always sees the new bean. A null bean is
     * allowed and binds the empty state.
     */
    @Override
    public void setBean(@Nullable com.yx.distribution.order.bean.OrderDetailsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bean property first. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    /**
     * Always false because no observable local fields were registered (count 0), so no field
     * change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside one synchronized block. A setBean that arrives after
     * the copy sets the flags again and schedules another pass, so no change is lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once into a local. The whole pass then works from one bean even if setBean
        // swaps the field midway.
        com.yx.distribution.order.bean.OrderDetailsBean Bean = mBean;
        com.yx.distribution.order.bean.OrderDetailsBean.EntityBean beanEntity = null;
        com.yx.distribution.order.bean.OrderDetailsBean.CustomerBean beanEntityCustomer = null;
        com.yx.distribution.order.bean.OrderDetailsBean.ReceivingSiteBean beanEntityReceivingSite = null;
        com.yx.distribution.order.bean.OrderDetailsBean.DeliverySiteBean beanEntityDeliverySite = null;
        com.yx.distribution.order.bean.OrderDetailsBean.Other beanEntityOther = null;
        com.yx.distribution.order.bean.OrderDetailsBean.CostBean beanEntityCost = null;
        com.yx.distribution.order.bean.OrderDetailsBean.BusinessUserBean beanEntityBusinessUser = null;
        boolean beanEntityIsAbnormal = false;
        java.lang.String beanEntityOrderId = null;
        java.lang.String beanEntityReplyStateDescription = null;
        java.lang.String beanEntityCustomerCustomerWaybillId = null;
        java.lang.String beanEntityCustomerCustomerOrderID = null;
        java.lang.String beanEntityCustomerName = null;
        java.lang.String beanEntityReceivingSiteUser = null;
        java.lang.String beanEntityReceivingSiteName = null;
        java.lang.String beanEntityReceivingSiteAddress = null;
        java.lang.String beanEntityReceivingSitePhone = null;
        java.lang.String beanEntityDeliverySiteAddress = null;
        java.lang.String beanEntityDeliverySiteName = null;
        java.lang.String beanEntityDeliverySitePhone = null;
        java.lang.String beanEntityDeliverySiteUser = null;
        java.lang.String beanEntityOtherPickUpGoodsType = null;
        java.lang.String beanEntityOtherRemark = null;
        java.lang.String beanEntityOtherIsInvoice = null;
        java.lang.String beanEntityOtherIsReceipt = null;
        java.lang.String beanEntityOtherIsUrgent = null;
        java.lang.String beanEntityCostSettlementType = null;
        java.lang.String beanEntityCostBillingDistance = null;
        java.lang.String beanEntityBusinessUserName = null;
        // Amounts default to 0.0. When cost is null they render as "0.0", not as empty text.
        double costPickUpCharge = 0.0;
        double costLandingCharge = 0.0;
        double costFreight = 0.0;
        double costOtherFee = 0.0;
        double costLoadingFee = 0.0;
        double costPremium = 0.0;
        java.lang.String tvAbnormallyPickupJavaLangDouble000 = null;
        java.lang.String tvAbnormallyDischargeAmountJavaLangDouble000 = null;
        java.lang.String tvAbnormallyTransportationAmountJavaLangDouble000 = null;
        java.lang.String tvAbnormallyOtherAmountJavaLangDouble000 = null;
        java.lang.String tvAbnormallyShippingAmountJavaLangDouble000 = null;
        java.lang.String tvAbnormallyInsuranceAmountJavaLangDouble000 = null;
        // Starts at 0, which equals View.VISIBLE. It is always reassigned inside the 0x3 branch,
        // and views are only written in that same case.
        int abnormallyInfoVisibility = 0;
        boolean beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmpty = false;
        boolean beanEntityOtherRemarkJavaLangStringIsEmpty = false;
        java.lang.String beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherPickUpGoodsType = null;
        java.lang.String beanEntityOtherRemarkJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherRemark = null;

        // 0x3 combines the bean bit 0x1 and the full-invalidate bit 0x2. With neither set, nothing
        // is read and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves beanEntity null. Every later read is then skipped and the
                // defaults above are bound.
                if (Bean != null) {
                    // read Bean.entity
                    beanEntity = Bean.getEntity();
                }

                // A null entity leaves all sub-objects null and isAbnormal false, which hides the
                // abnormal section.
                if (beanEntity != null) {
                    // read Bean.entity.customer
                    beanEntityCustomer = beanEntity.getCustomer();
                    // read Bean.entity.replyStateDescription
                    beanEntityReplyStateDescription = beanEntity.getReplyStateDescription();
                    // read Bean.entity.receivingSite
                    beanEntityReceivingSite = beanEntity.getReceivingSite();
                    // read Bean.entity.deliverySite
                    beanEntityDeliverySite = beanEntity.getDeliverySite();
                    // read Bean.entity.other
                    beanEntityOther = beanEntity.getOther();
                    // read Bean.entity.cost
                    beanEntityCost = beanEntity.getCost();
                    // read Bean.entity.customer
                    beanEntityCustomer = beanEntity.getCustomer();
                    // read Bean.entity.isAbnormal
                    beanEntityIsAbnormal = beanEntity.getIsAbnormal();
                    // read Bean.entity.orderId
                    beanEntityOrderId = beanEntity.getOrderId();
                    // read Bean.entity.businessUser
                    beanEntityBusinessUser = beanEntity.getBusinessUser();
                }

            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanEntityIsAbnormal ? 0x8L : 0x4L;
            }

            // A null customer leaves the waybill and customer order ids null.
            if (beanEntityCustomer != null) {
                // read Bean.entity.customer.customerWaybillId
                beanEntityCustomerCustomerWaybillId = beanEntityCustomer.getCustomerWaybillId();
                // read Bean.entity.customer.customerOrderID
                beanEntityCustomerCustomerOrderID = beanEntityCustomer.getCustomerOrderID();
            }

                if (beanEntityReceivingSite != null) {
                    // read Bean.entity.receivingSite.user
                    beanEntityReceivingSiteUser = beanEntityReceivingSite.getUser();
                    // read Bean.entity.receivingSite.name
                    beanEntityReceivingSiteName = beanEntityReceivingSite.getName();
                    // read Bean.entity.receivingSite.address
                    beanEntityReceivingSiteAddress = beanEntityReceivingSite.getAddress();
                    // read Bean.entity.receivingSite.phone
                    beanEntityReceivingSitePhone = beanEntityReceivingSite.getPhone();
                }

                if (beanEntityDeliverySite != null) {
                    // read Bean.entity.deliverySite.address
                    beanEntityDeliverySiteAddress = beanEntityDeliverySite.getAddress();
                    // read Bean.entity.deliverySite.name
                    beanEntityDeliverySiteName = beanEntityDeliverySite.getName();
                    // read Bean.entity.deliverySite.phone
                    beanEntityDeliverySitePhone = beanEntityDeliverySite.getPhone();
                    // read Bean.entity.deliverySite.user
                    beanEntityDeliverySiteUser = beanEntityDeliverySite.getUser();
                }

                if (beanEntityOther != null) {
                    // read Bean.entity.other.pickUpGoodsType
                    beanEntityOtherPickUpGoodsType = beanEntityOther.getPickUpGoodsType();
                    // read Bean.entity.other.remark
                    beanEntityOtherRemark = beanEntityOther.getRemark();
                    // read Bean.entity.other.isInvoice
                    beanEntityOtherIsInvoice = beanEntityOther.getIsInvoice();
                    // read Bean.entity.other.isReceipt
                    beanEntityOtherIsReceipt = beanEntityOther.getIsReceipt();
                    // read Bean.entity.other.isUrgent
                    beanEntityOtherIsUrgent = beanEntityOther.getIsUrgent();
                }

                // A null cost keeps all six amounts at 0.0 and leaves the settlement type and
                // billing distance null.
                if (beanEntityCost != null) {
                    // read Bean.entity.cost.pickUpCharge
                    costPickUpCharge = beanEntityCost.getPickUpCharge();
                    // read Bean.entity.cost.landingCharge
                    costLandingCharge = beanEntityCost.getLandingCharge();
                    // read Bean.entity.cost.freight
                    costFreight = beanEntityCost.getFreight();
                    // read Bean.entity.cost.otherFee
                    costOtherFee = beanEntityCost.getOtherFee();
                    // read Bean.entity.cost.loadingFee
                    costLoadingFee = beanEntityCost.getLoadingFee();
                    // read Bean.entity.cost.settlementType
                    beanEntityCostSettlementType = beanEntityCost.getSettlementType();
                    // read Bean.entity.cost.billingDistance
                    beanEntityCostBillingDistance = beanEntityCost.getBillingDistance();
                    // read Bean.entity.cost.premium
                    costPremium = beanEntityCost.getPremium();
                }

                if (beanEntityCustomer != null) {
                    // read Bean.entity.customer.name
                    beanEntityCustomerName = beanEntityCustomer.getName();
                }

                // read Bean.entity.isAbnormal ? View.VISIBLE : View.GONE
                abnormallyInfoVisibility = beanEntityIsAbnormal ? View.VISIBLE : View.GONE;

                if (beanEntityBusinessUser != null) {
                    // read Bean.entity.businessUser.name
                    beanEntityBusinessUserName = beanEntityBusinessUser.getName();
                }

                // read TextUtils.isEmpty(Bean.entity.other.pickUpGoodsType)
                beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmpty = TextUtils.isEmpty(beanEntityOtherPickUpGoodsType);
                // read TextUtils.isEmpty(Bean.entity.other.remark)
                beanEntityOtherRemarkJavaLangStringIsEmpty = TextUtils.isEmpty(beanEntityOtherRemark);
                // String concatenation uses Double.toString. For example, 12.5 gives "12.5", 30
                // gives "30.0", and 12345678.0 gives "1.2345678E7", because values of 10^7 and
                // above switch to exponent form. No rounding or currency format is applied.
                tvAbnormallyPickupJavaLangDouble000 = "" + costPickUpCharge;
                tvAbnormallyDischargeAmountJavaLangDouble000 = "" + costLandingCharge;
                tvAbnormallyTransportationAmountJavaLangDouble000 = "" + costFreight;
                tvAbnormallyOtherAmountJavaLangDouble000 = "" + costOtherFee;
                tvAbnormallyShippingAmountJavaLangDouble000 = "" + costLoadingFee;
                tvAbnormallyInsuranceAmountJavaLangDouble000 = "" + costPremium;
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanEntityOtherRemarkJavaLangStringIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // empty pick-up type and remark fall back to a placeholder text
                beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherPickUpGoodsType = ((beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmpty) ? ("\u65e0") : (beanEntityOtherPickUpGoodsType));
                // Same choice for the remark: null or "" gives the placeholder, and any other
                // text, even a single space, is shown unchanged.
                beanEntityOtherRemarkJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherRemark = ((beanEntityOtherRemarkJavaLangStringIsEmpty) ? ("\u65e0") : (beanEntityOtherRemark));
        }
        // All views are written together in this one block, so a pass updates every field from the
        // same snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the visibility derived from isAbnormal to the slot-7 LinearLayout.
            this.mboundView7.setVisibility(abnormallyInfoVisibility);
            // Billing distance and settlement type are strings from the cost object, bound as they
            // are without formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCalculateDistance, beanEntityCostBillingDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, beanEntityCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerOrderId, beanEntityCustomerCustomerOrderID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDischargeMoney, tvAbnormallyDischargeAmountJavaLangDouble000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDockingClerk, beanEntityBusinessUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInsuranceMoney, tvAbnormallyInsuranceAmountJavaLangDouble000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIsItUrgent, beanEntityOtherIsUrgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkPhone, beanEntityDeliverySitePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkman, beanEntityDeliverySiteUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderID, beanEntityOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherMoney, tvAbnormallyOtherAmountJavaLangDouble000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStyle, beanEntityCostSettlementType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickUpMoney, tvAbnormallyPickupJavaLangDouble000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptLinkPhone, beanEntityReceivingSitePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptLinkman, beanEntityReceivingSiteUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptName, beanEntityReceivingSiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptQuantity, beanEntityOtherIsReceipt);
            // The entity's reply state description is shown in the receipt-status field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiptStatus, beanEntityReplyStateDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanEntityOtherRemarkJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, beanEntityDeliverySiteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, beanEntityDeliverySiteName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, beanEntityReceivingSiteAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingMoney, tvAbnormallyShippingAmountJavaLangDouble000);
            // The pick-up type text after the placeholder fallback goes into tvShoppingIdeas.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShoppingIdeas, beanEntityOtherPickUpGoodsTypeJavaLangStringIsEmptyTvAbnormallyAndroidStringNoneBeanEntityOtherPickUpGoodsType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransMoney, tvAbnormallyTransportationAmountJavaLangDouble000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillId, beanEntityCustomerCustomerWaybillId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWhetherToInvoice, beanEntityOtherIsInvoice);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
