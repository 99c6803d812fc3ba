/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * layout id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root
 * view's tag is then checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId does the reverse, tag to layout id, and convertBrIdToString turns
 * a variable id into its name. collectDependencies lists the library mappers the runtime must also
 * consult.
 */
package com.cyrinia.module_guard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_guard.databinding.ActivityAppUseDetailBindingImpl;
import com.cyrinia.module_guard.databinding.ActivityTodayUsageDetailBindingImpl;
import com.cyrinia.module_guard.databinding.AppUsageItemBindingImpl;
import com.cyrinia.module_guard.databinding.FragmentGuardBindingImpl;
import com.cyrinia.module_guard.databinding.TimeIntervalItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPUSEDETAIL = 1;

  private static final int LAYOUT_ACTIVITYTODAYUSAGEDETAIL = 2;

  private static final int LAYOUT_APPUSAGEITEM = 3;

  private static final int LAYOUT_FRAGMENTGUARD = 4;

  private static final int LAYOUT_TIMEINTERVALITEM = 5;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_use_detail, LAYOUT_ACTIVITYAPPUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_usage_detail, LAYOUT_ACTIVITYTODAYUSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_usage_item, LAYOUT_APPUSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard, LAYOUT_FRAGMENTGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_interval_item, LAYOUT_TIMEINTERVALITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id yields 0 and falls through to return null, meaning this mapper cannot
    // bind it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm the view was inflated from the expected layout, so an
      // untagged root is rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPUSEDETAIL: {
          // Only this exact tag is accepted. Any other tag throws IllegalArgumentException instead
          // of building the binding over a mismatched view hierarchy.
          if ("layout/activity_app_use_detail_0".equals(tag)) {
            return new ActivityAppUseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_use_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYUSAGEDETAIL: {
          if ("layout/activity_today_usage_detail_0".equals(tag)) {
            return new ActivityTodayUsageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_usage_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APPUSAGEITEM: {
          if ("layout/app_usage_item_0".equals(tag)) {
            return new AppUsageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_usage_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARD: {
          if ("layout/fragment_guard_0".equals(tag)) {
            return new FragmentGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEINTERVALITEM: {
          if ("layout/time_interval_item_0".equals(tag)) {
            return new TimeIntervalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_interval_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For the multi-root overload, a null or empty array returns null. Even a known layout with a
    // tagged first view ends in null, because no layout here is bound from several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag returns 0, the same "not found" value used by the layout-code table.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 are in the table, so any other id, including BR.viewmodel (2), returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the table is filled only when sKeys is first accessed, because a nested class is
   * initialised on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The keys are exactly the tags accepted in getDataBinder, so tag-to-layout and layout-to-tag
   * lookups agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_app_use_detail_0", com.cyrinia.module_guard.R.layout.activity_app_use_detail);
      sKeys.put("layout/activity_today_usage_detail_0", com.cyrinia.module_guard.R.layout.activity_today_usage_detail);
      sKeys.put("layout/app_usage_item_0", com.cyrinia.module_guard.R.layout.app_usage_item);
      sKeys.put("layout/fragment_guard_0", com.cyrinia.module_guard.R.layout.fragment_guard);
      sKeys.put("layout/time_interval_item_0", com.cyrinia.module_guard.R.layout.time_interval_item);
    }
  }
}
