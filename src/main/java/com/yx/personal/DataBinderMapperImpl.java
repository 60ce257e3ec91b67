/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * static SparseIntArray turns each R.layout id into a small local constant. getDataBinder switches
 * on that constant, checks the root view's tag against the expected layout tag string, and builds
 * the matching BindingImpl. getLayoutId does the reverse lookup from tag string to layout id, and
 * convertBrIdToString turns BR ids back into names. Both of those lookup tables sit in nested
 * holder classes, so each is filled on first use.
 */
package com.yx.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.personal.databinding.UActivityChangePasswordBindingImpl;
import com.yx.personal.databinding.UActivityPersonInfoBindingImpl;
import com.yx.personal.databinding.UActivityPrintSettingBindingImpl;
import com.yx.personal.databinding.UActivityPrinterBindingImpl;
import com.yx.personal.databinding.UActivitySettingsBindingImpl;
import com.yx.personal.databinding.UFragmentTestTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants must be positive because getDataBinder treats 0 as not found. They need not
   * follow the order the layouts are put in: printer is 4 and print setting is 3.
   */
  private static final int LAYOUT_UACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_UACTIVITYPERSONINFO = 2;

  private static final int LAYOUT_UACTIVITYPRINTER = 4;

  private static final int LAYOUT_UACTIVITYPRINTSETTING = 3;

  private static final int LAYOUT_UACTIVITYSETTINGS = 5;

  private static final int LAYOUT_UFRAGMENTTESTTEST = 6;

  /**
   * Keyed by R.layout id and valued by the local constants. The capacity of 6 matches the six
   * layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_activity_change_password, LAYOUT_UACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_activity_person_info, LAYOUT_UACTIVITYPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_activity_print_setting, LAYOUT_UACTIVITYPRINTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_activity_printer, LAYOUT_UACTIVITYPRINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_activity_settings, LAYOUT_UACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.personal.R.layout.u_fragment_test_test, LAYOUT_UFRAGMENTTESTTEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id from another module yields 0
    // and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout's root throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_UACTIVITYCHANGEPASSWORD: {
          // The tag must be the exact layout/<name>_0 string. A u_activity_printer root tagged
          // with anything else throws IllegalArgumentException, which names the tag it received.
          if ("layout/u_activity_change_password_0".equals(tag)) {
            return new UActivityChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYPERSONINFO: {
          if ("layout/u_activity_person_info_0".equals(tag)) {
            return new UActivityPersonInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_person_info is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYPRINTSETTING: {
          if ("layout/u_activity_print_setting_0".equals(tag)) {
            return new UActivityPrintSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_print_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYPRINTER: {
          if ("layout/u_activity_printer_0".equals(tag)) {
            return new UActivityPrinterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_printer is invalid. Received: " + tag);
        }
        case  LAYOUT_UACTIVITYSETTINGS: {
          if ("layout/u_activity_settings_0".equals(tag)) {
            return new UActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_UFRAGMENTTESTTEST: {
          if ("layout/u_fragment_test_test_0".equals(tag)) {
            return new UFragmentTestTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for u_fragment_test_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout whose first view is tagged ends at the
      // null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the map returns 0 instead of failing on unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not put below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the base adapters mapper and the com.yx.oldbase
    // mapper, whose widgets this module's bindings use.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    
    result.add(new com.yx.oldbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * The JVM initializes this holder class on first access to sKeys, so the table is built only
   * when a BR name is first requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Keys and names mirror the constants in BR; for example, 3 maps to driverInfo.
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
      sKeys.put(2, "bean");
      sKeys.put(3, "driverInfo");
    }
  }

  /**
   * Each tag string maps to the R.layout id whose root carries it, so
   * getLayoutId("layout/u_activity_settings_0") gives R.layout.u_activity_settings.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/u_activity_change_password_0", com.yx.personal.R.layout.u_activity_change_password);
      sKeys.put("layout/u_activity_person_info_0", com.yx.personal.R.layout.u_activity_person_info);
      sKeys.put("layout/u_activity_print_setting_0", com.yx.personal.R.layout.u_activity_print_setting);
      sKeys.put("layout/u_activity_printer_0", com.yx.personal.R.layout.u_activity_printer);
      sKeys.put("layout/u_activity_settings_0", com.yx.personal.R.layout.u_activity_settings);
      sKeys.put("layout/u_fragment_test_test_0", com.yx.personal.R.layout.u_fragment_test_test);
    }
  }
}
