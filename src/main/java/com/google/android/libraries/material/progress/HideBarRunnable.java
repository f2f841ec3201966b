package com.google.android.libraries.material.progress;

import android.view.View;

/** Runnable which hides its view if it is visible. */
final class HideBarRunnable implements Runnable {
  final MaterialProgressBar bar;
  HideBarRunnable(MaterialProgressBar bar) {
    this.bar = bar;
  }
  @Override
  public final void run() {
    // Touches only a visible bar, so a bar set to GONE stays GONE.
    if (bar.getVisibility() == View.VISIBLE) {
      bar.setVisibility(View.INVISIBLE);
    }
  }
}
