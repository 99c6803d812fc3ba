/*
 * JS-bridge callback that keeps a reference to its ReportChartFragment and ignores any data the
 * page sends back.
 */
package com.cyrinia.module_reportchart.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class ReportChartFragment$3 implements CallBackFunction {
    final ReportChartFragment fragment;


    ReportChartFragment$3(final ReportChartFragment this$0) {
        this.fragment = this$0;

    }

    @Override
    public void onCallBack(String data) {

    }

}
