package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.R;
import com.cyrinia.module_user.ui.viewmodel.TimeManagerViewModel;

public abstract class ActivityTimeManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llDays;

  @Bindable
  protected TimeManagerViewModel mViewModel;

  protected ActivityTimeManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llDays = llDays;
  }

  public abstract void setViewModel(@Nullable TimeManagerViewModel viewModel);

  @Nullable
  public TimeManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeManagerBinding>inflateInternal(inflater, R.layout.activity_time_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTimeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTimeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTimeManagerBinding>inflateInternal(inflater, R.layout.activity_time_manager, null, false, component);
  }

  public static ActivityTimeManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTimeManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTimeManagerBinding)bind(component, view, R.layout.activity_time_manager);
  }
}
