// Stand-in for the Android support library's ContextCompat (obfuscated g), on the framework's
// Context.
package android.support.v4.content;

import android.content.Context;

public final class g {

    private g() {
    }

    /** getColor. */
    public static int c(Context context, int id) {
        return context.getColor(id);
    }
}
