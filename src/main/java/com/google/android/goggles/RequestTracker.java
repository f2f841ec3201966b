/*
 * Keeps requests in two lists: pending ones that were started and not yet finished, and completed
 * ones waiting to be drained. startRequest finishes the newest pending request and then appends a
 * new one. finish and completePending move requests to completed, and drainResults collects their
 * non-null results and empties that list. All list access goes through the tracker's monitor.
 */
package com.google.android.goggles;

import com.google.bionics.goggles.api2.nano.TextBlockList;

import java.util.ArrayList;
import java.util.Iterator;

/** Object to keep track of discrete requests */
public final class RequestTracker {
    private final ArrayList completed;
    private static final EmptyRequest emptyRequest;
    private static RequestTracker instance;
    private final ArrayList pending;

    static {
        emptyRequest = new EmptyRequest();
    }

    private RequestTracker() {
        this.pending = new ArrayList();
        this.completed = new ArrayList();
    }

    public static final RequestTracker getInstance() {
        if(RequestTracker.instance == null) {
                RequestTracker.instance = new RequestTracker();
        }

        return RequestTracker.instance;
    }

    public final Request startRequest() {
        // The shared EmptyRequest's FeatureList is reset at the start of every request.
        RequestTracker.emptyRequest.response.clear();

        PendingRequest request = new PendingRequest(this);
        synchronized(this) {
            // The previous request is finished before the new one is added, because otherwise
            // peekPending would return the new request. With nothing pending, this yields the
            // EmptyRequest, whose finish does nothing.
            Request previous = this.peekPending();
            if (previous != null) {
                previous.finish();
            }

            this.pending.add(request);
            return request;
        }
    }

    private synchronized Request peekPending() {
        int size = this.pending.size();
        if(size == 0) {
            return RequestTracker.emptyRequest;
        } else {
            return (Request) this.pending.get(size - 1);
        }
    }

    public final synchronized ArrayList drainResults() {
        ArrayList results = new ArrayList();
        Iterator iterator = this.completed.iterator();
        while(iterator.hasNext()) {
            // Requests whose getResult returns null are dropped, but they are still removed by the
            // clear below.
            TextBlockList result = ((Request)iterator.next()).getResult();
            if (result != null) {
                results.add(result);
            }
        }

        this.completed.clear();
        return results;
    }

    /**
     * Moves every pending request to completed in start order and reports whether there was at
     * least one.
     */
    public final synchronized boolean completePending() {
        boolean hadPending = true;
        if(this.pending.size() <= 0) {
            hadPending = false;
        }

        this.completed.addAll(this.pending);
        this.pending.clear();
        return hadPending;
    }

    /**
     * Reached from PendingRequest.finish while startRequest already holds this lock, and Java
     * monitors are reentrant, so this call does not block.
     */
    final synchronized void markCompleted(Request request) {
        this.pending.remove(request);
        this.completed.add(request);
    }
}
