package com.google.android.libraries.translate.speech.s3;

import android.text.TextUtils;

import com.google.android.libraries.translate.core.Singleton;
import com.google.android.libraries.translate.languages.Language;
import com.google.android.libraries.translate.languages.LanguageRegistry;

/**
 * What the speech server has said so far about one recognition: the recognized text, its
 * translation when one was asked for, the languages, and whether the spoken translation's audio
 * is complete.
 */
public final class RecognitionState {

    /** Whether a result may still change (RESULT) or is final (COMPLETED_RESULT). */
    public enum ResultType {
        RESULT,
        COMPLETED_RESULT
    }

    /** Where the endpointer found the speaker. */
    public enum EndpointerState {
        START_OF_SPEECH,
        END_OF_SPEECH
    }

    /** The recognized text. */
    public String text;
    /** The text that was translated, as the server recognized it. */
    public String sourceText;
    /**
     * hasTranslation treats an empty translation as none.
     */
    public String translation;
    public String detailText;
    public Language sourceLanguage;
    public Language targetLanguage;
    public boolean audioComplete;
    public boolean enabled;
    public float confidence;
    public ResultType resultType;
    public EndpointerState endpointerState;

    /** Whether a translation and its target language are known. */
    public boolean hasTranslation() {
        // Both are needed: a translation without its target language counts as none.
        return !TextUtils.isEmpty(translation) && targetLanguage != null;
    }

    /** The app's language with this code, or null when the app has none. */
    public Language findLanguage(String code) {
        // Looks the code up in the app's registry on each call and leaves this state unchanged.
        return LanguageRegistry.getInstance(Singleton.appContext).fromShortName(code);
    }

    @Override
    public String toString() {
        // Lists every field, with the texts in full.
        return "RecognitionState{text=" + text + ", sourceText=" + sourceText + ", translation=" + translation
                + ", detailText=" + detailText + ", sourceLanguage=" + sourceLanguage + ", targetLanguage="
                + targetLanguage + ", audioComplete=" + audioComplete + ", enabled=" + enabled + ", confidence="
                + confidence + ", resultType=" + resultType + ", endpointerState=" + endpointerState + "}";
    }
}
