package com.cyrinia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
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

import com.cyrinia.module_login.R;
import com.cyrinia.module_login.viewmodel.CaptureActivityViewModel;

public abstract class ActivityCaptureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final View captureCropView;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvScanResult;

  @Bindable
  protected CaptureActivityViewModel mViewModel;

  protected ActivityCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout captureContainer, View captureCropView, SurfaceView capturePreview, ImageView ivLoading, ImageView ivSuccess, TextView tvScanResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.capturePreview = capturePreview;
    this.ivLoading = ivLoading;
    this.ivSuccess = ivSuccess;
    this.tvScanResult = tvScanResult;
  }

  public abstract void setViewModel(@Nullable CaptureActivityViewModel viewModel);

  @Nullable
  public CaptureActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCaptureBinding>inflateInternal(inflater, R.layout.activity_capture, null, false, component);
  }

  public static ActivityCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCaptureBinding)bind(component, view, R.layout.activity_capture);
  }
}
