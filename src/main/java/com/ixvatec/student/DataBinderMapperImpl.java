/*
 * Maps layout ids, layout tags and bindable ids for this module's data binding. Its own layout
 * tables are empty, so both getDataBinder overloads and getLayoutId return null or 0 for any
 * input. Only convertBrIdToString gives real answers, turning ids 0 to 2 into the names that match
 * BR. collectDependencies returns one mapper for each of the other modules and libraries, in a
 * fixed order.
 */
package com.ixvatec.student;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Built with no entries, so get returns SparseIntArray's default of 0 for every id and the
   * localizedLayoutId > 0 branches are never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the layout is not one of this module's, and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before the lookup, so views[0] below is never read from
      // an empty array.
      if(views == null || views.length == 0) {
          return null;
      }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the first view only.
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key unboxes to 0 rather than throwing, because the null check comes first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 16 matches the sixteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.module_download.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_contentprovider.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_control.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_detail.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_guard.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_login.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_main.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_notification.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_permission.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_setting.DataBinderMapperImpl());
    result.add(new com.cyrinia.module_user.DataBinderMapperImpl());
    result.add(new com.cyrinia.reportchart.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Entries mirror the BR constants, so BR ids convert to the same names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Built empty, so every tag lookup misses and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
