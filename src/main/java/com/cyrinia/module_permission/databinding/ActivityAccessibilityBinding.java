/*
 * Abstract binding for the activity_accessibility layout. It holds final references to eight
 * views: a button, two tip containers, an image and four text views. The static inflate overloads
 * that take no component pass on DataBindingUtil.getDefaultComponent(), and all inflation goes
 * through inflateInternal with this layout's id. bind wraps a view that is already inflated. The
 * concrete ActivityAccessibilityBindingImpl is built by the permission module's mapper once the
 * root tag matches "layout/activity_accessibility_0".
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

public abstract class ActivityAccessibilityBinding extends ViewDataBinding {
  @NonNull
  public final Button btSetting;

  @NonNull
  public final ConstraintLayout clTips1;

  @NonNull
  public final ConstraintLayout clTips2;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * _localFieldCount goes to ViewDataBinding. The view fields are assigned once here and, being
   * final, cannot be replaced later.
   */
  protected ActivityAccessibilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSetting, ConstraintLayout clTips1, ConstraintLayout clTips2, ImageView ivExplain,
      TextView tvExplain1, TextView tvExplain2, TextView tvTips1, TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSetting = btSetting;
    this.clTips1 = clTips1;
    this.clTips2 = clTips2;
    this.ivExplain = ivExplain;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  /**
   * As with LayoutInflater, the layout is added to root only when attachToRoot is true; a non-null
   * root with false still supplies layout params.
   */
  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessibilityBinding>inflateInternal(inflater, R.layout.activity_accessibility, root, attachToRoot, component);
  }

  /**
   * Inflates with a null root and attachToRoot false, so the caller has to attach the returned
   * root view.
   */
  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccessibilityBinding>inflateInternal(inflater, R.layout.activity_accessibility, null, false, component);
  }

  /**
   * The view must carry this layout's tag; otherwise the module's mapper throws
   * IllegalArgumentException.
   */
  @NonNull
  public static ActivityAccessibilityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper returns ActivityAccessibilityBindingImpl for this layout
    // id.
    return (ActivityAccessibilityBinding)bind(component, view, R.layout.activity_accessibility);
  }
}
