/*
 * Abstract binding for the activity_overlay layout, with final references to five views. The
 * inflate overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * inflateInternal with R.layout.activity_overlay. bind wraps a view that is already inflated. The
 * permission module's mapper supplies ActivityOverlayBindingImpl when the root tag is
 * "layout/activity_overlay_0".
 */
package com.cyrinia.module_permission.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_permission.R;

public abstract class ActivityOverlayBinding extends ViewDataBinding {
  /**
   * btExit is typed TextView, not Button, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btExit;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  /**
   * The local field count goes to ViewDataBinding, and each view is assigned once.
   */
  protected ActivityOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btExit, Button btSetting, ImageView ivExplain, TextView tvExplain1,
      TextView tvExplain2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btExit = btExit;
    this.btSetting = btSetting;
    this.ivExplain = ivExplain;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
  }

  /**
   * The layout is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlayBinding>inflateInternal(inflater, R.layout.activity_overlay, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOverlayBinding>inflateInternal(inflater, R.layout.activity_overlay, null, false, component);
  }

  /**
   * Throws through the module's mapper if the view's tag is not this layout's tag.
   */
  @NonNull
  public static ActivityOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOverlayBinding)bind(component, view, R.layout.activity_overlay);
  }
}
