package com.example.module_download;

/**
 * Binding variable ids. _all at 0 stands for every variable at once.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  /**
   * Differs from viewModel only by case, so it gets its own id.
   */
  public static final int viewmodel = 2;
}
