// Stand-in for the Android support library's ViewCompat, which the app also calls under its
// obfuscated name ca; on the framework's View.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    /** setTranslationY. */
    public static void b(View view, float value) {
        view.setTranslationY(value);
    }

    /** setAlpha. */
    public static void c(View view, float value) {
        view.setAlpha(value);
    }

    /** setScaleX. */
    public static void d(View view, float value) {
        view.setScaleX(value);
    }

    /** setScaleY. */
    public static void e(View view, float value) {
        view.setScaleY(value);
    }

    /** animate. */
    public static ViewPropertyAnimatorCompat r(View view) {
        return new ViewPropertyAnimatorCompat(view.animate());
    }

    /** getY. */
    public static float s(View view) {
        return view.getY();
    }

    /** isAttachedToWindow. */
    public static boolean z(View view) {
        return view.isAttachedToWindow();
    }
}
