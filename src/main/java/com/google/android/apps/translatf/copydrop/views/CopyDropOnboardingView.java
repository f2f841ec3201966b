/*
 * Onboarding panel for the copy-drop feature, shown either in the app or on first run depending on
 * isInAppOnboarding. It appears through a circular reveal whose final circle is also kept as
 * clipPath, and onDraw clips to that path. animateIn and revealWithRadius both wait for layout
 * through listeners when the view has no size or is hidden. The main button and the lower link
 * take different actions in each mode and log events.
 */
package com.google.android.apps.translatf.copydrop.views;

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

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.copydrop.CopyDropWelcomeActivity;
import com.google.android.apps.translatf.util.CopyDropHelper;
import com.google.android.libraries.material.circularreveal.CircularRevealAnimators;
import com.google.android.libraries.material.circularreveal.CircularRevealFrameLayout;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.Build2;
import com.google.android.libraries.translate.util.OrientationLock;

public class CopyDropOnboardingView extends CircularRevealFrameLayout
implements View.OnClickListener
{
    /**
     * Chooses which actions the button and link take; false selects the first-run variant.
     */
    public boolean isInAppOnboarding;

    public Button mainButton;
    public TextView lowerLink;
    final int sideMargin;
    public TextView topText;
    public FrameLayout offlineContainer;
    View centerBottomContainer;

    public RevealGeometry revealGeometry = new RevealGeometry();
    public OnboardingPopupController popupController;
    /**
     * Null until a reveal starts, and onDraw clips only when it is set.
     */
    Path clipPath;

    public CopyDropOnboardingView(Context context)
    {
        super(context);

        sideMargin = getResources().getDimensionPixelSize(R.dimen.copydrop_margins_sides);

        LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_onboarding, this, true);

        this.centerBottomContainer = findViewById(R.id.copydrop_onboarding_center_bottom_container);

        this.topText = ((TextView)findViewById(R.id.copydrop_onboarding_top_text));
        this.mainButton = ((Button)findViewById(R.id.copydrop_onboarding_main_button));
        this.mainButton.setOnClickListener(this);
        this.lowerLink = ((TextView)findViewById(R.id.copydrop_onboarding_lower_link));
        // Underline the link text.
        this.lowerLink.setPaintFlags(8 | this.lowerLink.getPaintFlags());
        this.lowerLink.setOnClickListener(this);

        // Software layer so that clipPath works in onDraw.
        if (!Build2.supportsHardwareClipPath) {
            setLayerType(1, null);
        }
    }

    public final void animateIn() {
        // 8 is GONE, so the center-bottom content is hidden while the reveal plays.
        this.centerBottomContainer.setVisibility(8);

        // A view that has not been laid out has zero size, so the reveal is deferred to a
        // layout-change listener.
        if ((getWidth() == 0) && (getHeight() == 0)) {
            addOnLayoutChangeListener(new AnimateInLayoutListener(this));
            return;
        }

        RevealGeometry geometry = this.revealGeometry;
        int width = getWidth();
        int height = getHeight();
        // The circle's centre sits above the view, and its bottom touches the view's bottom edge.
        // For example, width 400 and height 300 give endRadius 430, centerY -130 and startRadius
        // 130. The start circle then just reaches the top edge and the end circle reaches the
        // bottom.
        geometry.centerX = width / 2;
        geometry.endRadius = width * 2.15F / 2.0F;
        geometry.centerY = height - geometry.endRadius;
        geometry.startRadius = geometry.endRadius - height;

        Animator anim = CircularRevealAnimators.createReveal(this, this.revealGeometry.centerX, this.revealGeometry.centerY, this.revealGeometry.startRadius, this.revealGeometry.endRadius).setDuration(350L);

        anim.addListener(CircularRevealAnimators.createRevealListener(this));
        anim.setInterpolator(new DecelerateInterpolator(1.4F));

        anim.addListener(new OnboardingCircularRevealListener(this));

        // The clip path matches the final reveal circle and is set before start, so drawing stays
        // inside that circle.
        Path path = new Path();
        path.addCircle(this.revealGeometry.centerX, this.revealGeometry.centerY, this.revealGeometry.endRadius, Path.Direction.CW);
        this.clipPath = path;

        anim.start();

        Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_SHOW, null, null);
    }

    public final void runAfterAnimateIn(CopyDropView view, Runnable runnable)
    {
        // The runnable is wrapped in a CopyDropLayoutCallback and registered to run when the given
        // view finishes animating in.
        view.setOnAnimateInCompleteListener(new CopyDropLayoutCallback(this, view, runnable));
    }

    final void revealWithRadius(float revealRadius)
    {
        // When the view is GONE, it is made visible and laid out first, and the reveal resumes
        // from a layout listener with the same radius.
        if (getVisibility() == 8) {
            addOnLayoutChangeListener(new RevealLayoutListener(this, revealRadius));
            setVisibility(0);
            requestLayout();
            return;
        }

        // The centre is at mid-width and one third of the height, and the end radius reaches the
        // bottom edge. For example, height 900 gives cy 300 and endRadius 600. getWidth()/2 is
        // integer division before the float conversion.
        float cx = getWidth() / 2;
        float cy = getHeight() / 3.0F;
        float endRadius = getHeight() - cy;

        clipPath = new Path();
        clipPath.addCircle(cx, cy, endRadius, Path.Direction.CW);

        Animator anim = CircularRevealAnimators.createReveal(this, cx, cy, revealRadius, endRadius).setDuration(650L);

        anim.addListener(CircularRevealAnimators.createRevealListener(this));
        anim.addListener(new OnboardingRevealEndListener(this));
        anim.setInterpolator(new DecelerateInterpolator(1.4F));

        anim.start();
    }

    @Override
    public void onClick(View v)
    {
        // For the main button, in-app mode only posts an OrientationLock code. First-run mode
        // opens the welcome screen and logs learn-more.
        if (v.getId() == R.id.copydrop_onboarding_main_button) {
            if (isInAppOnboarding)
            {
                OrientationLock.post(262);
            } else {
                OrientationLock.post(251);
                Intent intent = new Intent(getContext(), CopyDropWelcomeActivity.class);
                // No history.
                intent.addFlags(1073741824);
                getContext().startActivity(intent);
                Singleton.logger.logEvent(Event.T2T_FIRST_RUN_ONBOARDING_LEARN_MORE, null, null);
            }
        }
        else if (v.getId() == R.id.copydrop_onboarding_lower_link) {
            if (isInAppOnboarding) {
                OrientationLock.post(251);
                OrientationLock.post(250);
                Singleton.logger.logEvent(Event.T2T_PASTE_IN_APP_ONBOARDING_LEARN_MORE, null, null);
            } else {
                CopyDropHelper.disableCopyDrop(getContext());
                Singleton.logger.logEvent(Event.T2T_FIRST_RUN_ONBOARDING_DISABLE, null, null);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Clipping before super.onDraw limits this view's own drawing to the circle.
        if (clipPath != null) {
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
