package com.google.android.apps.unveil.env;

/** Plain geometry. */
public final class MathUtils {
  private MathUtils() {}

  /** The Euclidean distance between the points (x1, y1) and (x2, y2). */
  public static float distance(float x1, float y1, float x2, float y2) {
    float dx = x2 - x1;
    float dy = y2 - y1;
    // For example, (0, 0) to (3, 4) gives 5.
    return (float) Math.sqrt(dx * dx + dy * dy);
  }
}
