/*
 * Constants that data-binding code uses to name a variable or a changed property.
 */
package com.ellafen.vanguardia;

/**
 * Ids of the data binding variables.
 */
public class BR {
  /**
   * Zero means every property changed at once.
   */
  public static final int _all = 0;

  public static final int data = 1;

  public static final int displayOptions = 2;

  public static final int model = 3;

  public static final int overlaySpace = 4;

  public static final int smallMode = 5;

  public static final int toolbar = 6;
}
