package com.google.android.apps.unveil.textinput;

import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the README's camera text example. Starts the stand-in visual-search server, which
 * sees the words camera.words, and the stand-in log server, draws the words as a line into a
 * picture, submits it through ImageRecognizer, hands the result to TextRecognitionHandler,
 * draws a path along the line from and to the fractions camera.path of its width, prints the
 * recognized words with their boxes and the selected text, and uploads the log batch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTextExample {

  @Test
  public void run() throws Exception {
    // Split on single spaces. The same words go to the server, so it sees what is drawn.
    List<String> words = Arrays.asList(System.getProperty("camera.words", "the quick brown fox").split(" "));
    // Two fractions of the picture width. The default 0.3,0.7 on 640 pixels gives x 192 to 448.
    String[] path = System.getProperty("camera.path", "0.3,0.7").split(",");
    CameraTextRun run = CameraTextRun.run(RuntimeEnvironment.getApplication(), words,
        Float.parseFloat(path[0]), Float.parseFloat(path[1]));
    // Reached on empty, on error, or when the wait ran out with no answer at all.
    if (!run.success) {
      System.out.println("No text recognized (empty: " + run.empty + ", error: " + run.error + ")");
      return;
    }
    System.out.println("Picture:    " + CameraTextRun.WIDTH + " x " + CameraTextRun.HEIGHT);
    System.out.println("Recognized: " + run.recognized);
    StringBuilder boxes = new StringBuilder();
    for (BoundingBox box : run.boxes) {
      boxes.append(boxes.length() == 0 ? "" : " ").append(box.getX()).append(',').append(box.getY())
          .append(' ').append(box.getWidth()).append('x').append(box.getHeight());
    }
    System.out.println("Boxes:      " + boxes);
    // All path points share one y, so the first point's y stands for the whole line.
    System.out.println("Path:       x " + run.points.get(0).x + " to " + run.points.get(run.points.size() - 1).x
        + " at y " + run.points.get(0).y);
    System.out.println("Selected:   " + run.selected);
    System.out.println("Log:        " + run.logBatches + " batch(es), " + run.logEntries
        + " entries received by the stand-in log server");
  }
}
