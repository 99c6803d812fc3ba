package com.cyrinia.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrinia.module_user.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btApplyResult;

  @NonNull
  public final TextView btApplySystem;

  @NonNull
  public final TextView btMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mCsNum;

  @NonNull
  public final ImageView mImgDelete;

  @NonNull
  public final LinearLayout mLinDataNull;

  @NonNull
  public final RecyclerView mReMessageSystem;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final RecyclerView rvApplyResult;

  @NonNull
  public final RecyclerView rvMessage;

  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btApplyResult, TextView btApplySystem, TextView btMessage, ImageView ivBack, ConstraintLayout mCsNum, ImageView mImgDelete, LinearLayout mLinDataNull, RecyclerView mReMessageSystem, TextView mTvNum, RecyclerView rvApplyResult, RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApplyResult = btApplyResult;
    this.btApplySystem = btApplySystem;
    this.btMessage = btMessage;
    this.ivBack = ivBack;
    this.mCsNum = mCsNum;
    this.mImgDelete = mImgDelete;
    this.mLinDataNull = mLinDataNull;
    this.mReMessageSystem = mReMessageSystem;
    this.mTvNum = mTvNum;
    this.rvApplyResult = rvApplyResult;
    this.rvMessage = rvMessage;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
