package com.google.android.apps.translatf.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;

/**
 * A button that speaks a text in its language with the app's speech engine.
 */
public class SpeakerView extends ImageButton {
    /** Whether there is a text to speak. */
    public boolean canPlay;
    private String text;
    private Language language;
    private String logTag;

    public SpeakerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(android.R.drawable.ic_lock_silent_mode_off);
    }

    public void setTextToPlay(String text, Language language, String logTag) {
        this.text = text;
        this.language = language;
        this.logTag = logTag;
        // canPlay is false for null or empty text or a null language. play then does nothing.
        canPlay = text != null && !text.isEmpty() && language != null;
    }

    public Language getLanguage() {
        return language;
    }

    public void play() {
        if (canPlay) {
            // The tag is concatenated as given, so a null tag logs "tts_null".
            Singleton.logger.logUsage("tts_" + logTag);
            Singleton.tts.get().speak(text, language);
        }
    }

    /** Tints the speaker icon with the colours of a colour state list resource. */
    public void setSpeakerIconColorStateList(int colorStateListId) {
        // Context.getColorStateList(int) needs API level 23.
        setImageTintList(getContext().getColorStateList(colorStateListId));
    }
}
