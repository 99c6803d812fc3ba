package com.cyrinia.library_base.bean.reportchart;

/**
 * 应用使用时长，与首页的同名数据相同
 */
public class AppUsageData extends com.cyrinia.library_base.bean.guard.AppUsageData {
}
