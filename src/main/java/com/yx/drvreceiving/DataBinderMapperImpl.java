/*
 * Turns an inflated view into its typed binding object for the twenty-five layouts of this
 * package. Each layout is known by three keys: its Android resource id, a dense local number from
 * 1 to 25, and a root-view tag string such as "layout/r_dialog_material_0". getDataBinder goes
 * from resource id to local number, checks the view's tag against that layout's one expected
 * string, and only then builds the matching binding class. getLayoutId goes the other way, from a
 * tag string back to the resource id. The static tables are filled once, when each class is first
 * initialized, and are only read after that.
 */
package com.yx.drvreceiving;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.drvreceiving.databinding.RActivityCompleteReceivingBindingImpl;
import com.yx.drvreceiving.databinding.RActivityHelpAndFeedBackBindingImpl;
import com.yx.drvreceiving.databinding.RActivityMsgAlertSettingBindingImpl;
import com.yx.drvreceiving.databinding.RActivityOrderDetailBindingImpl;
import com.yx.drvreceiving.databinding.RActivityPrivacyPolicyBindingImpl;
import com.yx.drvreceiving.databinding.RActivityReceivingMainBindingImpl;
import com.yx.drvreceiving.databinding.RActivityRuleCenterBindingImpl;
import com.yx.drvreceiving.databinding.RActivitySettingBindingImpl;
import com.yx.drvreceiving.databinding.RActivitySignABillBindingImpl;
import com.yx.drvreceiving.databinding.RActivityStartReceivingBindingImpl;
import com.yx.drvreceiving.databinding.RDialogAddReceiveBindingImpl;
import com.yx.drvreceiving.databinding.RDialogAddReceiveClerkListBindingImpl;
import com.yx.drvreceiving.databinding.RDialogGoodsReceivedSuccessBindingImpl;
import com.yx.drvreceiving.databinding.RDialogHistoryReceiveBindingImpl;
import com.yx.drvreceiving.databinding.RDialogMaterialBindingImpl;
import com.yx.drvreceiving.databinding.RDialogPackingTypeBindingImpl;
import com.yx.drvreceiving.databinding.RDialogSeeSignABillBindingImpl;
import com.yx.drvreceiving.databinding.RDialogUpdateReceiveClerkBindingImpl;
import com.yx.drvreceiving.databinding.RFragmentEditReceiverBindingImpl;
import com.yx.drvreceiving.databinding.RFragmentGoodsListBindingImpl;
import com.yx.drvreceiving.databinding.RFragmentReceivingMineBindingImpl;
import com.yx.drvreceiving.databinding.RFragmentReceivingTaskBindingImpl;
import com.yx.drvreceiving.databinding.RItemSignInfoBindingImpl;
import com.yx.drvreceiving.databinding.RLayoutSiteInfoBindingImpl;
import com.yx.drvreceiving.databinding.RLayoutTaskInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers binding lookups for this module's own layouts. collectDependencies returns further
 * mappers, one of which covers layouts from the com.yx.oldbase package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 25, because 0 is what SparseIntArray.get
   * returns for an unknown key. A new layout needs a fresh number above 25, an entry in the static
   * block below, a case in the switch and a tag entry in InnerLayoutIdLookup. All four must agree.
   */
  private static final int LAYOUT_RACTIVITYCOMPLETERECEIVING = 1;

  private static final int LAYOUT_RACTIVITYHELPANDFEEDBACK = 2;

  private static final int LAYOUT_RACTIVITYMSGALERTSETTING = 3;

  private static final int LAYOUT_RACTIVITYORDERDETAIL = 4;

  private static final int LAYOUT_RACTIVITYPRIVACYPOLICY = 5;

  private static final int LAYOUT_RACTIVITYRECEIVINGMAIN = 6;

  private static final int LAYOUT_RACTIVITYRULECENTER = 7;

  private static final int LAYOUT_RACTIVITYSETTING = 8;

  private static final int LAYOUT_RACTIVITYSIGNABILL = 9;

  private static final int LAYOUT_RACTIVITYSTARTRECEIVING = 10;

  private static final int LAYOUT_RDIALOGADDRECEIVE = 11;

  private static final int LAYOUT_RDIALOGADDRECEIVECLERKLIST = 12;

  private static final int LAYOUT_RDIALOGGOODSRECEIVEDSUCCESS = 13;

  private static final int LAYOUT_RDIALOGHISTORYRECEIVE = 14;

  private static final int LAYOUT_RDIALOGMATERIAL = 15;

  private static final int LAYOUT_RDIALOGPACKINGTYPE = 16;

  private static final int LAYOUT_RDIALOGSEESIGNABILL = 17;

  private static final int LAYOUT_RDIALOGUPDATERECEIVECLERK = 18;

  private static final int LAYOUT_RFRAGMENTEDITRECEIVER = 19;

  private static final int LAYOUT_RFRAGMENTGOODSLIST = 20;

  private static final int LAYOUT_RFRAGMENTRECEIVINGMINE = 21;

  private static final int LAYOUT_RFRAGMENTRECEIVINGTASK = 22;

  private static final int LAYOUT_RITEMSIGNINFO = 23;

  private static final int LAYOUT_RLAYOUTSITEINFO = 24;

  private static final int LAYOUT_RLAYOUTTASKINFO = 25;

  /**
   * Sized for exactly the 25 entries put in the static block, so filling it does not make the
   * array grow. It maps an R.layout resource id to the local number the switch uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Each line pairs a resource id with its local constant. If a layout is left out here,
    // getDataBinder returns null for it even though a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_complete_receiving, LAYOUT_RACTIVITYCOMPLETERECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_help_and_feed_back, LAYOUT_RACTIVITYHELPANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_msg_alert_setting, LAYOUT_RACTIVITYMSGALERTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_order_detail, LAYOUT_RACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_privacy_policy, LAYOUT_RACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_receiving_main, LAYOUT_RACTIVITYRECEIVINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_rule_center, LAYOUT_RACTIVITYRULECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_setting, LAYOUT_RACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_sign_a_bill, LAYOUT_RACTIVITYSIGNABILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_activity_start_receiving, LAYOUT_RACTIVITYSTARTRECEIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_add_receive, LAYOUT_RDIALOGADDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_add_receive_clerk_list, LAYOUT_RDIALOGADDRECEIVECLERKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_goods_received_success, LAYOUT_RDIALOGGOODSRECEIVEDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_history_receive, LAYOUT_RDIALOGHISTORYRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_material, LAYOUT_RDIALOGMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_packing_type, LAYOUT_RDIALOGPACKINGTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_see_sign_a_bill, LAYOUT_RDIALOGSEESIGNABILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_dialog_update_receive_clerk, LAYOUT_RDIALOGUPDATERECEIVECLERK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_fragment_edit_receiver, LAYOUT_RFRAGMENTEDITRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_fragment_goods_list, LAYOUT_RFRAGMENTGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_fragment_receiving_mine, LAYOUT_RFRAGMENTRECEIVINGMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_fragment_receiving_task, LAYOUT_RFRAGMENTRECEIVINGTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_item_sign_info, LAYOUT_RITEMSIGNINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_site_info, LAYOUT_RLAYOUTSITEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_task_info, LAYOUT_RLAYOUTTASKINFO);
  }

  /**
   * Makes the binding for a single-root layout. The steps are: translate layoutId to a local
   * number, require a tag on the view, then use the switch to pick the one case whose tag string
   * matches. It returns a new binding object on every call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // If layoutId is not in the table, the result is 0. That skips the whole block and reaches the
    // final return null, without ever reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes before the switch. This way, a view from a known layout that has no
      // tag fails with a plain RuntimeException, not with a tag-mismatch message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. If the tag equals "layout/<name>_0", a binding is built.
      // Otherwise an IllegalArgumentException is thrown that includes the tag it received. For
      // example, a view from r_dialog_material tagged "layout/r_dialog_material_1" takes local
      // number 15, fails the equals test and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_RACTIVITYCOMPLETERECEIVING: {
          // The comparison is called on the string literal, so a tag that is not a String simply
          // compares as unequal and ends up at the throw. It does not cause a cast error.
          if ("layout/r_activity_complete_receiving_0".equals(tag)) {
            return new RActivityCompleteReceivingBindingImpl(component, view);
          }
          // A known layout never falls out of its case to return null. It either yields a binding
          // or throws, so a mismatched tag shows up at once and is not silently skipped.
          throw new IllegalArgumentException("The tag for r_activity_complete_receiving is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYHELPANDFEEDBACK: {
          if ("layout/r_activity_help_and_feed_back_0".equals(tag)) {
            return new RActivityHelpAndFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_help_and_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYMSGALERTSETTING: {
          if ("layout/r_activity_msg_alert_setting_0".equals(tag)) {
            return new RActivityMsgAlertSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_msg_alert_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYORDERDETAIL: {
          if ("layout/r_activity_order_detail_0".equals(tag)) {
            return new RActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYPRIVACYPOLICY: {
          if ("layout/r_activity_privacy_policy_0".equals(tag)) {
            return new RActivityPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYRECEIVINGMAIN: {
          if ("layout/r_activity_receiving_main_0".equals(tag)) {
            return new RActivityReceivingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_receiving_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYRULECENTER: {
          if ("layout/r_activity_rule_center_0".equals(tag)) {
            return new RActivityRuleCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_rule_center is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYSETTING: {
          if ("layout/r_activity_setting_0".equals(tag)) {
            return new RActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYSIGNABILL: {
          if ("layout/r_activity_sign_a_bill_0".equals(tag)) {
            return new RActivitySignABillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_sign_a_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_RACTIVITYSTARTRECEIVING: {
          if ("layout/r_activity_start_receiving_0".equals(tag)) {
            return new RActivityStartReceivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_activity_start_receiving is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGADDRECEIVE: {
          if ("layout/r_dialog_add_receive_0".equals(tag)) {
            return new RDialogAddReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_add_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGADDRECEIVECLERKLIST: {
          if ("layout/r_dialog_add_receive_clerk_list_0".equals(tag)) {
            return new RDialogAddReceiveClerkListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_add_receive_clerk_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGGOODSRECEIVEDSUCCESS: {
          if ("layout/r_dialog_goods_received_success_0".equals(tag)) {
            return new RDialogGoodsReceivedSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_goods_received_success is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGHISTORYRECEIVE: {
          if ("layout/r_dialog_history_receive_0".equals(tag)) {
            return new RDialogHistoryReceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_history_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGMATERIAL: {
          if ("layout/r_dialog_material_0".equals(tag)) {
            return new RDialogMaterialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_material is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGPACKINGTYPE: {
          if ("layout/r_dialog_packing_type_0".equals(tag)) {
            return new RDialogPackingTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_packing_type is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGSEESIGNABILL: {
          if ("layout/r_dialog_see_sign_a_bill_0".equals(tag)) {
            return new RDialogSeeSignABillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_see_sign_a_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_RDIALOGUPDATERECEIVECLERK: {
          if ("layout/r_dialog_update_receive_clerk_0".equals(tag)) {
            return new RDialogUpdateReceiveClerkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_dialog_update_receive_clerk is invalid. Received: " + tag);
        }
        case  LAYOUT_RFRAGMENTEDITRECEIVER: {
          if ("layout/r_fragment_edit_receiver_0".equals(tag)) {
            return new RFragmentEditReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_fragment_edit_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_RFRAGMENTGOODSLIST: {
          if ("layout/r_fragment_goods_list_0".equals(tag)) {
            return new RFragmentGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_fragment_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RFRAGMENTRECEIVINGMINE: {
          if ("layout/r_fragment_receiving_mine_0".equals(tag)) {
            return new RFragmentReceivingMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_fragment_receiving_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_RFRAGMENTRECEIVINGTASK: {
          if ("layout/r_fragment_receiving_task_0".equals(tag)) {
            return new RFragmentReceivingTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_fragment_receiving_task is invalid. Received: " + tag);
        }
        case  LAYOUT_RITEMSIGNINFO: {
          if ("layout/r_item_sign_info_0".equals(tag)) {
            return new RItemSignInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_item_sign_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTSITEINFO: {
          if ("layout/r_layout_site_info_0".equals(tag)) {
            return new RLayoutSiteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_site_info is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTTASKINFO: {
          if ("layout/r_layout_task_info_0".equals(tag)) {
            return new RLayoutTaskInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_task_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not one of the 25 layouts in INTERNAL_LAYOUT_ID_LOOKUP. Null
    // means this mapper has no binding for it.
    return null;
  }

  /**
   * Variant for layouts whose content spans several root views. In every path it returns null, so
   * no binding is ever built here. For a known layout it still requires views[0] to carry a tag,
   * and throws if that tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. A null or empty array returns null before the layout id is
    // even looked up.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method. Unknown layouts get 0 and go straight to the
    // final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag check. It takes the tag string found on a root view and returns its R.layout
   * id, or 0 when the tag is not listed. For example, "layout/r_item_sign_info_0" gives
   * R.layout.r_item_sign_info, while "layout/r_item_sign_info_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so callers get the same "not found" value as
    // for an unknown string.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers and returns null when a key is missing. The ternary below turns
    // that null into 0, because unboxing it directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id in InnerBrLookup. Id 0 gives "_all" and id 1 gives
   * "vm". Any other id, such as 2, returns null, because SparseArray.get yields null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of two mappers on each call: the androidx base-adapters mapper first, then
   * the one from com.yx.oldbase.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yx.oldbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so the table is only filled when
   * convertBrIdToString first touches it. The capacity is 3, but only two keys are stored, 0 and
   * 1.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with the name "_all" and id 1 with "vm". These are the only two ids this
      // mapper can turn into names.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  /**
   * Tag-string-to-resource-id table used only by getLayoutId. It is kept in a nested class so that
   * it is built on first use, not when DataBinderMapperImpl itself loads. Its 25 keys must match,
   * character for character, the strings tested in the getDataBinder switch. Otherwise a tag would
   * pass one path and fail the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key has the form "layout/" + the layout file's name + "_0". That is the same tag
      // value the switch compares against for the same layout.
      sKeys.put("layout/r_activity_complete_receiving_0", R.layout.r_activity_complete_receiving);
      sKeys.put("layout/r_activity_help_and_feed_back_0", R.layout.r_activity_help_and_feed_back);
      sKeys.put("layout/r_activity_msg_alert_setting_0", R.layout.r_activity_msg_alert_setting);
      sKeys.put("layout/r_activity_order_detail_0", R.layout.r_activity_order_detail);
      sKeys.put("layout/r_activity_privacy_policy_0", R.layout.r_activity_privacy_policy);
      sKeys.put("layout/r_activity_receiving_main_0", R.layout.r_activity_receiving_main);
      sKeys.put("layout/r_activity_rule_center_0", R.layout.r_activity_rule_center);
      sKeys.put("layout/r_activity_setting_0", R.layout.r_activity_setting);
      sKeys.put("layout/r_activity_sign_a_bill_0", R.layout.r_activity_sign_a_bill);
      sKeys.put("layout/r_activity_start_receiving_0", R.layout.r_activity_start_receiving);
      sKeys.put("layout/r_dialog_add_receive_0", R.layout.r_dialog_add_receive);
      sKeys.put("layout/r_dialog_add_receive_clerk_list_0", R.layout.r_dialog_add_receive_clerk_list);
      sKeys.put("layout/r_dialog_goods_received_success_0", R.layout.r_dialog_goods_received_success);
      sKeys.put("layout/r_dialog_history_receive_0", R.layout.r_dialog_history_receive);
      sKeys.put("layout/r_dialog_material_0", R.layout.r_dialog_material);
      sKeys.put("layout/r_dialog_packing_type_0", R.layout.r_dialog_packing_type);
      sKeys.put("layout/r_dialog_see_sign_a_bill_0", R.layout.r_dialog_see_sign_a_bill);
      sKeys.put("layout/r_dialog_update_receive_clerk_0", R.layout.r_dialog_update_receive_clerk);
      sKeys.put("layout/r_fragment_edit_receiver_0", R.layout.r_fragment_edit_receiver);
      sKeys.put("layout/r_fragment_goods_list_0", R.layout.r_fragment_goods_list);
      sKeys.put("layout/r_fragment_receiving_mine_0", R.layout.r_fragment_receiving_mine);
      sKeys.put("layout/r_fragment_receiving_task_0", R.layout.r_fragment_receiving_task);
      sKeys.put("layout/r_item_sign_info_0", R.layout.r_item_sign_info);
      sKeys.put("layout/r_layout_site_info_0", R.layout.r_layout_site_info);
      sKeys.put("layout/r_layout_task_info_0", R.layout.r_layout_task_info);
    }
  }
}
