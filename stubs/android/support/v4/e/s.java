// Stands in for the support library's SimpleArrayMap (android.support.v4.util), under the
// obfuscated name that the code calls; java.util.HashMap does the work.
package android.support.v4.e;

import java.util.HashMap;

public class s extends HashMap {
    public s() {
    }

    public s(int capacity) {
        super(capacity);
    }
}
