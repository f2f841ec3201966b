package com.google.android.libraries.material.progress;

/**
 * Size metrics of a ring, in pixels.
 */
final class RingMetrics {

  int size;
  int strokeWidth;
  int padding;

  RingMetrics(int size, int strokeWidth, int padding) {
    this.size = size;
    this.strokeWidth = strokeWidth;
    this.padding = padding;
  }
  RingMetrics(RingMetrics other) {
    this.size = other.size;
    this.strokeWidth = other.strokeWidth;
    this.padding = other.padding;
  }

  /** Gets the diameter of the available space in pixels. */
  final int getAvailableSize() {
    // With size 48, stroke 4 and padding 2 this is 48 - 12 = 36; it goes negative when padding
    // exceeds half the size.
    return size - getTotalPadding();
  }

  /** Gets the stroke width and padding in pixels. */
  final int getTotalPadding() {
    // Padding applies on both sides of the diameter, hence doubled; e.g. stroke 4 and padding 2
    // give 12.
    return (strokeWidth + padding) << 1;
  }
}
