/*
 * Request handed out by RequestTracker.startRequest. Finishing it moves it from the tracker's
 * pending list to the completed list, where drainResults later reads its result.
 */
package com.google.android.goggles;

import android.text.TextUtils;

import com.google.bionics.goggles.api2.nano.Envelope;
import com.google.bionics.goggles.api2.nano.TextBlockList;

import java.util.ArrayList;
import java.util.List;

/** Object to track a pending request */
public final class PendingRequest implements Request {

    final RequestTracker tracker;
    private final TextBlockList result;
    private final List details;
    private int position;
    private int refCount;

    PendingRequest(RequestTracker tracker) {
        this.tracker = tracker;
        this.result = new TextBlockList();
        this.details = new ArrayList();
        this.refCount = 1;
        this.position = -1;
    }

    public final void finish() {
        this.tracker.markCompleted(this);
    }

    public final synchronized TextBlockList getResult() {
        // An empty text counts as no result, so drainResults leaves this request out.
        if(TextUtils.isEmpty(this.result.text)) {
            return null;
        }

        // The segments array is rebuilt from details on every call and replaces whatever it held
        // before.
        this.result.segments = (Envelope[]) this.details.toArray(new Envelope[this.details.size()]);
        return this.result;
    }
}
