package com.google.android.libraries.material.progress;

import com.google.android.libraries.material.animation.SimpleSpringListener;

/**
 * Handles position changes of a spring animation by setting the progress directly on the drawable.
 */
final class ProgressValueListener extends SimpleSpringListener {

  final ProgressDrawable drawable;

  ProgressValueListener(ProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onPositionChanged(double newValue) {
    // The spring drives the drawable's progress directly, so every position change must redraw
    // with the new value.
    drawable.progress = (float) newValue;
    drawable.invalidateSelf();
  }
}
