/*
 * Integer ids of bindable variables, keys for setVariable and name lookup.
 */
package com.cyrinia.module_guard;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewmodel = 2;
}
