package com.google.android.apps.unveil.textinput;

import android.graphics.Point;

import com.google.android.apps.unveil.env.Size;
import com.google.android.goggles.ResultCallback;
import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText;
import com.google.bionics.goggles.api2.nano.ImageRegion;

import java.util.List;

/**
 * Handles recognition requests for certain types of queries.
 */
public abstract class RecognitionRequestHandler implements ResultCallback {
  /**
   * Callback to use when sending requests. This is set by {@link #start} and is used to ignore old
   * requests that were running during {@link #cancel}.
   */
  private RequestCallback callback;
  /** Listener notified of the outcome of requests. */
  public final TextInputCallback listener;

  /**
   * The id of the current request. It is set by {@link #start} and becomes -1 when
   * {@link #cancel} is called.
   */
  public long requestId = -1;

  /** The offset at which to draw the response boxes. */
  private Point offset = new Point(0, 0);
  /** The scale factor of this request, if applicable. */
  private float scale = 1.0f;

  public RecognitionRequestHandler(TextInputCallback listener) {
    this.listener = listener;
  }

  /**
   * Returns whether this request is inactive. This can be the case if the request was explicitly
   * cancelled due to some activity that occurred while the request was running.
   */
  public final synchronized boolean isInactive() {
    // A request id of -1 means no request is running; start never returns it, because it uses
    // System.nanoTime.
    return requestId == -1L;
  }

  /**
   * Cancels requests. Any active requests that end after this method is called will have no effect
   * when {@link #onResults} is called on them.
   */
  public final synchronized void cancel() {
    // Only the id is cleared; the old callback stays in place but no longer matches the current
    // id.
    requestId = -1L;
  }

  /**
   * Starts a request and returns its requestId.
   *
   * @return the id that will be used for this request
   */
  public final synchronized long start() {
    // Each start replaces the callback, so replies to earlier requests go to callbacks whose ids
    // are stale.
    requestId = System.nanoTime();
    callback = new RequestCallback(this, requestId);
    return requestId;
  }

  /**
   * Returns whether the Callback (if it exists) has responded, or true if the Callback is null.
   */
  public final synchronized boolean isResponseReceived() {
    // With no request ever started, this counts as already answered.
    return callback != null ? callback.responded : true;
  }

  /** Forwards the results to the callback of the current request, if there is one. */
  @Override
  public final synchronized void onResults(List results) {
    // Results always go to the newest callback; that callback drops them if the id has changed
    // since.
    if (callback != null) {
      callback.onResults(results);
    }
  }

  /** Forwards an error to the callback of the current request, if there is one. */
  @Override
  public final synchronized void onError() {
    if (callback != null) {
      callback.onError();
    }
  }

  /**
   * Returns the request id of this request. Every request sent out will have a unique nonce which
   * can be used later to determine whether the last request that was sent was of this type or not.
   */
  public final synchronized long getRequestId() {
    return requestId;
  }

  /**
   * Sets the offset for transforming from request space to query space.  Only values of requests in
   * the same space (determined based on the request nonce) will be changed.
   */
  public final synchronized void setOffset(long requestId, Point offset) {
    // This check synchronizes the changes between different calls to this method. For example,
    // if two of this same method are called, this helps prevent the sets from being interleaved.
    if (this.requestId == requestId) {
      // Setting an offset resets the scale to 1, so boxes are only shifted afterwards.
      this.offset = offset;
      this.scale = 1.0f;
    }
  }

  /**
   * Returns a copy of the BoundingBox transformed into the correct position. The offset and scale
   * transformations are applied from this object.
   */
  public final BoundingBox transformBox(BoundingBox box) {
    BoundingBox newBox = null;

    if (box != null) {
      // Copy the existing BoundingBox with the supplied transform values applied.
      newBox = new BoundingBox();
      // Scales first, then shifts; for x 10, scale 2 and offset 5 this gives 25. The cast drops
      // fractions.
      newBox.setX((int) (box.getX() * scale + offset.x));
      newBox.setY((int) (box.getY() * scale + offset.y));
      newBox.setWidth((int) (box.getWidth() * scale));
      newBox.setHeight((int) (box.getHeight() * scale));
    }

    return newBox;
  }

  /** Returns the recognized text extension of the first result in the List that has one. */
  public static RecognizedText findRecognizedText(List actions) {
    int numActions = actions.size();
    RecognizedText recognizedText = null;

    for (int i = 0; i < numActions; ++i) {
      ImageRegion action = (ImageRegion) actions.get(i);
      // Stops at the first result whose message holds a text extension.
      if (action.extension != null && action.extension.info != null) {
        recognizedText = (RecognizedText) action.extension.info.getExtension(RecognizedText.extension);
        if (recognizedText != null) {
          break;
        }
      }
    }

    return recognizedText;
  }

  /** Sets the size of the picture of the request with the given id. */
  public abstract void onSizeChanged(long requestId, Size pictureSize);

  /**
   * A callback for responses from this type of request.
   *
   * @param results a List of potentially relevant results
   */
  protected abstract void onResponse(List results);
}
