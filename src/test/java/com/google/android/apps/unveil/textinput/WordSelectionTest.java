/*
 * Checks how WordSelection turns what a finger draws over recognized words into text: setUp gives
 * it a 640 x 160 picture and three word boxes, then each test sets either a TextInputState built
 * from a stroke mask and its points, or a fixed mode, and reads getText, which joins the chosen
 * words with spaces.
 */
package com.google.android.apps.unveil.textinput;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;

import com.google.android.apps.unveil.env.Size;
import com.google.bionics.goggles.api2.nano.GogglesCommonProtos.BoundingBox;
import com.google.bionics.goggles.api2.nano.GogglesStructuredResponseProtos.RecognizedText.Word;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Three words on a line of the picture, 100 pixels wide each with 100 between them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordSelectionTest {
  private WordSelection selection;

  @Before
  public void setUp() {
    selection = new WordSelection(RuntimeEnvironment.getApplication());
    // Uses the same picture size as CameraTextRun, so the masks from CameraTextRun.drawPath cover
    // the picture exactly.
    selection.pictureSize = new Size(CameraTextRun.WIDTH, CameraTextRun.HEIGHT);
    selection.setWords(Arrays.asList(word("one", 20), word("two", 220), word("three", 420)));
  }

  @Test
  public void pathOverTwoOfThreeWordsSelectsThoseTwo() {
    // At y 60 the stroke runs from x 50 to 300, and its round cap of 53 pixels reaches about x
    // 326: it crosses "one" (20 to 120) and "two" (220 to 320) and stays far from "three" at 420.
    draw(points(50, 300));
    assertEquals("one two", selection.getText());
  }

  @Test
  public void tapSnapsToTheNearestWord() {
    // 10 pixels right of "two", 90 left of "three".
    draw(points(330, 330));
    assertEquals("two", selection.getText());
  }

  @Test
  public void boxModeSelectsNothingAndWordModeEverything() {
    draw(points(50, 300));
    selection.setState(TextInputState.BOX_MODE);
    assertEquals("", selection.getText());
    selection.setState(TextInputState.WORD_MODE);
    assertEquals("one two three", selection.getText());
  }

  private void draw(List<Point> points) {
    selection.setState(new TextInputState(CameraTextRun.drawPath(points), true, false, points));
  }

  private static List<Point> points(int fromX, int toX) {
    List<Point> points = new ArrayList<Point>();
    // Points are 10 pixels apart at y 60, the middle of every word box (40 + 40 / 2); points(330,
    // 330) gives a single point, a tap.
    for (int x = fromX; x <= toX; x += 10) {
      points.add(new Point(x, 60));
    }
    return points;
  }

  private static Word word(String text, int x) {
    Word word = new Word().setText(text);
    word.box = new BoundingBox().setX(x).setY(40).setWidth(100).setHeight(40);
    return word;
  }
}
