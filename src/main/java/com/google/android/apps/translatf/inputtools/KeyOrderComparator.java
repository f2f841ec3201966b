/*
 * Sorts transform keys by the index each has in the rule text's order, so Transliterator builds
 * its alternation and group numbers in that sequence.
 */
package com.google.android.apps.translatf.inputtools;

import java.util.Comparator;

final class KeyOrderComparator implements Comparator {
    final Transliterator owner;
    final RuleText source;

    KeyOrderComparator(Transliterator transliterator, RuleText ruleText) {
        owner = transliterator;
        source = ruleText;
    }

    @Override
    public final int compare(Object o, Object o1) {
        String s = (String) o;
        String s1 = (String) o1;
        return source.order.indexOf(s) - source.order.indexOf(s1);
    }
}
