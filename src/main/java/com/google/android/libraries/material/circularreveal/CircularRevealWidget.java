package com.google.android.libraries.material.circularreveal;

/**
 * A view that draws only inside the circle of its reveal info.
 */
public interface CircularRevealWidget {

  /**
   * Both layouts here redraw on every call; null draws the view whole.
   */
  void setRevealInfo(h revealInfo);
}
