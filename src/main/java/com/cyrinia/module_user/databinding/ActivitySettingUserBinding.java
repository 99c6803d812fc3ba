package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.R;
import com.cyrinia.module_user.ui.viewmodel.SettingViewModel;

public abstract class ActivitySettingUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImgBack;

  @NonNull
  public final RelativeLayout mReAbout;

  @NonNull
  public final RelativeLayout mReAppdownload;

  @NonNull
  public final RelativeLayout mReCheckupdate;

  @NonNull
  public final TextView mTvVersonname;

  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgBack, RelativeLayout mReAbout, RelativeLayout mReAppdownload, RelativeLayout mReCheckupdate, TextView mTvVersonname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgBack = mImgBack;
    this.mReAbout = mReAbout;
    this.mReAppdownload = mReAppdownload;
    this.mReCheckupdate = mReCheckupdate;
    this.mTvVersonname = mTvVersonname;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingUserBinding>inflateInternal(inflater, R.layout.activity_setting_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingUserBinding>inflateInternal(inflater, R.layout.activity_setting_user, null, false, component);
  }

  public static ActivitySettingUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingUserBinding)bind(component, view, R.layout.activity_setting_user);
  }
}
