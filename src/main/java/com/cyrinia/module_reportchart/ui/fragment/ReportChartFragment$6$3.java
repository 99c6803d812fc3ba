/*
 * JS-bridge callback that stores its ReportChartFragment$6 owner and leaves onCallBack empty, so
 * replies are dropped.
 */
package com.cyrinia.module_reportchart.ui.fragment;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class ReportChartFragment$6$3 implements CallBackFunction {
    final ReportChartFragment$6 parent;

    ReportChartFragment$6$3(final ReportChartFragment$6 this$1) {
        this.parent = this$1;

    }

    @Override
    public void onCallBack(String data) {

    }
}
