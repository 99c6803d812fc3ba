package com.cyrinia.module_guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_guard.R;

/**
 * Binding for time_interval_item. No code looks up a view of it or binds a variable, so it
 * exposes only the root.
 */
public abstract class TimeIntervalItemBinding extends ViewDataBinding {
  protected TimeIntervalItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimeIntervalItemBinding>inflateInternal(inflater, R.layout.time_interval_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeIntervalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimeIntervalItemBinding>inflateInternal(inflater, R.layout.time_interval_item, null, false, component);
  }

  public static TimeIntervalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeIntervalItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeIntervalItemBinding)bind(component, view, R.layout.time_interval_item);
  }
}
