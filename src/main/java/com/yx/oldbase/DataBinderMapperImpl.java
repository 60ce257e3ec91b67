/*
 * Maps this module's three layouts to their binding classes for the data binding runtime.
 * getDataBinder turns a layout resource id into a small local constant, checks the root view's tag
 * and constructs the matching binding. getLayoutId does the reverse lookup from tag to resource
 * id, and convertBrIdToString names variable ids. Layouts it does not know yield null or 0, which
 * leaves them to other mappers, including those from collectDependencies.
 */
package com.yx.oldbase;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yx.oldbase.databinding.DownloadProgressDialogBindingImpl;
import com.yx.oldbase.databinding.OActivityIconPreviewBindingImpl;
import com.yx.oldbase.databinding.ODialogConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout ids and root tags to binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_DOWNLOADPROGRESSDIALOG = 1;

  private static final int LAYOUT_OACTIVITYICONPREVIEW = 2;

  private static final int LAYOUT_ODIALOGCONFIRM = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.oldbase.R.layout.download_progress_dialog, LAYOUT_DOWNLOADPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.oldbase.R.layout.o_activity_icon_preview, LAYOUT_OACTIVITYICONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.yx.oldbase.R.layout.o_dialog_confirm, LAYOUT_ODIALOGCONFIRM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id from another module is not in the table, so get returns 0 and the
    // method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag was not inflated as a binding layout; this is treated as an error,
      // not as an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DOWNLOADPROGRESSDIALOG: {
          // Only the tag with the _0 suffix is accepted; any other tag for this layout throws.
          if ("layout/download_progress_dialog_0".equals(tag)) {
            return new DownloadProgressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for download_progress_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_OACTIVITYICONPREVIEW: {
          if ("layout/o_activity_icon_preview_0".equals(tag)) {
            return new OActivityIconPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_activity_icon_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ODIALOGCONFIRM: {
          if ("layout/o_dialog_confirm_0".equals(tag)) {
            return new ODialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for o_dialog_confirm is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts binds from several root views, so both branches return null.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the layout-id table: a tag such as layout/o_dialog_confirm_0 gives that layout's
    // resource id, while unknown tags and null give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give _all and vm; any other id gives null from the SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is chained so that its ids are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each nested holder's table is built on its first lookup, because a nested class is initialized
   * on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/download_progress_dialog_0", com.yx.oldbase.R.layout.download_progress_dialog);
      sKeys.put("layout/o_activity_icon_preview_0", com.yx.oldbase.R.layout.o_activity_icon_preview);
      sKeys.put("layout/o_dialog_confirm_0", com.yx.oldbase.R.layout.o_dialog_confirm);
    }
  }
}
