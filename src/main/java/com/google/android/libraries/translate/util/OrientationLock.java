/*
 * Keeps a static list of listeners with the event ids each registered for. post delivers an event
 * to the matching listeners on the main thread. A post made from another thread is re-posted to
 * the main looper. The list is guarded by the class lock, but listeners are called after that lock
 * is released.
 */
package com.google.android.libraries.translate.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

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
        // Registrations are not merged, so a listener registered twice gets each event twice.
        registrations.add(new Registration(listener, eventIds));
    }

    public static synchronized void unregister(ActivityResultListener listener) {
        // Walks backward so that removing an entry does not shift entries not yet checked.
        // Listeners are matched by identity, not equals.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    public static void post(int eventId) {
        post(eventId, null);
    }

    /** Tells the listeners registered for the event, on the main thread. */
    public static void post(final int eventId, final Bundle data) {
        // Off the main thread the event is delivered later on the main thread, not before post
        // returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    post(eventId, data);
                }
            });
            return;
        }
        // Matching listeners are copied under the lock and called after it is released, so onDone
        // may register or unregister without disturbing this loop.
        List<ActivityResultListener> listeners = new ArrayList<ActivityResultListener>();
        synchronized (OrientationLock.class) {
            for (Registration registration : registrations) {
                for (int id : registration.eventIds) {
                    if (id == eventId) {
                        // There is no break here, so an id listed twice in one registration
                        // delivers the event twice.
                        listeners.add(registration.listener);
                    }
                }
            }
        }
        for (ActivityResultListener listener : listeners) {
            listener.onDone(eventId, data);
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
