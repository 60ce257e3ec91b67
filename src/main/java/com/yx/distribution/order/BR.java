/*
 * Integer ids naming binding variables; DataBinderMapperImpl maps ids back to names.
 */
package com.yx.distribution.order;

public class BR {
  public static final int _all = 0;

  public static final int bean = 2;

  public static final int vm = 1;

  public static final int driverInfo = 3;
}
