/*
 * Builds a recognizer from a spec record by turning it into RecognizerSettings and passing that
 * with the context to the WordRecognizerJNI base; the static lookups pull model file names from a
 * section.
 */
package com.google.android.libraries.handwriting.classifiers;

import android.content.Context;

import com.google.cache.proto.CacheRecord;
import com.google.cache.proto.RecordSection;

public final class ModelRecognizer extends WordRecognizerJNI {
    /**
     * Returns the name of the first item whose value is exactly hwr_prodlm, else null; every value
     * must be non-null.
     */
    public static String getProdLmPath(RecordSection recordSection) {
        for (int i = 0; i < recordSection.items.length; i++) {
            if (recordSection.items[i].value.equals("hwr_prodlm")) {
                return recordSection.items[i].name;
            }
        }
        return null;
    }

    public static String getWordlistPath(RecordSection recordSection) {
        for (int i = 0; i < recordSection.items.length; i++) {
            if (recordSection.items[i].value.equals("wordlist")) {
                return recordSection.items[i].name;
            }
        }
        return null;
    }

    public ModelRecognizer(CacheRecord cacheRecord, Context context) {
        super(new RecognizerSettings(cacheRecord), context);
    }
}
