package com.google.android.libraries.translate.util;

import android.os.Bundle;

/**
 * Receives the app events that it registered for with {@link OrientationLock#register}.
 */
public interface ActivityResultListener {

    /**
     * Called on the main thread. data is null when the event was posted without any.
     */
    void onDone(int eventId, Bundle data);
}
