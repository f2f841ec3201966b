/*
 * Pairs a candidate text with its score and writes both to a Parcel, the text first and then the
 * score.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text that the ink may say, with its score: the higher, the likelier.
 */
public final class ScoredCandidate implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ScoredCandidateCreator();

    public final String text;
    public final float score;

    public ScoredCandidate(String text, float score) {
        this.text = text;
        this.score = score;
    }

    ScoredCandidate(Parcel parcel) {
        // Arguments are evaluated left to right, so the string is read before the float, the same
        // order writeToParcel uses. Swapping them would misread every later field in the Parcel.
        this(parcel.readString(), parcel.readFloat());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        parcel.writeFloat(score);
    }
}
