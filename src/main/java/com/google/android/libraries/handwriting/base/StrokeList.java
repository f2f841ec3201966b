/*
 * Holds an ordered list of strokes and writes it to a Parcel as a count followed by each stroke in
 * order.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * The ink that is recognized together: its strokes in the order drawn.
 */
public final class StrokeList implements Parcelable {
    public static final Parcelable.Creator CREATOR = new StrokeListCreator();

    public final List<Stroke> strokes;

    public StrokeList() {
        this(new ArrayList<Stroke>());
    }

    public StrokeList(List<Stroke> strokes) {
        this.strokes = strokes;
    }

    /**
     * Chains to the no-argument constructor so the list is a fresh ArrayList before reading. The
     * count read first tells how many strokes follow, and a count of 0 leaves the list empty.
     */
    StrokeList(Parcel parcel) {
        this();
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            strokes.add(new Stroke(parcel));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(strokes.size());
        for (Stroke stroke : strokes) {
            stroke.writeToParcel(parcel, flags);
        }
    }
}
