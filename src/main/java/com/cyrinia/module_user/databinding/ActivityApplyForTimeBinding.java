package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.module_user.R;

public abstract class ActivityApplyForTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clTimeSelect;

  @NonNull
  public final ConstraintLayout clTypeSelect;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeSelect;

  protected ActivityApplyForTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, ConstraintLayout clBack, ConstraintLayout clTimeSelect, ConstraintLayout clTypeSelect, EditText etReason, ImageView ivBack, TextView tvReason, TextView tvTime, TextView tvTimeSelect, TextView tvTitle, TextView tvType, TextView tvTypeSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.clBack = clBack;
    this.clTimeSelect = clTimeSelect;
    this.clTypeSelect = clTypeSelect;
    this.etReason = etReason;
    this.ivBack = ivBack;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTimeSelect = tvTimeSelect;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeSelect = tvTypeSelect;
  }

  @NonNull
  public static ActivityApplyForTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForTimeBinding>inflateInternal(inflater, R.layout.activity_apply_for_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityApplyForTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForTimeBinding>inflateInternal(inflater, R.layout.activity_apply_for_time, null, false, component);
  }

  public static ActivityApplyForTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyForTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyForTimeBinding)bind(component, view, R.layout.activity_apply_for_time);
  }
}
