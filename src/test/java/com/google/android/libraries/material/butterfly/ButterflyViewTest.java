/*
 * Checks that ButterflyView places a child between the two keyframes it has reached: one dot on a
 * 400 x 200 stage moves through three FloatPoint keyframes, and after the clock runs into the last
 * segment its translation is compared with straight-line interpolation of that segment, scaled to
 * view pixels.
 */
package com.google.android.libraries.material.butterfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.os.Looper;
import android.view.View;

import com.google.android.libraries.material.butterfly.geometry.FloatPoint;
import com.google.android.libraries.material.butterfly.geometry.PixelSize;
import com.google.android.libraries.material.butterfly.geometry.RelativeSize;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class ButterflyViewTest {

    @Test
    public void placesAnElementBetweenTwoKeyframes() {
        // With frames paused, they come only as idleFor moves the clock below.
        ShadowChoreographer.setPaused(true);
        ButterflyElement element = new ButterflyElement();
        element.elementId = "dot";
        element.style = new ButterflyStyle();
        element.style.baseSize = new RelativeSize(0.1f, 0.1f);
        element.style.pivot = new FloatPoint(0.5f, 0.5f);
        element.style.translation = new FloatPoint(0.2f, 0.4f);
        element.style.scale = new FloatPoint(1f, 1f);
        element.style.alpha = 1f;
        PropertyAnimation move = new PropertyAnimation();
        move.type = 1;
        move.duration = 1000;
        // The middle keyframe at fraction 0.5 splits the move into two segments: x changes in the
        // first, y in the second.
        move.keyframes = Arrays.asList(keyframe(0f, 0.2f, 0.4f), keyframe(0.5f, 0.6f, 0.4f), keyframe(1f, 0.6f, 0.8f));
        element.animations = Collections.singletonList(move);
        ButterflyStage stage = new ButterflyStage();
        stage.stageSize = new PixelSize(400, 200);
        stage.elements = new ArrayList(Collections.singletonList(element));
        ButterflyView view = new ButterflyView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().build());
        view.setButterflyStage(stage, null);
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        // The view is exactly the stage's 400 x 200, so relative positions become pixels by
        // multiplying x by 400 and y by 200.
        view.layout(0, 0, 400, 200);

        // The stage's 300 ms of start delay, then about three quarters of the move.
        view.getButterflyAnimator().start();
        // 65 frames of 16 ms make 1040 ms; the exact play time is read back below rather than
        // assumed.
        for (int frame = 0; frame < (300 + 750) / 16; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }

        // Between the second keyframe (0.6, 0.4) and the third (0.6, 0.8), in view pixels.
        float fraction = ((AnimatorSet) view.getButterflyAnimator()).getCurrentPlayTime() / 1000f;
        // A fraction above 0.5 and below 1 means the second segment, where x stays at 0.6
        // throughout.
        assertTrue(fraction > 0.5f && fraction < 1f);
        View dot = view.getChildAt(0);
        assertEquals(0.6f * 400, dot.getTranslationX(), 0.01f);
        // Expects linear interpolation inside the segment: at fraction 0.74, y is 0.4 + 0.4 × 0.48
        // = 0.592 of the height, or 118.4 pixels.
        assertEquals((0.4f + 0.4f * (fraction - 0.5f) / 0.5f) * 200, dot.getTranslationY(), 0.01f);
    }

    private static KeyframeValue keyframe(float fraction, float x, float y) {
        KeyframeValue keyframe = new KeyframeValue();
        keyframe.valueType = FloatPoint.class;
        keyframe.fraction = fraction;
        keyframe.value = new FloatPoint(x, y);
        return keyframe;
    }
}
