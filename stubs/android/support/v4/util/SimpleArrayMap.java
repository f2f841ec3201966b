// Stands in for the support library's SimpleArrayMap; java.util.HashMap does the work.
package android.support.v4.util;

import java.util.HashMap;

public class SimpleArrayMap extends HashMap {
    public SimpleArrayMap() {
    }

    public SimpleArrayMap(int capacity) {
        super(capacity);
    }
}
