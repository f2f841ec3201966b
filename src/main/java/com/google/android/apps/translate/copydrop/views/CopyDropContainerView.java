/*
 * Layout that holds the copy-drop view and, once added, an onboarding panel and an offline panel.
 * Most public methods just forward to copyDropView, so it must be found in onFinishInflate before
 * any of them is called. setInitialValues reads both languages from the shared profile.
 * animateOfflineOut slides the offline panel up out of sight.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.MultiprocessProfile;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.util.Build2;

public class CopyDropContainerView extends RelativeLayout {
    public CopyDropView copyDropView;
    public CopyDropOnboardingView onboardingView;
    public OfflineView offlineView;
    /**
     * Found by id in onFinishInflate; addOfflineView attaches offlineView inside it.
     */
    FrameLayout offlineContainer;

    public CopyDropContainerView(Context context) {
        super(context);
    }

    public CopyDropContainerView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
    }

    public CopyDropContainerView(Context context, AttributeSet attributeset, int v) {
        super(context, attributeset, v);
    }

    /**
     * Returns the bundle built by copyDropView; setRestoredValues passes such a bundle back.
     */
    public Bundle getValuesToRestore() {
        return copyDropView.getValuesToRestore();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        copyDropView = (CopyDropView) findViewById(R.id.copydrop_view);
        offlineContainer = (FrameLayout) findViewById(R.id.copydrop_offline_container);
        // Clicks on the container itself go to ContainerClickListener.
        setOnClickListener(new ContainerClickListener(this));
    }

    public void setRestoredValues(Bundle bundle) {
        copyDropView.setRestoredValues(bundle);
    }

    public void setInitialValues() {
        // The to-language always comes from the profile; the from-language comes from the
        // alternate entry when Build2.useAlternateFromLanguage is true, and from the normal entry
        // otherwise.
        Language language1 = MultiprocessProfile.getToLanguage(getContext());
        Language language;
        if (Build2.useAlternateFromLanguage(getContext())) {
            language = MultiprocessProfile.getAlternateFromLanguage(getContext());
        } else {
            language = MultiprocessProfile.getFromLanguage(getContext());
        }
        copyDropView.setInitialValues(language, language1);
    }

    public Language getFromLang() {
        return copyDropView.getFromLang();
    }

    public Language getToLang() {
        return copyDropView.getToLang();
    }

    public String getTextToTranslate() {
        return copyDropView.getTextToTranslate();
    }

    public void setTextToBeTranslated(String s) {
        copyDropView.setOriginalText(s);
    }

    public TextView getTargetText() {
        return copyDropView.getTargetText();
    }

    public void setNewLanguageRunnable(Runnable runnable) {
        copyDropView.setNewLanguageRunnable(runnable);
    }

    public void setNewTextRunnable(Runnable runnable) {
        copyDropView.setNewTextRunnable(runnable);
    }

    public String getSourceParam() {
        return copyDropView.getSourceParam();
    }

    public final void addOnboardingView() {
        onboardingView = new CopyDropOnboardingView(getContext());
        // MATCH_PARENT width and WRAP_CONTENT height; index 0 makes the panel the first child, so
        // it is drawn before, and under, the existing children.
        android.widget.RelativeLayout.LayoutParams layoutparams =
            new android.widget.RelativeLayout.LayoutParams(-1, -2);
        addView(onboardingView, 0, layoutparams);
    }

    /**
     * offlineView is not created here and must be assigned before this call; the view is attached
     * with MATCH_PARENT width and WRAP_CONTENT height.
     */
    public final void addOfflineView() {
        android.widget.RelativeLayout.LayoutParams layoutparams =
            new android.widget.RelativeLayout.LayoutParams(-1, -2);
        offlineContainer.addView(offlineView, layoutparams);
    }

    public final void animateOfflineOut() {
        if (offlineView != null) {
            // Only a non-null view for which ViewCompat.z is true is animated; otherwise nothing
            // happens.
            if (ViewCompat.z(offlineView)) {
                OfflineView offlineview = offlineView;
                OfflineSlideOutListener animationlistener =
                        new OfflineSlideOutListener(this);

                TranslateAnimation translateanimation =
                        new TranslateAnimation(0.0F, 0.0F, 0.0F, -offlineview.getHeight());
                translateanimation.setDuration(350L);
                translateanimation.setInterpolator(new DecelerateInterpolator(1.4F));
                translateanimation.setAnimationListener(animationlistener);
                offlineview.startAnimation(translateanimation);
            }
        }
    }
}
