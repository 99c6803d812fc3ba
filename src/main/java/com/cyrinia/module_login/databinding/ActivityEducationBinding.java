package com.cyrinia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_login.R;
import com.cyrinia.module_login.viewmodel.EducationViewModel;

public abstract class ActivityEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btNext;

  @NonNull
  public final EditText etEducationId;

  @NonNull
  public final EditText etEducationName;

  @NonNull
  public final ImageView ivBack;

  @Bindable
  protected EducationViewModel mViewModel;

  protected ActivityEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btNext, EditText etEducationId, EditText etEducationName, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etEducationId = etEducationId;
    this.etEducationName = etEducationName;
    this.ivBack = ivBack;
  }

  public abstract void setViewModel(@Nullable EducationViewModel viewModel);

  @Nullable
  public EducationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationBinding>inflateInternal(inflater, R.layout.activity_education, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEducationBinding>inflateInternal(inflater, R.layout.activity_education, null, false, component);
  }

  public static ActivityEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEducationBinding)bind(component, view, R.layout.activity_education);
  }
}
