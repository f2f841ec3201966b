package com.google.android.libraries.material.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MaterialProgressBarTest {

    @Before
    public void setUp() {
        // Frames then come with the clock, one per step of runFrames. Unpaused, each frame moves
        // the clock on and is due at once, so the bar's endless animation never lets it idle.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void showRunsTheBarAndHideHidesTheViewAfterTheHideAnimation() {
        MaterialProgressBar bar = new MaterialProgressBar(RuntimeEnvironment.getApplication());
        // Starts invisible, so show() has to be what makes the view VISIBLE.
        bar.setVisibility(View.INVISIBLE);

        bar.show();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.drawable.isVisible());
        // Past the first pass of the segment the idle animation has started again.
        runFrames(2000);
        // The grow scale reaches 1 once the show animation has ended.
        assertEquals(1f, bar.drawable.getGrowScale(), 0f);
        assertTrue(bar.drawable.idleAnimator.isStarted());

        bar.hide();
        // 250 ms into the hide animation the view and its drawable are still visible.
        runFrames(250);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.drawable.isVisible());
        // Once the hide animation has run out, the view turns INVISIBLE, its drawable is hidden
        // and the grow scale is back to 0.
        runFrames(2000);
        assertEquals(View.INVISIBLE, bar.getVisibility());
        assertFalse(bar.drawable.isVisible());
        assertEquals(0f, bar.drawable.getGrowScale(), 0f);
        assertFalse(bar.drawable.idleAnimator.isStarted());

        // After a full hide, show() restarts the idle animation at once, before any frame is run.
        bar.show();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.drawable.idleAnimator.isStarted());
    }

    /** Moves the clock on frame by frame, as the display would. */
    private static void runFrames(long millis) {
        for (long time = 0; time < millis; time += 16) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }
    }
}
