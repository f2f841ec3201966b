/*
 * Sends one bitmap at a time to a recognition session and reports the outcome through a
 * ResultCallback. submitImage cancels any running session, clears stored results, encodes the
 * bitmap as JPEG at a size-dependent quality, and starts a new RecognitionSession. The session
 * calls back onResponse, which collects ResultBundle items and, on the final response, posts a
 * copy to the handler. onFatalError and cancel stop the session. The cancelled flag and the
 * session field together keep a stale or cancelled session from delivering results.
 */
package com.google.android.goggles.recognition;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.android.apps.gsa.network.RecognitionListener;
import com.google.android.apps.gsa.network.session.RecognitionSession;
import com.google.android.apps.gsa.shared.speech.exception.NetworkRecognizeException;
import com.google.android.apps.gsa.shared.util.task.TaskRunner;
import com.google.android.goggles.ResultCallback;
import com.google.android.goggles.config.ServerConfig;
import com.google.bionics.goggles.api2.nano.DetectionRequest;
import com.google.bionics.goggles.api2.nano.EncodingOptions;
import com.google.bionics.goggles.api2.nano.ExtendedRequest;
import com.google.bionics.goggles.api2.nano.GogglesExtensions;
import com.google.bionics.goggles.api2.nano.ResultBundle;
import com.google.j.e.proto.StatusReport;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageRecognizer
  implements RecognitionListener
{
  private final Context context;
  /**
   * Set by cancel, by a fatal error, or when a new submit replaces a session, and cleared only
   * just before a new session starts.
   */
  final AtomicBoolean cancelled = new AtomicBoolean(false);
  private final String clientName;
  private final String clientVersion;
  final ResultCallback callback;
  /**
   * Filled by onResponse; the callback gets a copy, so a later clear or submit leaves what it
   * holds alone.
   */
  final List results;
  private final Handler handler;
  /**
   * Current session: replaced by submitImage and nulled by cancel. DeliverResultsTask compares
   * against it to drop deliveries from an older session.
   */
  RecognitionSession session;

  public ImageRecognizer(ResultCallback callback, Context context, String clientName, String clientVersion)
  {
    this.context = context;
    this.callback = callback;
    this.clientName = clientName;
    this.clientVersion = clientVersion;
    // Handler() binds to the Looper of the thread running the constructor, so results arrive on
    // that thread. Constructing on a thread without a Looper throws.
    this.handler = new Handler();
    this.results = new ArrayList();
  }

  @Override
  public final void onRecoverableError(NetworkRecognizeException exception)
  {
    if (this.cancelled.get())
      return;
  }

  @Override
  public final void onResponse(StatusReport status)
  {
    if (!this.cancelled.get())
    {
      if (status.mode == 2)
      {
        // Mode 2 is handled as a server failure, and status.count is passed into the exception.
        onFatalError(new NetworkRecognizeException.ServerRecognizeException(status.count));
      }
      else
      {
        ResultBundle resultBundle = (ResultBundle)status.getExtension(GogglesExtensions.scanExtension);
        if ((resultBundle != null) && (resultBundle.items != null))
          synchronized (this.results)
          {
            // Checked again under the lock because cancel may have cleared the list between the
            // first check and this point.
            if (!this.cancelled.get())
              Collections.addAll(this.results, resultBundle.items);
          }
        // Mode 1 marks the final response; delivery is posted to the handler thread that created
        // this object, for this session only.
        if (status.mode == 1)
          synchronized (this.results)
          {
            // The items of the final response are added before this check. The copy is made under
            // the lock, so a concurrent add or clear cannot change it mid-copy.
            this.handler.post(new DeliverResultsTask(this, this.session, new ArrayList(this.results)));
          }
      }
    }
  }

  @Override
  public final void onFatalError(NetworkRecognizeException exception)
  {
    // getAndSet lets only the first fatal error after a start call onError. An error that arrives
    // after cancel is swallowed.
    if (!this.cancelled.getAndSet(true))
    {
      if (this.session != null)
        this.session.cancel();
      this.callback.onError();
    }
  }

  public final synchronized void cancel()
  {
    // Without a session this does nothing, and the results and flag are left as they are.
    if (this.session != null)
    {
      this.cancelled.set(true);
      this.session.cancel();
      synchronized (this.results)
      {
        this.results.clear();
      }
      this.session = null;
    }
  }

  public final synchronized void submitImage(Bitmap bitmap, boolean enabled, String uri)
  {
    if (this.session != null)
    {
      // The old session is flagged cancelled before it is cancelled, so its in-flight callbacks
      // are ignored.
      this.cancelled.set(true);
      this.session.cancel();
      this.session = null;
    }
    synchronized (this.results)
    {
      this.results.clear();
    }
    DetectionRequest detectionRequest = new DetectionRequest();
    detectionRequest.enabled = enabled;
    detectionRequest.presentBits = (0x2 | detectionRequest.presentBits);
    // A null uri throws here, before any compression or session work.
    if (uri == null)
      throw new NullPointerException();

    detectionRequest.uri = uri;
    detectionRequest.presentBits = (0x8 | detectionRequest.presentBits);
    detectionRequest.verbose = false;
    // verbose is set to false explicitly, and its presence bit is still set, so the false value is
    // marked as present.
    detectionRequest.presentBits = (0x4 | detectionRequest.presentBits);
    detectionRequest.modes = new int[] { 2 };
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    int width = bitmap.getWidth();

    int height = bitmap.getHeight();
    // The cast to double comes before the multiply, so large bitmaps cannot overflow int. For
    // example, 640x480 gives 0.3072 megapixels.
    double megapixels = (double) height * width / 1000000.0D;
    // For 0.3072 megapixels this is 3681 + 55382 * 0.3072, which is about 20694.
    double sizeEstimate = 3681.0D + 55382.0D * megapixels;
    // JPEG quality from an empirical fit on the image size, kept within [60, 95]
    int quality;
    // The estimate reaches 45000 at about 0.746 megapixels, so a 1024x768 bitmap (0.786) gets the
    // floor of 60. The guard also keeps the log argument below positive.
    if (sizeEstimate >= 44999.9999D)
    {
      quality = 60;
    }
    else
    {
      // For 640x480: -0.8533439 * sqrt(614.4) - 12.19872 + 11.63659 * ln(24305.6) is about -21.15
      // - 12.20 + 117.51 = 84.16, which truncates to 84.
      quality = (int)(Math.sqrt(2000.0D * megapixels) * -0.8533439D + -12.19872D + 11.63659D * Math.log(45000.0D - sizeEstimate));
      quality = Math.min(95, Math.max(60, quality));
    }
    // If compression fails, no session is started and the callback gets onError directly. Results
    // were already cleared.
    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream))
    {
      this.callback.onError();
    }
    else
    {
      ExtendedRequest extendedRequest = new ExtendedRequest();
      extendedRequest.enabled = true;
      extendedRequest.presenceBits = (0x4 | extendedRequest.presenceBits);
      EncodingOptions encodingOptions = new EncodingOptions();
      encodingOptions.encoding = 1;
      encodingOptions.presenceBits = (0x1 | encodingOptions.presenceBits);
      byte[] imageBytes = outputStream.toByteArray();
      if (imageBytes == null)
        throw new NullPointerException();

      encodingOptions.payload = imageBytes;
      encodingOptions.presenceBits = (0x2 | encodingOptions.presenceBits);
      extendedRequest.notes = encodingOptions;
      // cancelled is reset only now, just before the new session exists, so callbacks from the old
      // session see it set until this point.
      this.cancelled.set(false);
      this.session = new RecognitionSession(this.context.getApplicationContext(), this, new ServerConfig("YOUR_APP_ID", 51200), new TaskRunner());
      this.session.start(new ClientRequest(this.context, this.clientName, this.clientVersion, detectionRequest, extendedRequest));
    }
  }
}
