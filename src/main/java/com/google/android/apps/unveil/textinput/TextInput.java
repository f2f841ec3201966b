package com.google.android.apps.unveil.textinput;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.android.apps.unveil.env.UnveilLogger;
import com.google.logs.client.server.config.LogServer;

import java.util.Collections;

/**
 * The text input: text recognized in a camera picture, whose words the user selects. Its logs go
 * to the log server of the setting {@value #KEY_LOG_SERVER_URL}, by default
 * {@value #DEFAULT_LOG_SERVER_URL}.
 */
public final class TextInput {
  public static final String KEY_LOG_SERVER_URL = "key_log_server_url";
  static final String DEFAULT_LOG_SERVER_URL = "http://localhost:8092";

  static final UnveilLogger logger = new UnveilLogger("TextInput");

  /** The Context in which this TextInput runs. */
  final Context context;

  public TextInput(Context context) {
    this.context = context;
  }

  /** Returns the log server of the setting, which takes the logs posted to its path /log. */
  public final LogServer getLogServer() {
    // Read on every call, so a changed setting applies to the next server returned without a
    // restart.
    String server = PreferenceManager.getDefaultSharedPreferences(context)
        .getString(KEY_LOG_SERVER_URL, DEFAULT_LOG_SERVER_URL);
    // The path is appended to the base from the setting, and every post is sent as UTF-8 plain
    // text.
    return new LogServer(server + "/log",
        Collections.singletonMap("Content-Type", "text/plain; charset=utf-8"));
  }
}
