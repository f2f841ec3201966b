package com.google.android.apps.gsa.a.a;

import com.google.j.e.proto.FlagSettings;

/**
 * Fills its part of a recognition request's first frame.
 */
public interface d_2 {
    /**
     * Changes the given frame in place; nothing is returned.
     */
    void a(FlagSettings flagSettings);
}
