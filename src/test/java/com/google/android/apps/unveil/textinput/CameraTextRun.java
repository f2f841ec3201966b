package com.google.android.apps.unveil.textinput;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.apps.gsa.network.session.RecognitionSession;
import com.google.android.apps.unveil.env.ImageSource;
import com.google.android.apps.unveil.env.Size;
import com.google.android.goggles.recognition.ImageRecognizer;
import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.visualsearch.LogServer;
import standin.visualsearch.VisualSearchServer;

/**
 * The camera text path: draws a line of words into a picture, submits it through ImageRecognizer
 * to the visual-search server of the setting key_speech_server_url, lets TextRecognitionHandler
 * put the recognized words into a WordSelection, reads them in word mode, selects the words under a path drawn along the
 * line between two fractions of its width, and uploads the log batch through LogSendTask to the
 * log server of the setting key_log_server_url. Used by CameraTextExample and CameraTextTest.
 */
final class CameraTextRun implements TextInputCallback {
  /**
   * Size of both the picture and the path mask. WordSelectionTest uses the same size for its
   * pictureSize.
   */
  static final int WIDTH = 640;
  static final int HEIGHT = 160;

  /**
   * The three answer flags are set and read under this object's lock, through the synchronized
   * callbacks and isAnswered.
   */
  boolean success;
  boolean empty;
  boolean error;
  WordSelection selection;
  BoundingBoxView boundingBoxView;
  String recognized;
  List<BoundingBox> boxes = new ArrayList<BoundingBox>();
  List<Point> points;
  String selected;
  int logBatches;
  int logEntries;

  /** Runs the path against stand-in servers that see the words. */
  static CameraTextRun run(Context context, List<String> words, float from, float to)
      throws Exception {
    VisualSearchServer searchServer = VisualSearchServer.start(0, words);
    LogServer logServer = LogServer.start(0);
    try {
      // Settings are written before the recognizer and LogSendTask are built, so their requests go
      // to these servers.
      PreferenceManager.getDefaultSharedPreferences(context).edit()
          .putString(RecognitionSession.KEY_SERVER_URL, searchServer.getUrl())
          .putString(TextInput.KEY_LOG_SERVER_URL, logServer.getUrl()).commit();
      CameraTextRun run = new CameraTextRun();
      View layout = LayoutInflater.from(context).inflate(LayoutIds.text_input_layout, null);
      run.boundingBoxView = (BoundingBoxView) layout.findViewById(ViewIds.bounding_box_view);
      run.selection = new WordSelection(context);
      TextRecognitionHandler handler =
          new TextRecognitionHandler(run.boundingBoxView, run.selection, run);
      long requestId = handler.start();
      handler.onSizeChanged(requestId, new Size(WIDTH, HEIGHT));
      ImageRecognizer recognizer = new ImageRecognizer(handler, context, "translatf", "1.0");
      recognizer.submitImage(drawLine(words), true, "translatf://camera-text");
      // Up to 500 rounds of idle plus a 10 ms sleep, about 5 seconds, ending as soon as a callback
      // answers.
      for (int i = 0; i < 500 && !run.isAnswered(); i++) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
      }
      if (!run.success) {
        return run;
      }

      // Word mode selects every word, so getText gives the whole recognized line.
      run.selection.setState(TextInputState.WORD_MODE);
      run.recognized = run.selection.getText();
      for (MappedWord word : run.selection.selectedMappings) {
        run.boxes.add(word.box);
      }
      run.points = new ArrayList<Point>();
      // Points every 8 pixels on the middle row. From 0.3 to 0.7, that is x 192 to 448 in 33
      // points.
      for (int x = (int) (from * WIDTH); x <= (int) (to * WIDTH); x += 8) {
        run.points.add(new Point(x, HEIGHT / 2));
      }
      run.selection.setState(new TextInputState(drawPath(run.points), true, false, run.points));
      run.selected = run.selection.getText();

      ArrayList<String> logs = new ArrayList<String>();
      logs.add("recognized: " + String.join(" ", words));
      logs.add("selected: " + run.selected);
      // Waits at most 10 seconds for the upload. A slower one makes get throw TimeoutException.
      new LogSendTask(new TextInput(context), logs).execute().get(10, TimeUnit.SECONDS);
      run.logBatches = logServer.getBatchCount();
      run.logEntries = logServer.getEntryCount();
      return run;
    } finally {
      searchServer.stop();
      logServer.stop();
    }
  }

  /** The words in a monospaced line, in the cells where the stand-in server places them. */
  static Bitmap drawLine(List<String> words) {
    String line = String.join(" ", words);
    // One cell per character, with an empty cell on each side. "the quick brown fox" has 19
    // characters, so each cell is 640 / 21 ≈ 30.5 pixels.
    float cell = (float) WIDTH / (line.length() + 2);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTypeface(Typeface.MONOSPACE);
    // Measured at size 100 first, then scaled so one monospace "m" is exactly one cell wide.
    paint.setTextSize(100);
    paint.setTextSize(100 * cell / paint.measureText("m"));
    paint.setColor(Color.BLACK);
    Bitmap picture = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(picture);
    canvas.drawColor(Color.WHITE);
    // Starts one cell in, with the baseline at 60% of the height, y 96.
    canvas.drawText(line, cell, HEIGHT * 0.6f, paint);
    return picture;
  }

  /** The mask of a finger's stroke through the points, a third of the picture high. */
  static ImageSource drawPath(List<Point> points) {
    Bitmap mask = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 53 pixels thick (160 / 3 in integer division), so the stroke reaches about 26 pixels on each
    // side of the points.
    paint.setStrokeWidth(HEIGHT / 3);
    paint.setStrokeCap(Paint.Cap.ROUND);
    Canvas canvas = new Canvas(mask);
    // Starting from the first point means the first segment has zero length, and its round caps
    // draw only a dot.
    Point last = points.get(0);
    for (Point point : points) {
      canvas.drawLine(last.x, last.y, point.x, point.y, paint);
      last = point;
    }
    return new ImageSource() {
      @Override
      public Size getSize() {
        return new Size(mask.getWidth(), mask.getHeight());
      }

      @Override
      public Bitmap getBitmap() {
        return mask;
      }
    };
  }

  /**
   * Any of the three callbacks ends the wait loop in run.
   */
  synchronized boolean isAnswered() {
    return success || empty || error;
  }

  @Override
  public synchronized void onSuccess() {
    success = true;
  }

  @Override
  public synchronized void onEmpty() {
    empty = true;
  }

  @Override
  public synchronized void onError() {
    error = true;
  }
}
