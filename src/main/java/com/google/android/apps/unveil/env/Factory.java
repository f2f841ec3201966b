package com.google.android.apps.unveil.env;

/** Makes a new object on each call. */
public interface Factory {
  /**
   * Returns an object never handed out by an earlier call.
   */
  Object create();
}
