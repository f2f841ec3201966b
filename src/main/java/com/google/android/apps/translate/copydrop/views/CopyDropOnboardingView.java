/*
 * Onboarding panel shown with a circular reveal, offering a main button and an underlined lower
 * link. startReveal and revealFrom each compute a circle, store it as clipPath and start an
 * animator; onDraw then clips the view's own drawing to that circle. Both reveal methods wait for
 * a layout pass if the view has no size yet or is gone. What the clicks do depends on
 * isInAppOnboarding: they send broadcasts, open the welcome activity or turn the feature off, and
 * most of these paths log an event.
 */
package com.google.android.apps.translate.copydrop.views;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.translate.copydrop.CopyDropWelcomeActivity;
import com.google.android.apps.translate.util.CopyDropHelper;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;

public class CopyDropOnboardingView extends CircularRevealFrameLayout
        implements View.OnClickListener {
    /**
     * Null until a reveal runs; it is never cleared here, so every later draw is clipped to the
     * last circle.
     */
    Path clipPath;
    public Button mainButton;
    public TextView lowerLink;

    public FrameLayout container;

    final int sideMargin;

    /**
     * Set by the owner; it chooses which actions the two click targets take.
     */
    public boolean isInAppOnboarding;

    /**
     * Must be assigned before startReveal runs on a laid-out view, since its fields are written
     * without a null check.
     */
    public RevealGeometry revealGeometry;

    View centerBottomContainer;
    public TextView topText;

    public CopyDropOnboardingView(Context context) {
        super(context);

        sideMargin = getResources().getDimensionPixelSize(
                R.dimen.copydrop_margins_sides);
        LayoutInflater.from(getContext()).inflate(
                R.layout.view_copydrop_onboarding, this, true);

        centerBottomContainer =
                findViewById(R.id.copydrop_onboarding_center_bottom_container);
        topText =
                (TextView) findViewById(R.id.copydrop_onboarding_top_text);

        mainButton =
                (Button) findViewById(R.id.copydrop_onboarding_main_button);
        mainButton.setOnClickListener(this);

        lowerLink =
                (TextView) findViewById(R.id.copydrop_onboarding_lower_link);
        // Paint flag 8 is UNDERLINE_TEXT_FLAG, so the link is underlined and its existing flags
        // are kept.
        lowerLink.setPaintFlags(8 | lowerLink.getPaintFlags());
        lowerLink.setOnClickListener(this);

        // Path clipping needs a software layer where hardware drawing cannot clip it.
        if (!Build2.supportsHardwareClipPath) {
            setLayerType(1, null);
        }
    }

    public final void startReveal() {
        // The center-bottom group is set GONE (8) before any reveal starts.
        centerBottomContainer.setVisibility(8);

        // Not laid out yet: retry once the size is known.
        if (getWidth() == 0 && getHeight() == 0) {
            addOnLayoutChangeListener(new RevealOnLayoutListener(this));
        } else {
            RevealGeometry geometry1 = revealGeometry;
            int i = getWidth();
            int j = getHeight();
            // The circle is centered above the view: for 1000 x 400, centerX is 500, endRadius is
            // 1000 * 2.15 / 2 = 1075, centerY is 400 - 1075 = -675 and startRadius is 1075 - 400 =
            // 675. The start circle's lower edge touches the top of the view, and the end circle's
            // lower edge reaches its bottom.
            geometry1.centerX = i / 2;
            geometry1.endRadius = (float) (i * 2.15F) / 2.0F;
            geometry1.centerY = (float) j - geometry1.endRadius;
            geometry1.startRadius = geometry1.endRadius - (float) j;

            RevealGeometry geometry2 = revealGeometry;
            Animator animator =
                    com.google.android.libraries.material.circularreveal.a_2.a(this,
                            geometry2.centerX, geometry2.centerY, geometry2.startRadius, geometry2.endRadius)
                        .setDuration(350L);

            animator.addListener(com.google.android.libraries.material.circularreveal.a_2.a(this));
            animator.setInterpolator(new DecelerateInterpolator(1.4F));
            animator.addListener(new RevealAnimatorListener(this));

            RevealGeometry geometry3 = revealGeometry;
            Path path = new Path();
            path.addCircle(geometry3.centerX, geometry3.centerY, geometry3.endRadius,
                    android.graphics.Path.Direction.CW);
            // The clip path is the end circle, and onDraw keeps applying it after the animator
            // finishes.
            clipPath = path;

            animator.start();
            // The show event is logged when the animation starts, not when it ends.
            Singleton.logger.log(
                    Event.T2T_PASTE_IN_APP_ONBOARDING_SHOW, null, null
                );

            return;
        }
    }

    public final void waitForAnimateIn(CopyDropView copydropview, Runnable runnable) {
        // Nothing is revealed here; AnimateInCompleteListener, holding this view and the runnable,
        // is installed as copydropview's animate-in-complete listener.
        AnimateInCompleteListener i = new AnimateInCompleteListener(this, copydropview, runnable);
        copydropview.setOnAnimateInCompleteListener(i);
    }

    final void revealFrom(float f) {
        // A GONE view has no size yet, so it is made VISIBLE (0) and laid out again, and
        // RevealFromOnLayoutListener is registered with the start radius f.
        if (getVisibility() == 8) {
            addOnLayoutChangeListener(new RevealFromOnLayoutListener(this, f));
            setVisibility(0);
            requestLayout();
        } else {

            // The circle is centered horizontally, a third of the way down: for 1000 x 600, the
            // center is (500, 200) and the end radius is 600 - 200 = 400, reached from radius f
            // over 650 ms; getWidth() / 2 is integer division, so a width of 1001 also gives 500.
            float f2 = getWidth() / 2;
            float f3 = ((float) getHeight() / 3);
            float f1 = getHeight() - f3;

            Path path = new Path();
            path.addCircle(f2, f3, f1, android.graphics.Path.Direction.CW);
            clipPath = path;

            Animator animator =
                com.google.android.libraries.material.circularreveal.a_2.a(this, f2, f3, f, f1)
                    .setDuration(650L);

            animator.addListener(com.google.android.libraries.material.circularreveal.a_2.a(this));
            animator.addListener(new RevealFromAnimatorListener(this));

            animator.setInterpolator(new DecelerateInterpolator(1.4F));
            animator.start();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        View v = view;
        int id = v.getId();

        if (id == R.id.copydrop_onboarding_main_button) {

            if (isInAppOnboarding) {
                // In-app onboarding only sends broadcast 262 and logs nothing.
                OrientationLock.broadcast(262);
                return;
            } else {
                // Outside the app: broadcast 251, open CopyDropWelcomeActivity with
                // FLAG_ACTIVITY_NO_HISTORY (1073741824), then log the learn-more event.
                OrientationLock.broadcast(251);

                Intent intent =
                        new Intent(getContext(), CopyDropWelcomeActivity.class);
                intent.addFlags(1073741824);
                getContext().startActivity(intent);

                Singleton.logger.log(Event.T2T_FIRST_RUN_ONBOARDING_LEARN_MORE, null, null);
            }

        } else if (v.getId() == R.id.copydrop_onboarding_lower_link) {

            if (isInAppOnboarding) {

                // Two broadcasts are sent, in this order: 251, then 250.
                OrientationLock.broadcast(251);
                OrientationLock.broadcast(250);

                Singleton.logger.log(
                        Event.T2T_PASTE_IN_APP_ONBOARDING_LEARN_MORE,
                        null, null
                    );

            } else {
                // Outside the app, the link turns the feature off through CopyDropHelper and logs
                // the disable event.
                CopyDropHelper.disableCopyDrop(getContext());

                Singleton.logger.log(
                        Event.T2T_FIRST_RUN_ONBOARDING_DISABLE, null, null
                    );
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (clipPath != null) {
            // Clipping is applied before super.onDraw, so the view's own drawing is limited to the
            // circle.
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
    }
}
