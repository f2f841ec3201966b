/*
 * One text pane of the copy-drop screen, source or target, combining an edit text, a
 * transliteration line, a language spinner and a speaker button. The inner layout comes from a
 * required XML attribute and is inflated in the constructor, and child views are looked up in
 * onFinishInflate. setText changes the text only when it differs, can scroll to its end, and then
 * reloads the speaker with the spinner's language. isTarget picks the accessibility labels.
 */
package com.google.android.apps.translatf.copydrop.views;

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

import com.google.android.apps.translatf.R;
import com.google.android.apps.translatf.Styleables;
import com.google.android.apps.translatf.widget.LangSpinner;
import com.google.android.apps.translatf.widget.SpeakerView;
import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.logging.Event;

public class CopyDropTextContainerView extends RelativeLayout
  implements View.OnClickListener
{
    private boolean isTarget;
    private CopyDropEditText editText;
    private LangSpinner langSpinner;
    private LinearLayout spinnerFrame;
    private SpeakerView speakerView;
    private TextView transliterationText;

    public CopyDropTextContainerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        inflateInnerLayout(context, attrs);
    }

    public CopyDropTextContainerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        inflateInnerLayout(context, attrs);
    }

    public CopyDropTextContainerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);

        inflateInnerLayout(context, attrs);
    }

    private final void inflateInnerLayout(Context context, AttributeSet attrs) {
        // Index 0 of the styleable is the innerLayout resource, and -1 marks it missing, which
        // throws. The TypedArray is recycled in finally even when that exception is thrown.
        TypedArray array = context.obtainStyledAttributes(attrs, Styleables.CopyDropTextContainerView, 0, 0);
        try
        {
            int inner_layout_id = array.getResourceId(0, -1);

            if (inner_layout_id == -1) {
                throw new RuntimeException("innerLayout cannot be null! Check your layout XML.");
            }

            LayoutInflater.from(context).inflate(inner_layout_id, this, true);
        }
        finally {
            array.recycle();
        }
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();

        this.speakerView = ((SpeakerView)findViewById(R.id.copydrop_speaker_view));
        this.speakerView.setSpeakerIconColorStateList(R.color.speaker_view_icon_googblue);
        this.speakerView.setOnClickListener(this);

        this.editText = ((CopyDropEditText)findViewById(R.id.copydrop_edit_text));
        this.transliterationText = ((TextView)findViewById(R.id.copydrop_transliteration_text));
        this.transliterationText.setMovementMethod(ScrollingMovementMethod.getInstance());

        this.spinnerFrame = ((LinearLayout)findViewById(R.id.copydrop_spinner_frame));
        this.langSpinner = ((LangSpinner)this.spinnerFrame.findViewById(R.id.copydrop_lang_spinner));
        this.langSpinner.setIsUpperCase(true);

        // Taps anywhere on the spinner frame are handed to the spinner itself.
        this.spinnerFrame.setOnClickListener(this.langSpinner);
    }

    @Override
    public void onClick(View v)
    {
        // Only taps on the speaker act, and only while it can play; the log records the speaker
        // language's short name.
        if ((v == this.speakerView) && (this.speakerView.canPlay)) {
            this.speakerView.play();
            Singleton.logger.logEvent(Event.T2T_INPUT_TARGET_TTS, this.speakerView.getLanguage().getShortName(), null);
        }
    }

    public final void replaySpeech()
    {
        // Reloads the speaker from the current edit text and the spinner's selected language.
        setTextToPlay(getText());
    }

    public void setTransliterationMultiline(boolean multiline)
    {
        this.transliterationText.setSingleLine(!multiline);
        // Multiline allows up to three lines with vertical scrolling; single-line mode scrolls
        // horizontally instead.
        this.transliterationText.setMaxLines(multiline ? 3 : 1);
        this.transliterationText.setScrollbarFadingEnabled(true);
        this.transliterationText.setVerticalScrollBarEnabled(multiline);
        this.transliterationText.setHorizontalScrollBarEnabled(!multiline);
        this.transliterationText.setHorizontallyScrolling(!multiline);
    }

    public void setTextToPlay(String text) {
        setTextToPlay(text, this.langSpinner.getSelectedLanguage());
    }

    public void setTextToPlay(String text, Language language) {
        // Empty text or a null language disables the speaker and returns early, leaving the
        // earlier content descriptions in place.
        if ((TextUtils.isEmpty(text)) || (language == null)) {
            disableSpeaker();
            return;
        }

        // The speaker tag is always "target", whatever isTarget says; isTarget only changes the
        // labels and the spinner.
        this.speakerView.setTextToPlay(text, language, "target");

        this.speakerView.setContentDescription(getContext().getString(this.isTarget ? R.string.label_target_lang_listen : R.string.label_source_lang_listen));

        this.speakerView.setEnabled(true);

        this.langSpinner.setIsTarget(this.isTarget);

        this.editText.setContentDescription(getContext().getString(this.isTarget ? R.string.label_target_lang : R.string.label_source_lang, new Object[] { language.getLongName() }));
    }

    /**
     * Must be set before setTextToPlay for the labels and the spinner to match.
     */
    public void setIsTarget(boolean isTarget)
    {
        this.isTarget = isTarget;
    }

    public final void disableSpeaker() {
        this.speakerView.setEnabled(false);
    }

    public LangSpinner getLangSpinner() {
        return this.langSpinner;
    }

    public CopyDropEditText getEditText() {
        return this.editText;
    }

    public String getText() {
        return this.editText.getText().toString();
    }

    public void setText(String text, boolean scrollToEnd) {
        // Equal text is a no-op, so nothing is reset, scrolled or replayed.
        if (!getText().equals(text)) {
            this.editText.setText(text);

            if (scrollToEnd) {
                CopyDropEditText edit = this.editText;

                // Scroll so that the end of the text stays visible.
                float paintWidth = edit.getPaint().measureText(edit.getText().toString());
                // Overflow width in pixels. Text 520 px wide in a 400 px field gives 120, so the
                // field scrolls to scrollExtra + 120. Text that fits gives zero or less, and no
                // scroll happens.
                int scrollAmount = Math.round(paintWidth - edit.getWidth());

                // Skipped when the overflow equals the last applied scroll, so the same width does
                // not scroll again.
                if ((scrollAmount > 0) && (scrollAmount != edit.scrollOffset)) {
                    edit.scrollTo(edit.scrollExtra + scrollAmount, 0);
                    edit.scrollOffset = scrollAmount;
                }
            }

            // Runs after the text change, so the speaker gets the new text, or is disabled if the
            // text is now empty.
            replaySpeech();
        }
    }

    public TextView getTransliterationText() {
        return this.transliterationText;
    }
    public void setTransliterationText(String transliteration) {
        this.transliterationText.setText(transliteration);
        // 8 is GONE and 0 is VISIBLE, so an empty transliteration removes the line from the
        // layout.
        this.transliterationText.setVisibility(TextUtils.isEmpty(transliteration) ? 8 : 0);
    }

    public final void clearText()
    {
        // When the field is already empty, setText does nothing, so only the transliteration is
        // cleared.
        setText("", true);
        setTransliterationText("");
    }
}
