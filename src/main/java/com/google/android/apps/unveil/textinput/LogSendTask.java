/*
 * Uploads a list of logs off the main thread. doInBackground builds a LogUploader from the
 * TextInput's application context and log server address and settings, then uploads the whole list
 * as one LogBatch. The upload callback and the uploader refer to each other, because the
 * callback's uploader field is set before upload runs. Success and IOException are both reported
 * only through TextInput's logger, and the task's result is always null.
 */
package com.google.android.apps.unveil.textinput;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.apps.gsa.logging.upload.LogUploader;
import com.google.android.apps.gsa.shared.util.support.UploaderSupport;
import com.google.android.goggles.logging.LogBatch;
import com.google.android.goggles.logging.LogUploadCallback;
import com.google.android.goggles.network.LogServerConnection;
import com.google.logs.client.server.config.LogServer;

import java.io.IOException;
import java.util.ArrayList;

/** Send logs in a separate thread. */
public final class LogSendTask extends AsyncTask {
  /** The TextInput whose context and log server are used. */
  final TextInput textInput;
  /** The logs to send. */
  final ArrayList logs;

  public LogSendTask(TextInput textInput, ArrayList logs) {
    this.textInput = textInput;
    this.logs = logs;
  }

  @Override
  protected final Object doInBackground(Object[] params) {
    return sendLogs();
  }

  /** Sends all logs saved in this LogSendTask. */
  private final Void sendLogs() {
    try {
      Context context = textInput.context;
      LogServer logServer = textInput.getLogServer();
      ArrayList logs = this.logs;
      LogUploadCallback uploadCallback = new LogUploadCallback();
      (uploadCallback.uploader = new LogUploader(context.getApplicationContext(), uploadCallback,
          new LogServerConnection(logServer.address, logServer.settings),
          new UploaderSupport())).upload(new LogBatch(logs));
      TextInput.logger.info("Successfully sent logs.");
    } catch (IOException exception) {
      // String.valueOf turns a null message into "null", which is not empty, so only an empty
      // message takes the shorter branch.
      String errorMessage = String.valueOf(exception.getMessage()).length() != 0
          ? "Exception when sending logs: " + exception.getMessage()
          : new String("Exception when sending logs: ");
      TextInput.logger.error(errorMessage);
    }

    return null;
  }
}
