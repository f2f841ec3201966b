package com.google.android.libraries.translate.core;

import com.google.android.libraries.translate.languages.Language;

/**
 * One stored translation: languages, input text and the serialized {@link TranslationResult}.
 */
public class Entry {

    private final String fromLanguageShortName;
    private final String toLanguageShortName;
    private final String inputText;
    private final String outputText;

    public Entry(Language from, Language to, String inputText, String outputText) {
        this(from.getShortName(), to.getShortName(), inputText, outputText);
    }

    public Entry(String fromLanguageShortName, String toLanguageShortName, String inputText,
            String outputText) {
        this.fromLanguageShortName = fromLanguageShortName;
        this.toLanguageShortName = toLanguageShortName;
        this.inputText = inputText;
        this.outputText = outputText;
    }

    public String getFromLanguageShortName() {
        return fromLanguageShortName;
    }

    public String getToLanguageShortName() {
        return toLanguageShortName;
    }

    public String getInputText() {
        return inputText;
    }

    public String getOutputText() {
        return outputText;
    }
}
