// Stand-in for the Android support library's GestureDetectorCompat, on the framework's
// GestureDetector.
package android.support.v4.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {

    public final GestureDetectorCompatImpl mImpl;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        mImpl = new GestureDetectorCompatImpl(context, listener);
    }

    /** The detector that the compat class hands events to. */
    public static final class GestureDetectorCompatImpl {

        private final GestureDetector detector;

        GestureDetectorCompatImpl(Context context, GestureDetector.OnGestureListener listener) {
            detector = new GestureDetector(context, listener);
        }

        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event);
        }
    }
}
