/*
 * Wraps the speaker-id model's raw bytes so they can cross a Parcel and be compared. The creator
 * rebuilds a model from the byte array that writeToParcel writes, and equality and hashing go by
 * the array's content.
 */
package com.google.android.apps.gsa.shared.speech.speakerid;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * The enrolled speaker's voice model, as the speaker-id engine stores it.
 */
public class SpeakerIdModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel in) {
            return new SpeakerIdModel(in.createByteArray());
        }

        @Override
        public Object[] newArray(int size) {
            return new SpeakerIdModel[size];
        }
    };
    /**
     * Held as given; equals, hashCode and toString all read it and each copes with null.
     */
    private final byte[] modelData;

    public SpeakerIdModel(byte[] modelData) {
        this.modelData = modelData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.modelData);
    }

    /**
     * Models with the same bytes are equal.
     */
    @Override
    public boolean equals(Object object) {
        // Compares contents, so a model that was parceled and read back still equals the one it
        // came from; a null array equals only another null.
        return object instanceof SpeakerIdModel && Arrays.equals(this.modelData, ((SpeakerIdModel) object).modelData);
    }

    @Override
    public int hashCode() {
        // Content hash, consistent with equals; a null array hashes to 0.
        return Arrays.hashCode(this.modelData);
    }

    @Override
    public String toString() {
        // Shows only the length: a 1024-byte model prints SpeakerIdModel[1024 bytes], and a null
        // array counts as 0.
        return new StringBuilder(32).append("SpeakerIdModel[").append(this.modelData == null ? 0 : this.modelData.length).append(" bytes]").toString();
    }
}
