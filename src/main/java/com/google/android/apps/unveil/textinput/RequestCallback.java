package com.google.android.apps.unveil.textinput;

import com.google.android.goggles.ResultCallback;

import java.util.List;

/**
 * Callback for a single server response.
 */
final class RequestCallback implements ResultCallback {
  /** The handler that created this callback. */
  final RecognitionRequestHandler owner;
  /** The nonce for the parent {@link RecognitionRequestHandler}. Compared in {@link #isCurrent()}. */
  private final long requestId;

  /** Indicates whether a response has been received. */
  boolean responded;

  /**
   * Creates a new Callback that notifies the listener of |owner| when appropriate.
   *
   * @param owner the handler whose listener is notified when a result is received
   * @param requestId the ID of the request that should lead to this callback
   */
  public RequestCallback(RecognitionRequestHandler owner, long requestId) {
    this.owner = owner;
    this.requestId = requestId;
  }

  /** Returns true if the nonce matches the last nonce provided to the owner. */
  private final boolean isCurrent() {
    // Reads the owner's id through its synchronized getter, so a cancel or a newer start is seen.
    return requestId == owner.getRequestId();
  }

  @Override
  public final void onError() {
    // Marked as answered even when stale, so isResponseReceived reflects any reply.
    responded = true;
    if (isCurrent()) {
      owner.listener.onError();
    }
  }

  @Override
  public final void onResults(List results) {
    responded = true;
    // The inactive check also skips delivery after a cancel.
    if (isCurrent() && !owner.isInactive()) {
      if (results.isEmpty()) {
        owner.listener.onEmpty();
      } else {
        owner.onResponse(results);
      }
    }
  }
}
