/*
 * Builds a three-element keyframe stage, plays it in a ButterflyView with the clock driven by
 * hand, prints each child's transform at chosen moments and saves a PNG of the last one. The
 * element, animation and keyframe helpers fill in the model, which goes into a ButterflyStage
 * handed to the view; the view is measured and laid out before its animator starts, and the loop
 * then advances the main looper up to each moment before reading the children's view properties.
 */
package com.google.android.libraries.material.butterfly;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.material.butterfly.geometry.FloatPoint;
import com.google.android.libraries.material.butterfly.geometry.PixelSize;
import com.google.android.libraries.material.butterfly.geometry.RelativeSize;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Not a test: the README's butterfly example. Makes a ButterflyView from the attribute
 * butterflyScaleType (butterfly.scale: fitStage or scaleStage) in a 400 x 400 space, sets a stage
 * of a body, a wing that hangs on the body and a label, starts the keyframe animation, moves the
 * clock in frames and prints each child's position, scale, rotation and alpha at the moments
 * butterfly.at (milliseconds after the start; the stage waits 300 ms), then writes the last
 * moment to target/butterfly-SCALE.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ButterflyExample {

    @Test
    public void run() throws Exception {
        String scale = System.getProperty("butterfly.scale", "fitStage");
        String[] moments = System.getProperty("butterfly.at", "600,1300").split(",");
        // With frames paused, animation frames come only as the loops below move the main looper's
        // clock, so each printed moment is exact.
        ShadowChoreographer.setPaused(true);
        ButterflyView view = new ButterflyView(RuntimeEnvironment.getApplication(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.butterflyScaleType, scale).build());

        ButterflyStage stage = new ButterflyStage();
        stage.stageSize = new PixelSize(400, 200);
        ButterflyElement body = element("body", null, null, 0, 0xff3f51b5, 0.3f, 0.3f, 0.2f, 0.5f);
        // Runs for 1000 ms; with the stage's 300 ms wait that is 300 to 1300 ms on the clock,
        // ending at the default last moment.
        body.animations.add(animation(1, 0, 1000,
                keyframe(FloatPoint.class, 0f, new FloatPoint(0.2f, 0.5f)),
                keyframe(FloatPoint.class, 1f, new FloatPoint(0.8f, 0.5f))));
        // Starts 500 ms after the others, at 800 ms on the clock, and ends with them at 1300, so
        // the default moment 600 sees it not yet begun.
        body.animations.add(animation(2, 500, 500,
                keyframe(FloatPoint.class, 0f, new FloatPoint(1f, 1f)),
                keyframe(FloatPoint.class, 1f, new FloatPoint(1.5f, 1.5f))));
        ButterflyElement wing = element("wing", "body", null, 1, 0xffff9800, 0.3f, 0.3f, 0.2f, 0.3f);
        wing.animations.add(animation(3, 0, 1000,
                keyframe(Float.class, 0f, 0f),
                keyframe(Float.class, 1f, 90f)));
        // The colour 0x00000000 gives the label a fully transparent background, so only its black
        // text shows.
        ButterflyElement label = element("label", null, "butterfly", 0, 0x00000000, 0.5f, 0.2f, 0.5f, 0.15f);
        label.style.textColor = Color.BLACK;
        label.style.textSize = 0.08f;
        label.animations.add(animation(0, 0, 1000,
                keyframe(Float.class, 0f, 0f),
                keyframe(Float.class, 1f, 1f)));
        stage.elements = new ArrayList(Arrays.asList(body, wing, label));
        view.setButterflyStage(stage, null);
        // Measured exactly 400 x 400, while the stage is 400 x 200.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        System.out.println("View: " + view.getWidth() + " x " + view.getHeight() + " (" + scale + ")");

        view.getButterflyAnimator().start();
        long now = 0;
        for (String moment : moments) {
            // Moves in frames of 16 ms and shortens the last step to land on the moment: from 0 to
            // 600 that is 37 frames to 592 and one of 8 ms, then 43 frames to 1288 and one of 12
            // ms to reach 1300. A moment earlier than the current one moves nothing and reprints
            // the same time.
            for (long step; now < Long.parseLong(moment.trim()); now += step) {
                step = Math.min(16, Long.parseLong(moment.trim()) - now);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
            }
            System.out.println("At " + now + " ms:");
            for (int i = 0; i < view.getChildCount(); i++) {
                View child = view.getChildAt(i);
                // Each child carries its ButterflyViewState under the butterfly_view_state tag
                // key, which leads back to the element id.
                ButterflyViewState state = (ButterflyViewState) child.getTag(ButterflyIds.butterfly_view_state);
                System.out.println(String.format("  %-5s position %6.1f,%6.1f  scale %.2f,%.2f  rotation %5.1f  alpha %.2f",
                        state.element.elementId, child.getTranslationX(), child.getTranslationY(),
                        child.getScaleX(), child.getScaleY(), child.getRotation(), child.getAlpha()));
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes down first, so uncovered parts of the screenshot are white rather
        // than transparent.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // The path is relative to the working directory; FileOutputStream throws
        // FileNotFoundException if target does not exist.
        File file = new File("target", "butterfly-" + scale + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Fills every style field: baseSize takes width and height as a RelativeSize and translation
     * takes x and y, with the pivot centred, scale 1 and alpha 1; animations starts as an empty
     * list for callers to add to.
     */
    private static ButterflyElement element(String id, String parentId, String text, int shape,
            int color, float width, float height, float x, float y) {
        ButterflyElement element = new ButterflyElement();
        element.elementId = id;
        element.parentId = parentId;
        element.text = text;
        element.shape = shape;
        element.animations = new ArrayList();
        element.style = new ButterflyStyle();
        element.style.backgroundColor = color;
        element.style.baseSize = new RelativeSize(width, height);
        element.style.pivot = new FloatPoint(0.5f, 0.5f);
        element.style.translation = new FloatPoint(x, y);
        element.style.scale = new FloatPoint(1f, 1f);
        element.style.alpha = 1f;
        return element;
    }

    private static PropertyAnimation animation(int type, long startDelay, long duration,
            KeyframeValue... keyframes) {
        PropertyAnimation animation = new PropertyAnimation();
        animation.type = type;
        animation.startDelay = startDelay;
        animation.duration = duration;
        animation.keyframes = Arrays.asList(keyframes);
        return animation;
    }

    /**
     * valueType is the class of value, FloatPoint or Float in this file.
     */
    private static KeyframeValue keyframe(Class type, float fraction, Object value) {
        KeyframeValue keyframe = new KeyframeValue();
        keyframe.valueType = type;
        keyframe.fraction = fraction;
        keyframe.value = value;
        return keyframe;
    }
}
