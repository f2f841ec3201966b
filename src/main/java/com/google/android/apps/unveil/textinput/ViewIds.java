/*
 * Republishes view ids from R as public int constants under their resource names, split into two
 * groups by a blank line.
 */
package com.google.android.apps.unveil.textinput;

public final class ViewIds {
  public static final int bounding_box_view = R.id.bounding_box_view;
  public static final int camera_manager = R.id.camera_manager;
  public static final int smudge_view = R.id.smudge_view;
  public static final int zoomable_container = R.id.zoomable_container;

  /**
   * The second group names the camera preview, overlay, bitmap, debug and tracking views.
   */
  public static final int camera_preview = R.id.camera_preview;
  public static final int camera_wrapper_layout = R.id.camera_wrapper_layout;
  public static final int gl_camera_preview_overlay = R.id.gl_camera_preview_overlay;
  public static final int gl_overlay = R.id.gl_overlay;
  public static final int image_view_bitmap = R.id.image_view_bitmap;
  public static final int nonstop_debug_view = R.id.nonstop_debug_view;
  public static final int tracking_view = R.id.tracking_view;
}
