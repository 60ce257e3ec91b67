/*
 * Turns this module's layout resource ids into generated binding objects for an inflated view,
 * checking the root view's tag before building one. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a small local number, which selects one switch case, and
 * that case compares the view tag against one expected string. The reverse direction, from a tag
 * string to a layout resource id, goes through InnerLayoutIdLookup. Variable ids are turned back
 * into names through InnerBrLookup. The mappers of the libraries this module depends on are listed
 * separately, so layouts outside these tables are left to them.
 */
package com.yx.distribution.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.distribution.order.databinding.OActivityAbnormalOrderBindingImpl;
import com.yx.distribution.order.databinding.OActivityAbnormalOrderDetailBindingImpl;
import com.yx.distribution.order.databinding.OActivityMainBindingImpl;
import com.yx.distribution.order.databinding.OActivityMapPathBindingImpl;
import com.yx.distribution.order.databinding.OActivityOrderDetailsBindingImpl;
import com.yx.distribution.order.databinding.OActivityOrderReplyBindingImpl;
import com.yx.distribution.order.databinding.OActivityReplyOrderExceptionBindingImpl;
import com.yx.distribution.order.databinding.OActivityWaybillDetailBindingImpl;
import com.yx.distribution.order.databinding.ODialogHairvehicleFailBindingImpl;
import com.yx.distribution.order.databinding.ODialogOrderTakingBindingImpl;
import com.yx.distribution.order.databinding.ODialogOrderTakingFailBindingImpl;
import com.yx.distribution.order.databinding.ODialogSendToBindingImpl;
import com.yx.distribution.order.databinding.OFragmentAbnormalHandleBindingImpl;
import com.yx.distribution.order.databinding.OFragmentCommonOrderBindingImpl;
import com.yx.distribution.order.databinding.OFragmentMineBindingImpl;
import com.yx.distribution.order.databinding.OFragmentMyOrderBindingImpl;
import com.yx.distribution.order.databinding.OFragmentWaybillBindingImpl;
import com.yx.distribution.order.databinding.OItemReceiptBindingImpl;
import com.yx.distribution.order.databinding.OLayoutOrderExceptionHandleBindingImpl;
import com.yx.distribution.order.databinding.OLayoutOrderHandleResultBindingImpl;
import com.yx.distribution.order.databinding.OLayoutReceiptConfirmedBindingImpl;
import com.yx.distribution.order.databinding.OLayoutSeeReceiptBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initialisers, so every instance shares
 * them and holds no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and must stay distinct and above zero. SparseIntArray.get
   * answers 0 for a missing key, so 0 is reserved to mean "not one of this module's layouts".
   */
  private static final int LAYOUT_OACTIVITYABNORMALORDER = 1;

  private static final int LAYOUT_OACTIVITYABNORMALORDERDETAIL = 2;

  private static final int LAYOUT_OACTIVITYMAIN = 3;

  private static final int LAYOUT_OACTIVITYMAPPATH = 4;

  private static final int LAYOUT_OACTIVITYORDERDETAILS = 5;

  private static final int LAYOUT_OACTIVITYORDERREPLY = 6;

  private static final int LAYOUT_OACTIVITYREPLYORDEREXCEPTION = 7;

  private static final int LAYOUT_OACTIVITYWAYBILLDETAIL = 8;

  private static final int LAYOUT_ODIALOGHAIRVEHICLEFAIL = 9;

  private static final int LAYOUT_ODIALOGORDERTAKING = 10;

  private static final int LAYOUT_ODIALOGORDERTAKINGFAIL = 11;

  private static final int LAYOUT_ODIALOGSENDTO = 12;

  private static final int LAYOUT_OFRAGMENTABNORMALHANDLE = 13;

  private static final int LAYOUT_OFRAGMENTCOMMONORDER = 14;

  private static final int LAYOUT_OFRAGMENTMINE = 15;

  private static final int LAYOUT_OFRAGMENTMYORDER = 16;

  private static final int LAYOUT_OFRAGMENTWAYBILL = 17;

  private static final int LAYOUT_OITEMRECEIPT = 18;

  private static final int LAYOUT_OLAYOUTORDEREXCEPTIONHANDLE = 19;

  private static final int LAYOUT_OLAYOUTORDERHANDLERESULT = 20;

  private static final int LAYOUT_OLAYOUTRECEIPTCONFIRMED = 21;

  private static final int LAYOUT_OLAYOUTSEERECEIPT = 22;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 22 passed to the
   * constructor is only the starting capacity and matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // A layout added to the switch also needs an entry here, or getDataBinder never reaches its
    // case and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_abnormal_order, LAYOUT_OACTIVITYABNORMALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_abnormal_order_detail, LAYOUT_OACTIVITYABNORMALORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_main, LAYOUT_OACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_map_path, LAYOUT_OACTIVITYMAPPATH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_order_details, LAYOUT_OACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_order_reply, LAYOUT_OACTIVITYORDERREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_reply_order_exception, LAYOUT_OACTIVITYREPLYORDEREXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_activity_waybill_detail, LAYOUT_OACTIVITYWAYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_dialog_hairvehicle_fail, LAYOUT_ODIALOGHAIRVEHICLEFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_dialog_order_taking, LAYOUT_ODIALOGORDERTAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_dialog_order_taking_fail, LAYOUT_ODIALOGORDERTAKINGFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_dialog_send_to, LAYOUT_ODIALOGSENDTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_fragment_abnormal_handle, LAYOUT_OFRAGMENTABNORMALHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_fragment_common_order, LAYOUT_OFRAGMENTCOMMONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_fragment_mine, LAYOUT_OFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_fragment_my_order, LAYOUT_OFRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_fragment_waybill, LAYOUT_OFRAGMENTWAYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_item_receipt, LAYOUT_OITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_layout_order_exception_handle, LAYOUT_OLAYOUTORDEREXCEPTIONHANDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_layout_order_handle_result, LAYOUT_OLAYOUTORDERHANDLERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_layout_receipt_confirmed, LAYOUT_OLAYOUTRECEIPTCONFIRMED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.o_layout_see_receipt, LAYOUT_OLAYOUTSEERECEIPT);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not in this
   * module's table, and throws when the view has no tag. It throws IllegalArgumentException when
   * the tag does not match the string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the whole block is skipped and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other modules
      // are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.o_dialog_send_to maps to 12, which selects the LAYOUT_ODIALOGSENDTO
      // case. The tag must then be exactly "layout/o_dialog_send_to_0" for an
      // ODialogSendToBindingImpl to be built.
      switch(localizedLayoutId) {
        case  LAYOUT_OACTIVITYABNORMALORDER: {
          // The comparison is called on the string literal, so a tag of any type is accepted and
          // only an equal String matches. The tag strings must stay identical to the keys in
          // InnerLayoutIdLookup.
          if ("layout/o_activity_abnormal_order_0".equals(tag)) {
            return new OActivityAbnormalOrderBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag that was received, which shows a view
          // inflated from a different layout file.
          throw new IllegalArgumentException("The tag for o_activity_abnormal_order is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYABNORMALORDERDETAIL: {
          if ("layout/o_activity_abnormal_order_detail_0".equals(tag)) {
            return new OActivityAbnormalOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_abnormal_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYMAIN: {
          if ("layout/o_activity_main_0".equals(tag)) {
            return new OActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYMAPPATH: {
          if ("layout/o_activity_map_path_0".equals(tag)) {
            return new OActivityMapPathBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_map_path is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYORDERDETAILS: {
          if ("layout/o_activity_order_details_0".equals(tag)) {
            return new OActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYORDERREPLY: {
          if ("layout/o_activity_order_reply_0".equals(tag)) {
            return new OActivityOrderReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_order_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYREPLYORDEREXCEPTION: {
          if ("layout/o_activity_reply_order_exception_0".equals(tag)) {
            return new OActivityReplyOrderExceptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_reply_order_exception is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYWAYBILLDETAIL: {
          if ("layout/o_activity_waybill_detail_0".equals(tag)) {
            return new OActivityWaybillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_waybill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ODIALOGHAIRVEHICLEFAIL: {
          if ("layout/o_dialog_hairvehicle_fail_0".equals(tag)) {
            return new ODialogHairvehicleFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_dialog_hairvehicle_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ODIALOGORDERTAKING: {
          if ("layout/o_dialog_order_taking_0".equals(tag)) {
            return new ODialogOrderTakingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_dialog_order_taking is invalid. Received: " + tag);
        }
        case  LAYOUT_ODIALOGORDERTAKINGFAIL: {
          if ("layout/o_dialog_order_taking_fail_0".equals(tag)) {
            return new ODialogOrderTakingFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_dialog_order_taking_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ODIALOGSENDTO: {
          if ("layout/o_dialog_send_to_0".equals(tag)) {
            return new ODialogSendToBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_dialog_send_to is invalid. Received: " + tag);
        }
        case  LAYOUT_OFRAGMENTABNORMALHANDLE: {
          if ("layout/o_fragment_abnormal_handle_0".equals(tag)) {
            return new OFragmentAbnormalHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_fragment_abnormal_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_OFRAGMENTCOMMONORDER: {
          if ("layout/o_fragment_common_order_0".equals(tag)) {
            return new OFragmentCommonOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_fragment_common_order is invalid. Received: " + tag);
        }
        case  LAYOUT_OFRAGMENTMINE: {
          if ("layout/o_fragment_mine_0".equals(tag)) {
            return new OFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_OFRAGMENTMYORDER: {
          if ("layout/o_fragment_my_order_0".equals(tag)) {
            return new OFragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_OFRAGMENTWAYBILL: {
          if ("layout/o_fragment_waybill_0".equals(tag)) {
            return new OFragmentWaybillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_fragment_waybill is invalid. Received: " + tag);
        }
        case  LAYOUT_OITEMRECEIPT: {
          if ("layout/o_item_receipt_0".equals(tag)) {
            return new OItemReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_item_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_OLAYOUTORDEREXCEPTIONHANDLE: {
          if ("layout/o_layout_order_exception_handle_0".equals(tag)) {
            return new OLayoutOrderExceptionHandleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_layout_order_exception_handle is invalid. Received: " + tag);
        }
        case  LAYOUT_OLAYOUTORDERHANDLERESULT: {
          if ("layout/o_layout_order_handle_result_0".equals(tag)) {
            return new OLayoutOrderHandleResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_layout_order_handle_result is invalid. Received: " + tag);
        }
        case  LAYOUT_OLAYOUTRECEIPTCONFIRMED: {
          if ("layout/o_layout_receipt_confirmed_0".equals(tag)) {
            return new OLayoutReceiptConfirmedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_layout_receipt_confirmed is invalid. Received: " + tag);
        }
        case  LAYOUT_OLAYOUTSEERECEIPT: {
          if ("layout/o_layout_see_receipt_0".equals(tag)) {
            return new OLayoutSeeReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_layout_see_receipt is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views. A null or empty array gives null
   * straight away.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view variant, so unknown layout ids skip the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A missing tag there throws even though no binding
      // is produced afterwards.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch in this method constructs a binding from several roots, so every call that does
    // not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to the R.layout id. Both a null tag and a tag absent from
   * the map give 0, which follows the same "not found" convention as the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is the first use of that holder class, so its map is built
    // on this call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a local variable id. Ids 0, 1 and 2 resolve to "_all", "vm" and
   * "bean"; any id not put into InnerBrLookup makes SparseArray.get return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding the mapper of the base adapters library and the mapper
   * of com.yx.oldbase, so layouts and variables those modules own can be resolved by their own
   * mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yx.oldbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static map is created only when convertBrIdToString first touches it,
   * keeping the cost off the load of the outer mapper.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The ids put here correspond to the _all, vm and bean constants in BR. A variable added to
      // BR only becomes resolvable by name once it is also put into this map.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "bean");
    }
  }

  /**
   * Holder for the tag-to-layout map, loaded lazily on the first getLayoutId call by ordinary Java
   * class initialisation.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 22 rounds up to 32 buckets. With the default 0.75 load factor the
     * resize threshold is 24, so the 22 entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is the tag that getDataBinder checks for the same layout. Keys and tags must be
      // changed together, or getLayoutId and getDataBinder disagree about which views belong to
      // which layout.
      sKeys.put("layout/o_activity_abnormal_order_0", com.yx.distribution.order.R.layout.o_activity_abnormal_order);
      sKeys.put("layout/o_activity_abnormal_order_detail_0", com.yx.distribution.order.R.layout.o_activity_abnormal_order_detail);
      sKeys.put("layout/o_activity_main_0", com.yx.distribution.order.R.layout.o_activity_main);
      sKeys.put("layout/o_activity_map_path_0", com.yx.distribution.order.R.layout.o_activity_map_path);
      sKeys.put("layout/o_activity_order_details_0", com.yx.distribution.order.R.layout.o_activity_order_details);
      sKeys.put("layout/o_activity_order_reply_0", com.yx.distribution.order.R.layout.o_activity_order_reply);
      sKeys.put("layout/o_activity_reply_order_exception_0", com.yx.distribution.order.R.layout.o_activity_reply_order_exception);
      sKeys.put("layout/o_activity_waybill_detail_0", com.yx.distribution.order.R.layout.o_activity_waybill_detail);
      sKeys.put("layout/o_dialog_hairvehicle_fail_0", com.yx.distribution.order.R.layout.o_dialog_hairvehicle_fail);
      sKeys.put("layout/o_dialog_order_taking_0", com.yx.distribution.order.R.layout.o_dialog_order_taking);
      sKeys.put("layout/o_dialog_order_taking_fail_0", com.yx.distribution.order.R.layout.o_dialog_order_taking_fail);
      sKeys.put("layout/o_dialog_send_to_0", com.yx.distribution.order.R.layout.o_dialog_send_to);
      sKeys.put("layout/o_fragment_abnormal_handle_0", com.yx.distribution.order.R.layout.o_fragment_abnormal_handle);
      sKeys.put("layout/o_fragment_common_order_0", com.yx.distribution.order.R.layout.o_fragment_common_order);
      sKeys.put("layout/o_fragment_mine_0", com.yx.distribution.order.R.layout.o_fragment_mine);
      sKeys.put("layout/o_fragment_my_order_0", com.yx.distribution.order.R.layout.o_fragment_my_order);
      sKeys.put("layout/o_fragment_waybill_0", com.yx.distribution.order.R.layout.o_fragment_waybill);
      sKeys.put("layout/o_item_receipt_0", com.yx.distribution.order.R.layout.o_item_receipt);
      sKeys.put("layout/o_layout_order_exception_handle_0", com.yx.distribution.order.R.layout.o_layout_order_exception_handle);
      sKeys.put("layout/o_layout_order_handle_result_0", com.yx.distribution.order.R.layout.o_layout_order_handle_result);
      sKeys.put("layout/o_layout_receipt_confirmed_0", com.yx.distribution.order.R.layout.o_layout_receipt_confirmed);
      sKeys.put("layout/o_layout_see_receipt_0", com.yx.distribution.order.R.layout.o_layout_see_receipt);
    }
  }
}
