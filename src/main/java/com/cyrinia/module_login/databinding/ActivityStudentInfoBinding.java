/*
 * Declares the binding for the student info layout. It exposes the bar ConstraintLayout, the back
 * and head ImageViews and the title TextView as final fields, and holds no view model. Its static
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_student_info. Overloads without a component argument first fill in
 * DataBindingUtil's default component.
 */
package com.cyrinia.module_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_login.R;

public abstract class ActivityStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views the subclass has already found in the inflated layout, so each field is fixed
   * once built; _localFieldCount goes to the base class unchanged.
   */
  protected ActivityStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBar, ImageView ivBack, ImageView ivHead, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBar = clBar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so the three-argument form and the four-argument
    // form inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, matching LayoutInflater's own
    // contract.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, null, false, component);
  }

  public static ActivityStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_student_info, because the base bind
    // resolves the binding type from that layout id.
    return (ActivityStudentInfoBinding)bind(component, view, R.layout.activity_student_info);
  }
}
