package com.google.android.goggles.recognition;

import com.google.android.apps.gsa.network.session.RecognitionSession;

import java.util.List;

final class DeliverResultsTask
  implements Runnable
{
  final ImageRecognizer recognizer;
  final RecognitionSession session;
  final List results;

  DeliverResultsTask(ImageRecognizer recognizer, RecognitionSession session, List results)
  {
    this.recognizer = recognizer;
    this.session = session;
    this.results = results;
  }

  /**
   * Runs on the handler thread and passes the copy taken at the final response, unless the
   * session was cancelled or replaced in the meantime.
   */
  public final void run()
  {
    if ((this.recognizer.session == this.session) && !this.recognizer.cancelled.get())
      this.recognizer.callback.onResults(this.results);
  }
}
