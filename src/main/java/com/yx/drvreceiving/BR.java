package com.yx.drvreceiving;

/**
 * Variable ids for setVariable; 0 (_all) stands for every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
