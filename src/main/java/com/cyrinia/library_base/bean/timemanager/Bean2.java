package com.cyrinia.library_base.bean.timemanager;

/**
 * One entry of a day list in Bean1.
 */
public class Bean2 {
}
