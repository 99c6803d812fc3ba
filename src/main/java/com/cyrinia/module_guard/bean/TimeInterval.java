package com.cyrinia.module_guard.bean;

/**
 * One time interval of an AppUsage date. No caller reads a member of it.
 */
public class TimeInterval {
}
