/*
 * Data binding mapper for the permission module's five layouts. It turns a layout resource id into
 * a binding object in two steps. First, INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to a local
 * constant from 1 to 5. Then the view's tag is checked against the expected "layout/<name>_0"
 * string before the matching Impl class is built. getLayoutId does the reverse, mapping a tag
 * string to its resource id. convertBrIdToString maps BR ids to property names.
 * collectDependencies hands back the mappers of the libraries and the control module, so their
 * layouts can be resolved too.
 */
package com.cyrinia.module_permission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_permission.databinding.ActivityAccessibilityBindingImpl;
import com.cyrinia.module_permission.databinding.ActivityAutoSettingBindingImpl;
import com.cyrinia.module_permission.databinding.ActivityOverlayBindingImpl;
import com.cyrinia.module_permission.databinding.ActivityPermissionBindingImpl;
import com.cyrinia.module_permission.databinding.ItemPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for an unknown key, and
   * 0 must stay free to mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYACCESSIBILITY = 1;

  private static final int LAYOUT_ACTIVITYAUTOSETTING = 2;

  private static final int LAYOUT_ACTIVITYOVERLAY = 3;

  private static final int LAYOUT_ACTIVITYPERMISSION = 4;

  private static final int LAYOUT_ITEMPERMISSION = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accessibility, LAYOUT_ACTIVITYACCESSIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_setting, LAYOUT_ACTIVITYAUTOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overlay, LAYOUT_ACTIVITYOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_permission, LAYOUT_ITEMPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_overlay gives 3 and goes to the overlay case, while a layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose view has no tag throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCESSIBILITY: {
          // Calling equals on the literal keeps a non-String tag from throwing in the comparison;
          // it simply fails the match. Any mismatch throws IllegalArgumentException that names the
          // tag it received.
          if ("layout/activity_accessibility_0".equals(tag)) {
            return new ActivityAccessibilityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_accessibility is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTOSETTING: {
          if ("layout/activity_auto_setting_0".equals(tag)) {
            return new ActivityAutoSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOVERLAY: {
          if ("layout/activity_overlay_0".equals(tag)) {
            return new ActivityOverlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. None of the five layouts has a case in the switch
      // below, so a tagged multi-view call still ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_permission_0" gives R.layout.item_permission, and any tag not in the
    // map gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are mapped, so any other id, including 2, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_control.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must match, exactly, the tag strings that getDataBinder compares, or getLayoutId
     * and binding will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_accessibility_0", R.layout.activity_accessibility);
      sKeys.put("layout/activity_auto_setting_0", R.layout.activity_auto_setting);
      sKeys.put("layout/activity_overlay_0", R.layout.activity_overlay);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/item_permission_0", R.layout.item_permission);
    }
  }
}
