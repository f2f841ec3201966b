package com.google.android.libraries.material.progress;

/**
 * Next rotation cycle operations. Reset the sweep cycle, update the position and move the color
 * animation on to the next pair of colors.
 */
final class RingRotationRunnable implements Runnable {
  final RingDrawable ring;

  RingRotationRunnable(RingDrawable ring) {
    this.ring = ring;
  }

  @Override
  public void run() {
    ring.resetSweep();
    ring.rotationOffset = 0f;
    // Each cycle advances the start angle by 216 degrees, wrapping at 360, so 300 becomes 156.
    ring.rotation = (ring.rotation + 216f) % 360f;

    // Fix up the current and next color index.
    ring.colorIndex = ring.nextColorIndex();
    // The color animator then blends from this color to the following one in the list.
    ring.color = ring.colors[ring.colorIndex];
    ring.colorAnimator.setIntValues(
        ring.colors[ring.colorIndex], ring.colors[ring.nextColorIndex()]);
  }
}
