package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.R;
import com.cyrinia.module_user.ui.viewmodel.AppRankListViewModel;

public abstract class ActivityAppRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected AppRankListViewModel mViewModel;

  protected ActivityAppRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llRank, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llRank = llRank;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(@Nullable AppRankListViewModel viewModel);

  @Nullable
  public AppRankListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRankListBinding>inflateInternal(inflater, R.layout.activity_app_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAppRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppRankListBinding>inflateInternal(inflater, R.layout.activity_app_rank_list, null, false, component);
  }

  public static ActivityAppRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppRankListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAppRankListBinding)bind(component, view, R.layout.activity_app_rank_list);
  }
}
