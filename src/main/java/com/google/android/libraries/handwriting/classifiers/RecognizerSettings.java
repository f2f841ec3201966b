/*
 * Turns a spec record into recognizer settings: the section's title, language-model and word-list
 * names and footer plus the record's kind go to RecognizerBase, then optional record fields
 * replace the base values only when present.
 */
package com.google.android.libraries.handwriting.classifiers;

import com.google.cache.proto.CacheRecord;

public final class RecognizerSettings extends RecognizerBase {
    public RecognizerSettings(CacheRecord cacheRecord) {
        // cacheRecord.section must be non-null because it is read four times here; a missing kind
        // becomes 0.
        super(cacheRecord.section.title, ModelRecognizer.getProdLmPath(cacheRecord.section), ModelRecognizer.getWordlistPath(cacheRecord.section), cacheRecord.section.footer, cacheRecord.kind == null ? 0 : cacheRecord.kind.intValue());
        if (cacheRecord.name != null) {
            this.name = cacheRecord.name;
        }
        if (cacheRecord.count != null) {
            this.count = cacheRecord.count;
        }
        if (cacheRecord.rank != null) {
            this.rank = cacheRecord.rank;
        }
        if (cacheRecord.position != null) {
            this.position = cacheRecord.position;
        }
        if (cacheRecord.enabled != null) {
            this.enabled = cacheRecord.enabled;
        }
        String description = String.valueOf(this);
        new StringBuilder(String.valueOf(description).length() + 10).append("settings: ").append(description);
    }
}
