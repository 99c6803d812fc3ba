package com.cyrinia.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.databinding.ActivityAppRankListBindingImpl;
import com.cyrinia.module_user.databinding.ActivityApplyForTimeBindingImpl;
import com.cyrinia.module_user.databinding.ActivityMessageBindingImpl;
import com.cyrinia.module_user.databinding.ActivitySchoolTimeManagerBindingImpl;
import com.cyrinia.module_user.databinding.ActivitySettingUserBindingImpl;
import com.cyrinia.module_user.databinding.ActivityTimeManagerBindingImpl;
import com.cyrinia.module_user.databinding.ActivityUserBindingImpl;
import com.cyrinia.module_user.databinding.FragmentUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPRANKLIST = 1;

  private static final int LAYOUT_ACTIVITYAPPLYFORTIME = 2;

  private static final int LAYOUT_ACTIVITYMESSAGE = 3;

  private static final int LAYOUT_ACTIVITYSCHOOLTIMEMANAGER = 4;

  private static final int LAYOUT_ACTIVITYSETTINGUSER = 5;

  private static final int LAYOUT_ACTIVITYTIMEMANAGER = 6;

  private static final int LAYOUT_ACTIVITYUSER = 7;

  private static final int LAYOUT_FRAGMENTUSER = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_rank_list, LAYOUT_ACTIVITYAPPRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_for_time, LAYOUT_ACTIVITYAPPLYFORTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_time_manager, LAYOUT_ACTIVITYSCHOOLTIMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_user, LAYOUT_ACTIVITYSETTINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_manager, LAYOUT_ACTIVITYTIMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPRANKLIST: {
          if ("layout/activity_app_rank_list_0".equals(tag)) {
            return new ActivityAppRankListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYFORTIME: {
          if ("layout/activity_apply_for_time_0".equals(tag)) {
            return new ActivityApplyForTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_for_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLTIMEMANAGER: {
          if ("layout/activity_school_time_manager_0".equals(tag)) {
            return new ActivitySchoolTimeManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_time_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGUSER: {
          if ("layout/activity_setting_user_0".equals(tag)) {
            return new ActivitySettingUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEMANAGER: {
          if ("layout/activity_time_manager_0".equals(tag)) {
            return new ActivityTimeManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSER: {
          if ("layout/fragment_user_0".equals(tag)) {
            return new FragmentUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_app_rank_list_0", R.layout.activity_app_rank_list);
      sKeys.put("layout/activity_apply_for_time_0", R.layout.activity_apply_for_time);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_school_time_manager_0", R.layout.activity_school_time_manager);
      sKeys.put("layout/activity_setting_user_0", R.layout.activity_setting_user);
      sKeys.put("layout/activity_time_manager_0", R.layout.activity_time_manager);
      sKeys.put("layout/activity_user_0", R.layout.activity_user);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
    }
  }
}
