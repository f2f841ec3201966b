package com.google.android.libraries.translate.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A translation as the server gives it: a JSON object whose "parts" are the translation (0), its
 * transliteration (1), a dictionary entry (2), the transliteration of the source (3) and a
 * spelling correction in HTML (4), and whose "src" is the language that the server detected.
 * {@link #toString} gives back the text that the constructor reads.
 */
public class TranslationResult {

    public final String detectedLanguage;
    private final String[] parts;
    private final String serialized;

    public TranslationResult(String serialized) {
        this.serialized = serialized;
        String detected = "";
        String[] read = new String[0];
        try {
            JSONObject json = new JSONObject(serialized);
            detected = json.optString("src", "");
            JSONArray array = json.optJSONArray("parts");
            if (array != null) {
                read = new String[array.length()];
                for (int i = 0; i < read.length; i++) {
                    read[i] = array.optString(i, "");
                }
            }
        } catch (JSONException e) {
            // Text that is not a reply of the server is taken as the translation itself.
            read = new String[] {serialized};
        }
        this.detectedLanguage = detected;
        this.parts = read;
    }

    /** The result stored in a phrasebook or history entry. */
    public TranslationResult(Entry entry) {
        this(entry.getOutputText());
    }

    /** The part at index, or "" when the reply has none. */
    public String getPart(int index) {
        return index < parts.length ? parts[index] : "";
    }

    /**
     * The language that the server detected when it differs from the requested source
     * fromShortName, else "".
     */
    public String getDetectedLangCode(String fromShortName) {
        return detectedLanguage.equals(fromShortName) ? "" : detectedLanguage;
    }

    @Override
    public String toString() {
        return serialized;
    }
}
