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
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.module_user.R;
import com.cyrinia.module_user.ui.viewmodel.UserViewModel;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvailable;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvRemainingDuration;

  @NonNull
  public final TextView tvUsageTime;

  @NonNull
  public final TextView tvUser;

  @Bindable
  protected UserViewModel mViewModel;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvailable, ImageView ivHead, ImageView ivSetting, RecyclerView rvMenu, TextView tvApplyCount, TextView tvAvailable, TextView tvRemainingDuration, TextView tvUsageTime, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvailable = ivAvailable;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.rvMenu = rvMenu;
    this.tvApplyCount = tvApplyCount;
    this.tvAvailable = tvAvailable;
    this.tvRemainingDuration = tvRemainingDuration;
    this.tvUsageTime = tvUsageTime;
    this.tvUser = tvUser;
  }

  public abstract void setViewModel(@Nullable UserViewModel viewModel);

  @Nullable
  public UserViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
