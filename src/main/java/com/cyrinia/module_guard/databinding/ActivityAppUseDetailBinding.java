/*
 * Abstract binding for the activity_app_use_detail layout. It exposes the back icon, the app name
 * text and a BridgeWebView as final view fields, and declares no view-model variable. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). bind goes through the
 * base bind, which resolves the concrete class through the module mapper by checking the root
 * view's tag.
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
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class ActivityAppUseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final BridgeWebView wvAppUsage;

  /**
   * The views arrive already located by the subclass; this class only stores them so callers can
   * reach them without findViewById.
   */
  protected ActivityAppUseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvAppName, BridgeWebView wvAppUsage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAppName = tvAppName;
    this.wvAppUsage = wvAppUsage;
  }

  @NonNull
  public static ActivityAppUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout parameters but the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAppUseDetailBinding>inflateInternal(inflater, R.layout.activity_app_use_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAppUseDetailBinding>inflateInternal(inflater, R.layout.activity_app_use_detail, null, false, component);
  }

  public static ActivityAppUseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppUseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper having matched this layout's tag; a view with a different tag
    // fails in the mapper before reaching the cast.
    return (ActivityAppUseDetailBinding)bind(component, view, R.layout.activity_app_use_detail);
  }
}
