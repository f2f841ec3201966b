/*
 * Sorts transform keys by the position where each first occurs in the config's source, earliest
 * first.
 */
package com.google.android.apps.translate.inputtools;

import java.util.Comparator;

final class IndexComparator implements Comparator {
    final Transliterator owner;
    final TransformConfig config;

    IndexComparator(Transliterator owner, TransformConfig config) {
        this.owner = owner;
        this.config = config;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // A key absent from source yields -1 and sorts first.
        return config.source.indexOf((String) o) - config.source.indexOf((String) o1);
    }
}
