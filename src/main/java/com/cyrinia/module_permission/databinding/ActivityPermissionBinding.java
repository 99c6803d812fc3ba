/*
 * Abstract binding for the activity_permission layout. It exposes the guard button and the
 * permission RecyclerView, and holds a PermissionViewModel. setViewModel is left to the concrete
 * ActivityPermissionBindingImpl, while getViewModel reads the protected field. The inflate and
 * bind overloads follow the same pattern as the other bindings: the no-component versions supply
 * DataBindingUtil.getDefaultComponent(), and every path uses R.layout.activity_permission.
 */
package com.cyrinia.module_permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.module_permission.R;
import com.cyrinia.module_permission.ui.viewmodel.PermissionViewModel;

public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStartGuard;

  @NonNull
  public final RecyclerView rvPermissionList;

  @Bindable
  protected PermissionViewModel mViewModel;

  protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStartGuard, RecyclerView rvPermissionList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartGuard = btnStartGuard;
    this.rvPermissionList = rvPermissionList;
  }

  /**
   * The subclass must store the model in mViewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@Nullable PermissionViewModel viewModel);

  @Nullable
  public PermissionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, root, attachToRoot, component);
  }

  /**
   * Uses a null root, so the caller must attach the returned view before it is shown.
   */
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, component);
  }

  /**
   * The view must carry the tag "layout/activity_permission_0", or the mapper throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPermissionBinding)bind(component, view, R.layout.activity_permission);
  }
}
