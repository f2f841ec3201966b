package com.google.android.goggles;

import com.google.bionics.goggles.api2.nano.TextBlockList;

/** Interface for querying the result store for a request object */
public interface Request {

    /**
     * Moves the request to completed; for the placeholder this does nothing.
     */
    void finish();
    TextBlockList getResult();

}
