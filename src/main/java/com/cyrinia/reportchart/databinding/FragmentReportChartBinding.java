package com.cyrinia.reportchart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrinia.reportchart.R;
import com.cyrinia.module_reportchart.ui.viewmodel.ReportChartViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * Binding for fragment_report_chart: one variable, viewModel, and the web view wvReport.
 */
public abstract class FragmentReportChartBinding extends ViewDataBinding {
  /**
   * Written only by the generated subclass through setViewModel.
   */
  @Bindable
  protected ReportChartViewModel mViewModel;

  @NonNull
  public final BridgeWebView wvReport;

  protected FragmentReportChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BridgeWebView wvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wvReport = wvReport;
  }

  /**
   * Implemented by the generated subclass; null is accepted.
   */
  public abstract void setViewModel(@Nullable ReportChartViewModel viewModel);

  /**
   * Null until setViewModel has been called.
   */
  @Nullable
  public ReportChartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow the usual LayoutInflater
    // rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportChartBinding>inflateInternal(inflater, R.layout.fragment_report_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentReportChartBinding>inflateInternal(inflater, R.layout.fragment_report_chart, null, false, component);
  }

  /**
   * Only for a view inflated from fragment_report_chart; any other or missing root tag makes the mapper
   * throw.
   */
  public static FragmentReportChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReportChartBinding)bind(component, view, R.layout.fragment_report_chart);
  }
}
