/*
 * Checks that CircularRevealAnimators animates the reveal radius of a CircularRevealFrameLayout,
 * that the layout clips its drawing to that circle while the reveal runs, and that it draws whole
 * once the animation has ended.
 */
package com.google.android.libraries.material.circularreveal;

import static org.junit.Assert.assertEquals;

import android.animation.Animator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularRevealAnimatorsTest {

  @Test
  public void revealMovesTheRadiusAndTheLayoutDrawsOnlyInsideIt() {
    ShadowChoreographer.setPaused(true);
    CircularRevealFrameLayout layout =
        new CircularRevealFrameLayout(RuntimeEnvironment.getApplication());
    layout.setBackgroundColor(Color.RED);
    layout.measure(
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, 100, 100);

    // A circle centred at 50, 50 grows from radius 10 to 40 over 320 ms; the linear interpolator
    // makes the radius a straight function of time.
    Animator animator = CircularRevealAnimators.createReveal(layout, 50, 50, 10, 40)
        .setDuration(320);
    animator.setInterpolator(new LinearInterpolator());
    animator.addListener(CircularRevealAnimators.createRevealListener(layout));
    animator.start();
    // start sets the first radius at once, before any frame.
    assertEquals(10f, layout.revealInfo.radius, 0f);

    runFrames(160);
    float radius = layout.revealInfo.radius;
    // After 10 frames, 160 ms or half of 320, the radius is 10 + 30 × 0.5 = 25; the 2-pixel
    // allowance covers frame timing.
    assertEquals(25f, radius, 2f);
    // Inside the circle the background is drawn, at the corner nothing.
    Bitmap bitmap = draw(layout);
    assertEquals(Color.RED, bitmap.getPixel(50, 50 + (int) radius - 2));
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(50, 50 + (int) radius + 2));
    // The corner is about 64 pixels from the centre, outside even the final radius of 40.
    assertEquals(Color.TRANSPARENT, bitmap.getPixel(5, 5));

    // Another 320 ms takes the clock to 480 ms, past the end of the 320 ms animation.
    runFrames(320);
    // Ended: the view is fully revealed and drawn whole.
    assertEquals(Float.MAX_VALUE, layout.revealInfo.radius, 0f);
    assertEquals(Color.RED, draw(layout).getPixel(5, 5));
  }

  private static Bitmap draw(View view) {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return bitmap;
  }

  /** Moves the clock on frame by frame, as the display would. */
  private static void runFrames(long millis) {
    for (long time = 0; time < millis; time += 16) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
  }
}
