/*
 * Root layout of the copy-drop screen. After inflation it finds the main CopyDropView and the
 * offline container, and most of its public methods pass straight through to that view. It also
 * adds the onboarding view, shows the offline view or slides it away, and sends taps on its own
 * background to ContainerTapOffListener. setInitialValues seeds the view's languages from the
 * shared profile.
 */
package com.google.android.apps.translatf.copydrop.views;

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
	FrameLayout offlineContainer;

	public CopyDropContainerView(Context context) {
		super(context);
	}

	public CopyDropContainerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CopyDropContainerView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Children exist only after inflation, so every delegating method needs onFinishInflate to
		// have run first.
		copyDropView = (CopyDropView) findViewById(R.id.copydrop_view);
		offlineContainer = (FrameLayout) findViewById(R.id.copydrop_offline_container);

		setOnClickListener(new ContainerTapOffListener(this));
	}

	public Bundle getValuesToRestore() {
		return copyDropView.getValuesToRestore();
	}

	public void setRestoredValues(Bundle values) {
		copyDropView.setRestoredValues(values);
	}

	public void setInitialValues() {
		Language savedToLang = MultiprocessProfile.getToLanguage(getContext());
		// The source language comes from the alternate saved value when Build2 prefers it, and
		// from the normal saved one otherwise; the target is always the saved target.
		Language savedFromLang = Build2.preferAlternateFromLanguage(getContext()) ? MultiprocessProfile
				.getAlternateFromLanguage(getContext()) : MultiprocessProfile.getFromLanguage(getContext());
		copyDropView.setInitialValues(savedFromLang, savedToLang);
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

	public void setTextToBeTranslated(String text) {
		copyDropView.setOriginalText(text);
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

	public final void showOnboarding() {
		onboardingView = new CopyDropOnboardingView(getContext());

		// Full width, with height wrapping the content. Index 0 puts it first among the children,
		// so later children draw over it.
		LayoutParams params = new LayoutParams(-1, -2);

		addView(onboardingView, 0, params);
	}

	public final void showOfflineView() {
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1,
				-2);

		// The view fills the container's width and wraps its height.
		offlineContainer.addView(offlineView, params);
	}

	public final void hideOfflineView() {
		// There is nothing to animate when no offline view exists or it is not attached.
		if ((offlineView == null) || (!ViewCompat.isAttachedToWindow(offlineView))) {
			return;
		}

		OfflineView ov = offlineView;

		// The listener receives the slide animation's events over its 350 ms run.
		ContainerRemoveAnimListener listener = new ContainerRemoveAnimListener(this);

		// Slide the offline view up by its own height.
		TranslateAnimation anim = new TranslateAnimation(0.0F, 0.0F, 0.0F,
				-ov.getHeight());
		anim.setDuration(350L);
		anim.setInterpolator(new DecelerateInterpolator(1.4F));
		anim.setAnimationListener(listener);
		ov.startAnimation(anim);
	}
}
