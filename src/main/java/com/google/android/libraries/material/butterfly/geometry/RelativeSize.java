package com.google.android.libraries.material.butterfly.geometry;

/** A width and height as fractions of the width and height of a containing view. */
public final class RelativeSize {
  /**
   * Example: 0.5 and 1 mean half the container's width and its full height.
   */
  public final float width;
  public final float height;

  public RelativeSize(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
