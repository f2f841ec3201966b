package com.google.android.apps.translate.copydrop.views;

/**
 * Which of the two views is shown on top, as int constants.
 */
final class CopyDropView$ViewOrder {
  public static final int PRIMARY_TOP = 1;
  public static final int SECONDARY_TOP = 2;
  private static final int[] VALUES = {PRIMARY_TOP, SECONDARY_TOP};

  /**
   * Returns a copy, so callers cannot change the shared VALUES array.
   */
  public static int[] values() {
    return (int[]) VALUES.clone();
  }

  protected CopyDropView$ViewOrder() {}
}
