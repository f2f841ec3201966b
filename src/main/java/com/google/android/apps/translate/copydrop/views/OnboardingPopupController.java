/*
 * The constructor attaches the popup layout to rootView and registers this controller as the paste
 * icon's click listener; onClick forwards that click as OrientationLock action 254.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Inflates the onboarding popup and handles taps on its paste icon.
 */
public final class OnboardingPopupController implements View.OnClickListener {
  float originX;
  float originY;
  float scaleX;
  float scaleY;

  public OnboardingPopupController(Context context, ViewGroup rootView) {
    // Inflating with attach true returns rootView, so the icon lookup searches the whole root, not
    // only the new popup.
    LayoutInflater.from(context)
        .inflate(R.layout.view_copydrop_onboarding_popup, rootView, true)
        .findViewById(R.id.copydrop_onboarding_from_paste_icon)
        .setOnClickListener(this);
  }

  @Override
  public final void onClick(View v) {
    // Clicks from any other view registered with this listener send nothing.
    if (v.getId() == R.id.copydrop_onboarding_from_paste_icon) {
      OrientationLock.sendAction(254);
    }
  }
}
