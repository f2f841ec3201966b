/*
 * Offline notice view. The constructor inflates the layout, picks the body text and view-languages
 * button visibility from whether offline languages are available, and routes both button taps to
 * onClick. Retry sends OrientationLock action 258; view-languages opens OfflineManagerActivity
 * without history. When attached to a window it slides in from one height above, deferring to an
 * OfflineViewLayoutListener if it has no height yet.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.translate.offline.OfflineManagerActivity;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Offline notice with a 'retry' button and, when offline languages are available, a button that
 * opens {@link OfflineManagerActivity}.
 */
public class OfflineView extends RelativeLayout implements View.OnClickListener {
  /**
   * Read only by setViewBasedOnType, so after changing it, call that method again to refresh the
   * text and button.
   */
  public boolean languagesAvailable;
  private TextView bodyText;
  private View viewLangsButton;

  public OfflineView(Context context, boolean offlineLangsAvailable) {
    super(context);
    languagesAvailable = offlineLangsAvailable;
    LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_offline, this, true);
    bodyText = (TextView) findViewById(R.id.copydrop_offline_body_text);
    viewLangsButton = findViewById(R.id.copydrop_offline_view_langs_btn);
    viewLangsButton.setOnClickListener(this);
    // Must run after both views are looked up, since it writes to them; each call also logs a
    // shown event.
    setViewBasedOnType();
    findViewById(R.id.copydrop_offline_retry_btn).setOnClickListener(this);
    // Clickable, so taps on the notice body are consumed here rather than reaching views beneath
    // it.
    setClickable(true);
  }

  @Override
  public void onClick(View v) {
    // Both buttons share this listener, so the view id chooses the action; any other id does
    // nothing.
    if (v.getId() == R.id.copydrop_offline_retry_btn) {
      OrientationLock.sendAction(258);
      Singleton.logger.logEvent(Event.T2T_OFFLINE_RETRY_TAPPED, null, null);
    } else if (v.getId() == R.id.copydrop_offline_view_langs_btn) {
      Intent intent = new Intent(getContext(), OfflineManagerActivity.class);
      // NO_HISTORY keeps the offline manager out of the back stack once the user leaves it.
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
      getContext().startActivity(intent);
      Singleton.logger.logEvent(Event.T2T_OFFLINE_VIEW_LANGUAGES_TAPPED, null, null);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    animateIn();
  }

  final void animateIn() {
    if (getHeight() == 0) {
      // Not laid out yet, so the height is unknown; wait for the layout
      addOnLayoutChangeListener(new OfflineViewLayoutListener(this));
    } else {
      // Moves from one full height above to its resting place over 450 ms, e.g. a 200 px tall view
      // starts at y = -200.
      TranslateAnimation anim = new TranslateAnimation(0, 0, -getHeight(), 0);
      anim.setDuration(450);
      anim.setInterpolator(new DecelerateInterpolator(1.4f));
      startAnimation(anim);
    }
  }

  public final void setViewBasedOnType() {
    if (languagesAvailable) {
      viewLangsButton.setVisibility(View.VISIBLE);
      bodyText.setText(R.string.copydrop_offline_body_text_avail);
      Singleton.logger.logEvent(Event.T2T_OFFLINE_VIEW_SHOWN_WITH_VIEW_LANGUAGES, null, null);
    } else {
      viewLangsButton.setVisibility(View.GONE);
      bodyText.setText(R.string.copydrop_offline_body_text_not_avail);
      Singleton.logger.logEvent(Event.T2T_OFFLINE_VIEW_SHOWN_WITHOUT_VIEW_LANGUAGES, null, null);
    }
  }
}
