/*
 * Parcelable creator that rebuilds a ScoredCandidate through its Parcel constructor and allocates
 * typed ScoredCandidate arrays of the requested size.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

final class ScoredCandidateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ScoredCandidate(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ScoredCandidate[i];
    }
}
