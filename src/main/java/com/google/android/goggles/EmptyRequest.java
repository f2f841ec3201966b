/*
 * Null-object Request that RequestTracker returns when nothing is pending: finish does nothing,
 * and getResult returns null so drainResults skips it; its FeatureList is cleared on each
 * startRequest.
 */
package com.google.android.goggles;

import com.google.bionics.goggles.api2.nano.FeatureList;
import com.google.bionics.goggles.api2.nano.TextBlockList;

public final class EmptyRequest implements Request {
    FeatureList response;

    public EmptyRequest() {
        this.response = new FeatureList();
    }

    public final void finish() {
    }

    public final TextBlockList getResult() {
        return null;
    }
}
