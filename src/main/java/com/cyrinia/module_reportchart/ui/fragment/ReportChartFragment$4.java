/*
 * JS-bridge callback that holds its ReportChartFragment and does nothing with the string data
 * passed to onCallBack.
 */
package com.cyrinia.module_reportchart.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class ReportChartFragment$4 implements CallBackFunction {
    final ReportChartFragment fragment;

    ReportChartFragment$4(final ReportChartFragment this$0) {
        this.fragment = this$0;

    }

    @Override
    public void onCallBack(String data) {

    }

}
