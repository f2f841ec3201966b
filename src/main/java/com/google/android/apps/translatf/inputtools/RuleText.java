package com.google.android.apps.translatf.inputtools;

import org.json.JSONTokener;

/**
 * The spec text, read as JSON; order keeps the text itself, so that a rule key's place in it
 * tells the rule's priority (KeyOrderComparator).
 */
final class RuleText extends JSONTokener {
    final String order;

    RuleText(String spec) {
        super(spec);
        // The tokener's read position moves; order keeps the whole text unchanged.
        order = spec;
    }
}
