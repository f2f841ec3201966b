/*
 * Inflates the offline layout, fills the body text and button for the offlineAvailable case, and
 * slides the view down each time it is attached. Both buttons share onClick, which tells them
 * apart by id: retry posts code 258 through OrientationLock, and view-languages opens
 * OfflineManagerActivity; each logs its own event.
 */
package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.offline.OfflineManagerActivity;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.logging.Event;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Offline mode splash that slides in from the top. When offline translations
 * are available it also offers a button to view the offline languages.
 */
public class OfflineView extends RelativeLayout implements View.OnClickListener {
    private View viewLangsButton;
    private TextView bodyText;

    /**
     * Read by setViewBasedOnType; after changing it, that method has to be called again before the
     * button and text reflect the new value.
     */
    public boolean offlineAvailable;

    /**
     * The body text and button are looked up before setViewBasedOnType runs, because that method
     * writes to both.
     */
    public OfflineView(Context context, boolean offlineAvailable) {
        super(context);
        this.offlineAvailable = offlineAvailable;

        LayoutInflater.from(getContext()).inflate(R.layout.view_copydrop_offline, this, true);
        this.bodyText = (TextView) findViewById(R.id.copydrop_offline_body_text);
        this.viewLangsButton = findViewById(R.id.copydrop_offline_view_langs_btn);
        this.viewLangsButton.setOnClickListener(this);

        // Each call logs a shown event, so this constructor call counts as one showing.
        setViewBasedOnType();

        findViewById(R.id.copydrop_offline_retry_btn).setOnClickListener(this);

        // Consume clicks so they don't reach the views behind this one
        setClickable(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.copydrop_offline_retry_btn) {
            OrientationLock.post(258);
            Singleton.logger.logEvent(Event.T2T_OFFLINE_RETRY_TAPPED,
                    null, null);

        } else if (v.getId() == R.id.copydrop_offline_view_langs_btn) {
            Intent intent = new Intent(getContext(),
                    OfflineManagerActivity.class);
            // NO_HISTORY keeps the offline manager out of the back stack once the user leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            getContext().startActivity(intent);
            Singleton.logger.logEvent(Event.T2T_OFFLINE_VIEW_LANGUAGES_TAPPED,
                    null, null);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so removing and re-adding the view replays the slide.
        slideIn();
    }

    final void slideIn() {
        // no height yet, probably wasn't laid out yet, add listener, animate on
        // first layout
        if (getHeight() == 0) {
            addOnLayoutChangeListener(new OfflineLayoutChangeListener(this));
            // we have height, animate right away
        } else {
            // Starts one full height above its resting place, e.g. a 200px view begins at -200 and
            // decelerates to 0 over 450 ms.
            TranslateAnimation slide = new TranslateAnimation(0, 0, -getHeight(), 0);
            slide.setDuration(450);
            slide.setInterpolator(new DecelerateInterpolator(1.4f));
            startAnimation(slide);
        }
    }

    public final void setViewBasedOnType() {
        if (offlineAvailable) {
            viewLangsButton.setVisibility(View.VISIBLE);
            bodyText.setText(R.string.copydrop_offline_body_text_avail);
            // we count here as one shown with view languages
            Singleton.logger.logEvent(
                    Event.T2T_OFFLINE_VIEW_SHOWN_WITH_VIEW_LANGUAGES,
                    null, null);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            viewLangsButton.setVisibility(View.GONE);
            bodyText.setText(R.string.copydrop_offline_body_text_not_avail);
            Singleton.logger.logEvent(
                    Event.T2T_OFFLINE_VIEW_SHOWN_WITHOUT_VIEW_LANGUAGES,
                    null, null);
        }
    }
}
