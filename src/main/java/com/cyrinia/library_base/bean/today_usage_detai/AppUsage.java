package com.cyrinia.library_base.bean.today_usage_detai;

/**
 * One app's usage within a UsageDetailByHour interval.
 */
public class AppUsage {
}
