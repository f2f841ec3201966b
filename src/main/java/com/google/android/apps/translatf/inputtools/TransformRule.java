/*
 * Pairs a transform key's end-anchored pattern with the replacement Transliterator applies to its
 * match.
 */
package com.google.android.apps.translatf.inputtools;

import java.util.regex.Pattern;

final class TransformRule {
    public final Pattern pattern;
    public final String replacement;

    public TransformRule(Pattern pattern, String replacement) {
        this.pattern = pattern;
        this.replacement = replacement;
    }
}
