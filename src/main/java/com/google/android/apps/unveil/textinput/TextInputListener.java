package com.google.android.apps.unveil.textinput;

import android.graphics.Rect;

/** Listener for changes of the text input state. */
public interface TextInputListener {
  /** Called when this text input state changes within the given bounds. */
  void onStateChangedInRect(TextInputState newState, Rect bounds);

  /** Called when this text input state changes. */
  void onStateChanged(TextInputState newState);

  /** Indicates that the text input state has been reset. */
  public void onCleared();
}
