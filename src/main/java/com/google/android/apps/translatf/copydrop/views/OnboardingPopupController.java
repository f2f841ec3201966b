package com.google.android.apps.translatf.copydrop.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.util.OrientationLock;

/**
 * Controller class for managing popup shown to guide users to using CopyDrop
 * for paste translations.
 */
public final class OnboardingPopupController implements View.OnClickListener {

    /**
     * These fields are not read or written by the code in this class.
     */
    float originX;
    float originY;
    float scaleX;
    float scaleY;

    /**
     * Constructor, which inflates the popup and attaches it to the paste root.
     *
     * @param pasteRoot The paste root view, which the popup is attached to.
     */
    public OnboardingPopupController(Context context, ViewGroup pasteRoot) {
        // inflating and attaching to the paste root
        LayoutInflater.from(context)
                .inflate(R.layout.view_copydrop_onboarding_popup, pasteRoot, true)
                .findViewById(R.id.copydrop_onboarding_from_paste_icon)
                .setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The listener is only registered on the icon, but the id is still checked before
        // signalling.
        if (view.getId() == R.id.copydrop_onboarding_from_paste_icon) {
            OrientationLock.post(254);
        }
    }
}
