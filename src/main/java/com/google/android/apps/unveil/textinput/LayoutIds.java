/*
 * Republishes two layout resource ids from R as public constants under their resource names.
 */
package com.google.android.apps.unveil.textinput;

public final class LayoutIds {
  public static final int text_input_layout = R.layout.text_input_layout;
  public static final int tracking_test = R.layout.tracking_test;
}
