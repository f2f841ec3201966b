package com.google.android.libraries.material.progress;

/** Hard-coded RIDs for progress defaults */
public final class ProgressResourceIds {
  public static final int material_google_colors;

  static {
    // A fixed resource ID, valid only while the resource table keeps this value.
    material_google_colors = 2131230724;
  }
}
