/*
 * Pairs one rule's end-anchored pattern with its replacement; Transliterator stores one per
 * alternative, keyed by group index.
 */
package com.google.android.apps.translate.inputtools;

import java.util.regex.Pattern;

final class TransformRule {
    public final Pattern pattern;
    public final String replacement;

    public TransformRule(Pattern pattern, String replacement) {
        this.pattern = pattern;
        this.replacement = replacement;
    }
}
