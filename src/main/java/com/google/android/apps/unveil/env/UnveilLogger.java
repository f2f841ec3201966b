package com.google.android.apps.unveil.env;

import android.util.Log;

/** Writes messages to the Android log under one tag. */
public final class UnveilLogger {
  private final String tag;

  /**
   * Every message this logger writes, at info or error level, carries this tag.
   */
  public UnveilLogger(String tag) {
    this.tag = tag;
  }

  public void info(String message) {
    Log.i(tag, message);
  }

  public void error(String message) {
    Log.e(tag, message);
  }
}
