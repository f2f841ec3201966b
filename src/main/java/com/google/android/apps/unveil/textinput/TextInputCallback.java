package com.google.android.apps.unveil.textinput;

/** Provides access to API callbacks. */
public interface TextInputCallback {
  /** Called when a request returned recognized text. */
  void onSuccess();

  /** Called when a request returned no results. */
  void onEmpty();

  /** Called if an error has occurred. */
  void onError();
}
