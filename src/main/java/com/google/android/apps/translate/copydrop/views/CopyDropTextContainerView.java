/*
 * Compound view for one side of a copy-drop translation. A required XML attribute names the inner
 * layout, which supplies an edit text, a language spinner, a speaker button and a transliteration
 * line; onFinishInflate finds them by id. setText shows the text, can scroll it to its end and
 * then hands it to the speaker with the spinner's language. setTextToPlay enables the speaker and
 * sets descriptions only for non-empty text with a language. isTarget chooses source or target
 * labels, so it must be set before text is played for the labels to match.
 */
package com.google.android.apps.translate.copydrop.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.translate.widget.LangSpinner;
import com.google.android.apps.translate.widget.SpeakerView;
import com.google.android.apps.translatf.R;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;

public class CopyDropTextContainerView extends RelativeLayout implements View.OnClickListener {

    private LinearLayout spinnerFrame;
    private TextView transliterationText;
    private LangSpinner langSpinner;
    private SpeakerView speakerView;
    private CopyDropEditText editText;
    /**
     * Chooses source or target labels in setTextToPlay and is passed to the spinner there; it is
     * false until setIsTarget is called.
     */
    private boolean isTarget;

    public CopyDropTextContainerView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        applyAttributes(context, attributeset);
    }

    public CopyDropTextContainerView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        applyAttributes(context, attributeset);
    }

    public CopyDropTextContainerView(Context context, AttributeSet attributeset, int i, int j) {
        super(context, attributeset, i, j);
        applyAttributes(context, attributeset);
    }

    private final void applyAttributes(Context context, AttributeSet attributeset) {
        TypedArray typedarray =
            context.obtainStyledAttributes(
                attributeset, com.google.android.apps.translate.Styleables.CopyDropTextContainerView, 0, 0
            );

        try {
            // Index 0 of the styleable holds the inner layout; -1 as the default marks it missing,
            // which throws.
            int i = typedarray.getResourceId(0, -1);
            if (i == -1) {
                throw new RuntimeException(
                        "innerLayout cannot be null! Check your layout XML."
                    );
            }

            // Inflated with attachToRoot true, so the layout's views become children of this view
            // and can be found in onFinishInflate.
            LayoutInflater.from(context).inflate(i, this, true);
        } finally {
            // Recycled in finally, so the typed array is released even when the missing-layout
            // exception is thrown.
            typedarray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        speakerView = (SpeakerView) findViewById(R.id.copydrop_speaker_view);
        speakerView.setSpeakerIconColorStateList(R.color.speaker_view_icon_googblue);
        speakerView.setOnClickListener(this);
        editText = (CopyDropEditText) findViewById(R.id.copydrop_edit_text);
        transliterationText =
            (TextView) findViewById(R.id.copydrop_transliteration_text);
        transliterationText.setMovementMethod(ScrollingMovementMethod.getInstance());
        spinnerFrame =
            (LinearLayout) findViewById(R.id.copydrop_spinner_frame);
        langSpinner =
            (LangSpinner) spinnerFrame.findViewById(R.id.copydrop_lang_spinner);
        langSpinner.setIsUpperCase(true);
        // The spinner itself is the frame's click listener, so a click anywhere on the frame
        // reaches it.
        spinnerFrame.setOnClickListener(langSpinner);
    }

    @Override
    public void onClick(View view) {
        // Only the speaker is handled, and only while its playable flag is set; the log carries
        // the speaker language's short name.
        if (view == speakerView && speakerView.playable) {
            speakerView.play();
            Singleton.logger.log(
                    Event.T2T_INPUT_TARGET_TTS,
                    speakerView.getLanguage().getShortName(), null
                );
        }
    }

    public final void replayText() {
        // Sends the current edit text back through setTextToPlay, so the speaker picks up the
        // spinner's current language.
        setTextToPlay(getText());
    }

    public void setTransliterationMultiline(boolean multiline) {
        transliterationText.setSingleLine(!multiline);
        // Multiline allows up to 3 lines with a vertical scrollbar; single-line mode scrolls
        // sideways instead.
        transliterationText.setMaxLines(
                multiline ? 3 : 1
            );
        transliterationText.setScrollbarFadingEnabled(true);
        transliterationText.setVerticalScrollBarEnabled(multiline);
        transliterationText.setHorizontalScrollBarEnabled(!multiline);
        transliterationText.setHorizontallyScrolling(!multiline);
    }

    public void setTextToPlay(String s) {
        setTextToPlay(s, langSpinner.getSelectedLanguage());
    }

    public void setTextToPlay(String s, Language language) {
        // Empty or null text, or a null language, only disables the speaker; the spinner and the
        // descriptions keep their previous values.
        if (!TextUtils.isEmpty(s) && language != null) {
            speakerView
                .setTextToPlay(s, language, "target");
            speakerView
                .setContentDescription(
                        getContext().getString(
                            isTarget ?
                                R.string.label_target_lang_listen :
                                R.string.label_source_lang_listen
                        )
                    );
            speakerView.setEnabled(true);
            langSpinner.setIsTarget(isTarget);
            // The edit text's description comes from the format string chosen by isTarget, filled
            // with the language's long name.
            editText.setContentDescription(
                    getContext().getString(
                        isTarget ?
                            R.string.label_target_lang :
                            R.string.label_source_lang,
                            language.getLongName()
                    )
                );
        } else {
            disableSpeaker();
        }
    }

    public void setIsTarget(boolean flag) {
        isTarget = flag;
    }

    public final void disableSpeaker() {
        speakerView.setEnabled(false);
    }

    public LangSpinner getLangSpinner() {
        return langSpinner;
    }

    public CopyDropEditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String s, boolean flag) {
        // Nothing happens when the text is unchanged, so neither the scroll nor the speaker setup
        // repeats.
        if (!getText().equals(s)) {
            editText.setText(s);
            if (flag) {
                // Scroll so that the end of an overflowing text is visible.
                CopyDropEditText scrollableEditText = editText;
                // The overflow in pixels is the measured text width minus the view width: 500 px
                // of text in a 300 px field gives 200, so the view scrolls to 200 + scrollExtra;
                // text that fits gives zero or less and does not scroll.
                int i =
                        Math.round(
                            scrollableEditText.getPaint().measureText(
                                    scrollableEditText
                                        .getText()
                                        .toString()
                            ) - (float) scrollableEditText.getWidth()
                        );

                // The int offset is compared with the stored float; if the overflow equals the
                // last one, the scroll is skipped.
                if (i > 0 && i != scrollableEditText.lastScrollOffset) {
                    scrollableEditText
                        .scrollTo(
                                i
                                    + scrollableEditText
                                        .scrollExtra,
                                0
                            );
                    scrollableEditText.lastScrollOffset = i;
                }
            }
            // Runs after every real change so the speaker matches the new text.
            replayText();
        }
    }

    public TextView getTransliterationText() {
        return transliterationText;
    }

    public void setTransliterationText(String s) {
        transliterationText.setText(s);
        // Empty or null text sets the line GONE (8); any other text makes it VISIBLE (0).
        transliterationText
            .setVisibility(
                    TextUtils.isEmpty(s) ? 8 : 0
                );
    }

    public final void clearText() {
        // With an empty string the overflow is negative, so nothing scrolls, and replayText finds
        // empty text and disables the speaker; if the text was already empty, setText does
        // nothing.
        setText("", true);
        setTransliterationText("");
    }
}
