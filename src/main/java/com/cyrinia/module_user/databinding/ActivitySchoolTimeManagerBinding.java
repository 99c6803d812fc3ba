package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.R;
import com.cyrinia.module_user.ui.viewmodel.SchoolTimeManagerViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivitySchoolTimeManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BridgeWebView wvTimeManager;

  @Bindable
  protected SchoolTimeManagerViewModel mViewModel;

  protected ActivitySchoolTimeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle, BridgeWebView wvTimeManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.wvTimeManager = wvTimeManager;
  }

  public abstract void setViewModel(@Nullable SchoolTimeManagerViewModel viewModel);

  @Nullable
  public SchoolTimeManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySchoolTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolTimeManagerBinding>inflateInternal(inflater, R.layout.activity_school_time_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySchoolTimeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySchoolTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolTimeManagerBinding>inflateInternal(inflater, R.layout.activity_school_time_manager, null, false, component);
  }

  public static ActivitySchoolTimeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolTimeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolTimeManagerBinding)bind(component, view, R.layout.activity_school_time_manager);
  }
}
