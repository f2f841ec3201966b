package com.google.android.goggles;

import java.util.List;

/** Interface for receiving search results */
public interface ResultCallback {

    /**
     * Receives the collected results; ImageRecognizer passes its own live list, not a copy.
     */
    void onResults(List list);
    void onError();
}
