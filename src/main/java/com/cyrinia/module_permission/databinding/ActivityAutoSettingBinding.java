/*
 * Abstract binding for the activity_auto_setting layout. It holds final references to six views: a
 * button, an explanation container, an image and three text views. The inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and then call inflateInternal with
 * R.layout.activity_auto_setting. bind attaches to an existing view. The concrete
 * ActivityAutoSettingBindingImpl comes from the permission module's mapper, which requires the
 * root tag "layout/activity_auto_setting_0".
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_permission.R;

public abstract class ActivityAutoSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetting;

  @NonNull
  public final ConstraintLayout clExplain;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvTips1;

  /**
   * Each view reference is stored once, and the local field count is passed on to ViewDataBinding.
   */
  protected ActivityAutoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetting, ConstraintLayout clExplain, ImageView ivExplain, TextView tvExplain1,
      TextView tvExplain2, TextView tvTips1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.clExplain = clExplain;
    this.ivExplain = ivExplain;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvTips1 = tvTips1;
  }

  /**
   * The root and attachToRoot arguments follow LayoutInflater rules: the view is added to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAutoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoSettingBinding>inflateInternal(inflater, R.layout.activity_auto_setting, root, attachToRoot, component);
  }

  /**
   * Uses a null root, so the returned binding's root view is not attached to any parent.
   */
  @NonNull
  public static ActivityAutoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoSettingBinding>inflateInternal(inflater, R.layout.activity_auto_setting, null, false, component);
  }

  /**
   * A view without the expected tag makes the mapper throw, so pass only a view inflated from
   * activity_auto_setting.
   */
  @NonNull
  public static ActivityAutoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAutoSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid because the mapper's LAYOUT_ACTIVITYAUTOSETTING case builds
    // ActivityAutoSettingBindingImpl.
    return (ActivityAutoSettingBinding)bind(component, view, R.layout.activity_auto_setting);
  }
}
