package com.google.android.goggles.recognition;

final class DeliverResultsTask
  implements Runnable
{
  final ImageRecognizer recognizer;

  DeliverResultsTask(ImageRecognizer recognizer)
  {
    this.recognizer = recognizer;
  }

  /**
   * Runs on the handler thread and passes the shared list, not a copy.
   */
  public final void run()
  {
    this.recognizer.callback.onResults(this.recognizer.results);
  }
}
