/*
 * Abstract binding for the activity_today_usage_detail layout. It holds one BridgeWebView and a
 * bindable TodayUsageDetailViewModel. The inflate overloads all reduce to
 * ViewDataBinding.inflateInternal with this layout id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view model is written only through the abstract
 * setViewModel, which ActivityTodayUsageDetailBindingImpl implements, and is read back through
 * getViewModel.
 */
package com.cyrinia.module_guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_guard.R;
import com.cyrinia.module_guard.ui.viewmodel.TodayUsageDetailViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityTodayUsageDetailBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can assign it; it stays null until a view model is
   * set.
   */
  @Bindable
  protected TodayUsageDetailViewModel mViewModel;

  @NonNull
  public final BridgeWebView wvMobileUsage;

  protected ActivityTodayUsageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BridgeWebView wvMobileUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvMobileUsage = wvMobileUsage;
  }

  /**
   * Reached directly or through setVariable with BR.viewModel; passing null clears the reference.
   */
  public abstract void setViewModel(@Nullable TodayUsageDetailViewModel viewModel);

  @Nullable
  public TodayUsageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTodayUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTodayUsageDetailBinding>inflateInternal(inflater, R.layout.activity_today_usage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTodayUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTodayUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityTodayUsageDetailBinding>inflateInternal(inflater, R.layout.activity_today_usage_detail, null, false, component);
  }

  public static ActivityTodayUsageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayUsageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view's tag up in the module mapper; a wrong tag throws there instead
    // of returning a mismatched binding.
    return (ActivityTodayUsageDetailBinding)bind(component, view, R.layout.activity_today_usage_detail);
  }
}
