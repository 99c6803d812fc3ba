/*
 * Abstract binding for the app_usage_item layout. It exposes an icon ImageView and two TextViews,
 * for detail and time, as final fields, and declares no view-model variable. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.app_usage_item. The overloads without a
 * component pass the default one. bind resolves the concrete AppUsageItemBindingImpl through the
 * module mapper after checking the root view's tag.
 */
package com.cyrinia.module_guard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_guard.R;

public abstract class AppUsageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTime;

  /**
   * The subclass passes the located views in; they are stored so callers can set icon and text
   * directly.
   */
  protected AppUsageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDetail, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDetail = tvDetail;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AppUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters, which a
    // list item view needs to size itself correctly.
    return ViewDataBinding.<AppUsageItemBinding>inflateInternal(inflater, R.layout.app_usage_item, root, attachToRoot, component);
  }

  @NonNull
  public static AppUsageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUsageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppUsageItemBinding>inflateInternal(inflater, R.layout.app_usage_item, null, false, component);
  }

  public static AppUsageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUsageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view's tag against "layout/app_usage_item_0" in the mapper; any
    // other tag throws before this cast.
    return (AppUsageItemBinding)bind(component, view, R.layout.app_usage_item);
  }
}
