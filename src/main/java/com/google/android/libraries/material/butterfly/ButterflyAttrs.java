/*
 * Styleable attribute array for ButterflyView and the index of its scale-type entry.
 */
package com.google.android.libraries.material.butterfly;

/** Styleable attributes of ButterflyView. */
public final class ButterflyAttrs {

  public static final int[] ButterflyView = {
      0x7f0100b8
  };
  public static final int ButterflyView_butterflyScaleType = 0;
}
