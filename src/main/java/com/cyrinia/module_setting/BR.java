package com.cyrinia.module_setting;

/**
 * Binding variable ids. 0 (_all) stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
