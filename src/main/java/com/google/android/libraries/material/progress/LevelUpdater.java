/*
 * Copies each spring position into the linear drawable's level and invalidates it, so the fill bar
 * redraws as the level spring moves.
 */
package com.google.android.libraries.material.progress;

import com.google.android.libraries.material.animation.SimpleSpringListener;

/** Simple spring listener that updates the drawable level. */
final class LevelUpdater extends SimpleSpringListener {
  final LinearProgressDrawable drawable;
  LevelUpdater(LinearProgressDrawable drawable) {
    super();
    this.drawable = drawable;
  }
  @Override
  public final void onPositionChanged(double position) {
    this.drawable.level = (float) position;
    this.drawable.invalidateSelf();
  }
}
