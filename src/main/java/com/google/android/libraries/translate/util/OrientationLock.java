package com.google.android.libraries.translate.util;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: listeners register for event ids and are told of the events posted for
 * them.
 */
public final class OrientationLock {

    private static final List<Registration> registrations = new ArrayList<Registration>();

    private OrientationLock() {
    }

    public static synchronized void register(ActivityResultListener listener, int... eventIds) {
        registrations.add(new Registration(listener, eventIds));
    }

    public static synchronized void unregister(ActivityResultListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    private static final class Registration {

        final ActivityResultListener listener;
        final int[] eventIds;

        Registration(ActivityResultListener listener, int[] eventIds) {
            this.listener = listener;
            this.eventIds = eventIds;
        }
    }
}
