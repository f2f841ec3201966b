package com.google.android.libraries.material.butterfly.geometry;

/** A point, or a pair of values such as an x and y scale, in floats. */
public final class FloatPoint {
  /**
   * Final fields: FloatPointEvaluator makes a new point rather than changing one.
   */
  private final float x;
  private final float y;

  public FloatPoint(float x, float y) {
    this.x = x;
    this.y = y;
  }

  public float getX() {
    return x;
  }

  public float getY() {
    return y;
  }
}
