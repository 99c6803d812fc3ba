/*
 * Integer ids for bindable property names used by the permission module's bindings.
 */
package com.cyrinia.module_permission;

public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;

  public static final int viewmodel = 2;
}
