/*
 * Abstract binding for the fragment_guard layout. It holds a BridgeWebView named wvStudent and a
 * bindable GuardViewModel. The inflate overloads all reduce to ViewDataBinding.inflateInternal
 * with R.layout.fragment_guard, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view model is assigned only through the abstract
 * setViewModel that the concrete subclass supplies, and is read back with getViewModel.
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
import com.cyrinia.module_guard.ui.viewmodel.GuardViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public abstract class FragmentGuardBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setViewModel can assign it; it is null until a view model is set.
   */
  @Bindable
  protected GuardViewModel mViewModel;

  @NonNull
  public final BridgeWebView wvStudent;

  protected FragmentGuardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView wvStudent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvStudent = wvStudent;
  }

  /**
   * Implemented by the concrete binding; setVariable with BR.viewModel is expected to route here.
   */
  public abstract void setViewModel(@Nullable GuardViewModel viewModel);

  @Nullable
  public GuardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters for the
    // fragment's view.
    return ViewDataBinding.<FragmentGuardBinding>inflateInternal(inflater, R.layout.fragment_guard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentGuardBinding>inflateInternal(inflater, R.layout.fragment_guard, null, false, component);
  }

  public static FragmentGuardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuardBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper builds FragmentGuardBindingImpl only for the tag "layout/fragment_guard_0"; other
    // tags throw before this cast.
    return (FragmentGuardBinding)bind(component, view, R.layout.fragment_guard);
  }
}
