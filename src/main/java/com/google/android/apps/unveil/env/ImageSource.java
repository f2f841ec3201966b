package com.google.android.apps.unveil.env;

import android.graphics.Bitmap;

/** A source of an image: its size and its bitmap. */
public interface ImageSource {
  /**
   * The size in pixels of the image that getBitmap returns.
   */
  Size getSize();

  Bitmap getBitmap();
}
