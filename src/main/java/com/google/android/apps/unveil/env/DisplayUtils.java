package com.google.android.apps.unveil.env;

import android.content.Context;

/** Conversions between display units. */
public final class DisplayUtils {
  private DisplayUtils() {}

  /** The number of pixels, rounded, that the density-independent length takes on the display. */
  public static int dipToPixels(float dip, Context context) {
    // For example, 10 dip at density 1.5 gives 15 pixels, and 10 dip at density 1.25 gives 12.5,
    // rounded to 13.
    return Math.round(dip * context.getResources().getDisplayMetrics().density);
  }
}
