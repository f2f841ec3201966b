/*
 * Listener that ends a recognition session on its first terminal event. A mode 1 response marks it
 * finished and cancels the session held in the listener field. A mode 2 response or a fatal error
 * does the same through onFatalError. The AtomicBoolean makes this happen at most once, and any
 * response after that is ignored.
 */
package com.google.android.goggles.recognition;

import com.google.android.apps.gsa.network.RecognitionListener;
import com.google.android.apps.gsa.network.session.RecognitionSession;
import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.j.e.proto.StatusReport;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RecognitionCallback
  implements RecognitionListener
{
  private final AtomicBoolean finished = new AtomicBoolean(false);
  /**
   * Assigned by the owner after construction. While it is null, events still set finished but
   * cancel nothing.
   */
  public RecognitionSession listener;

  @Override
  public final void onRecoverableError(NetworkRecognizeException exception)
  {
    if (this.finished.get());
  }

  @Override
  public final void onResponse(StatusReport status)
  {
    if (!this.finished.get())
    {
      switch (status.mode)
      {
      default:
        break;
      case 1:
        // finished is set before cancel, so any callbacks the cancel triggers see it and return.
        this.finished.set(true);
        if (this.listener != null)
          this.listener.cancel();
        break;
      case 2:
        onFatalError(new NetworkRecognizeException.ServerRecognizeException(status.count));
      }
    }
  }

  @Override
  public final void onFatalError(NetworkRecognizeException exception)
  {
    // getAndSet ensures only the first terminal event cancels the session.
    if ((!this.finished.getAndSet(true)) && (this.listener != null))
      this.listener.cancel();
  }
}
