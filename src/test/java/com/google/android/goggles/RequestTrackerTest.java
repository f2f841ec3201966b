package com.google.android.goggles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RequestTrackerTest {

  @Test
  public void replyToUnknownRequestIsDropped() {
    // Clears what an earlier use of the tracker left behind, so the results read below come only
    // from this test.
    RequestTracker tracker = RequestTracker.getInstance();
    tracker.completePending();
    tracker.drainResults();
    Request earlier = tracker.startRequest();
    // Completes the earlier request before the current one starts.
    tracker.completePending();
    tracker.drainResults();
    Request current = tracker.startRequest();

    // The tracker no longer knows the earlier request: its late reply leaves the current one
    // pending and brings no result.
    earlier.finish();
    assertTrue(tracker.drainResults().isEmpty());
    assertTrue(tracker.completePending());
    assertFalse(tracker.completePending());
  }
}
