/*
 * Tests camera text input on top of image recognition, drawing real bitmaps under the native
 * graphics mode. One test runs a whole CameraTextRun over a drawn line of words and checks what is
 * recognized, what is selected and the upload log. The other checks that cancelling an
 * ImageRecognizer stops any callback, both for a request that has only just started and for one
 * whose final delivery has already been posted to the main looper.
 */
package com.google.android.apps.unveil.textinput;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.apps.gsa.network.session.RecognitionSession;
import com.google.android.goggles.ResultCallback;
import com.google.android.goggles.recognition.ImageRecognizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.visualsearch.VisualSearchServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTextTest {

  @Test
  public void pathAcrossTheLineSelectsTheWordsUnderItAndTheLogIsUploaded() throws Exception {
    // For these four words and the values 0.3f and 0.7f, the run is expected to select "quick
    // brown" and to upload one log batch that holds two entries.
    CameraTextRun run = CameraTextRun.run(RuntimeEnvironment.getApplication(),
        Arrays.asList("the", "quick", "brown", "fox"), 0.3f, 0.7f);

    assertTrue(run.success);
    assertEquals("the quick brown fox", run.recognized);
    assertEquals(View.VISIBLE, run.boundingBoxView.getVisibility());
    assertEquals("quick brown", run.selected);
    assertEquals(1, run.logBatches);
    assertEquals(2, run.logEntries);
  }

  @Test
  public void cancelledRequestDeliversNothing() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    VisualSearchServer server = VisualSearchServer.start(0, Arrays.asList("hello", "world"));
    List<String> calls = new ArrayList<String>();
    try {
      // The recognizer reads the server URL from the default preferences, so the URL must be
      // stored before the recognizer is created.
      PreferenceManager.getDefaultSharedPreferences(context).edit()
          .putString(RecognitionSession.KEY_SERVER_URL, server.getUrl()).commit();
      // Each callback is appended to calls, so any delivery at all would make the final assertion
      // fail.
      ImageRecognizer recognizer = new ImageRecognizer(new ResultCallback() {
        @Override
        public void onResults(List list) {
          calls.add("results " + list.size());
        }

        @Override
        public void onError() {
          calls.add("error");
        }
      }, context, "translatf", "1.0");

      recognizer.submitImage(CameraTextRun.drawLine(Arrays.asList("hello", "world")), true, "translatf://camera-text");
      recognizer.cancel();
      // About a second of looper runs and real sleeps gives a late response time to arrive and to
      // be dropped.
      for (int i = 0; i < 100; i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }

      // Cancelled after the final response has posted its delivery, before the delivery runs.
      recognizer.submitImage(CameraTextRun.drawLine(Arrays.asList("hello", "world")), true, "translatf://camera-text");
      // The loop waits up to 5 s until something has been posted to the main looper, then cancels
      // before the looper runs it.
      for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
        Thread.sleep(10);
      }
      recognizer.cancel();
      shadowOf(Looper.getMainLooper()).idle();
    } finally {
      server.stop();
    }
    // Neither request may produce results or an error.
    assertEquals(new ArrayList<String>(), calls);
  }
}
