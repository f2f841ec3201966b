package com.google.android.apps.gsa.shared.speech;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One recognized text with the spans of it that the recognizer marks.
 */
public class Hypothesis implements Parcelable {
    public static final Parcelable.Creator CREATOR = new HypothesisCreator();
    public final String text;
    public final Span[] spans;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    Hypothesis(Parcel in) {
        this.text = in.readString();
        // Text comes first and spans second, the order writeToParcel writes them; changing one
        // side means changing both.
        this.spans = (Span[]) in.createTypedArray(Span.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
        // A null spans array is written as a marker that createTypedArray reads back as null.
        parcel.writeTypedArray(this.spans, flags);
    }

    /**
     * A part of the text, from start up to end, in UTF-16 units.
     */
    public static class Span implements Parcelable {
        public static final Parcelable.Creator CREATOR = new HypothesisSpanCreator();
        public final int start;
        public final int end;

        Span(Parcel in) {
            // Start is read before end, matching the order writeToParcel writes them.
            this.start = in.readInt();
            this.end = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.start);
            parcel.writeInt(this.end);
        }
    }
}
