package com.google.android.libraries.material.progress;

/** A drawable that animates out when hidden. */
public interface HideableDrawable {

  /** Hides with the hide animation, then runs endCallback, if any. */
  void hide(Runnable endCallback);

  /** Hides at once, without animating. */
  void hideImmediately();
}
