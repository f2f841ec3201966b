/*
 * Parcelable holder for two lists of ImageRegion messages plus an index, flags and a source
 * string. Each list is parceled as a count followed by one serialized protobuf byte array per
 * region. The reading constructor must consume fields in exactly the order writeToParcel writes
 * them: index, hits, alternates, flags, source.
 */
package com.google.android.goggles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.bionics.goggles.api2.nano.ImageRegion;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Parcelable set of image recognition results. */
public class ResultSet implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ResultSetCreator();
    private int flags;
    private String source;
    private ArrayList alternates;
    private List hits;
    private int index;

    public ResultSet() {
        // Collections.emptyList is immutable. A set read from a parcel holds a mutable ArrayList
        // here instead.
        this.hits = Collections.emptyList();
        this.alternates = new ArrayList();
        this.index = -1;
        this.flags = 0;
    }

    /**
     * The read order must mirror writeToParcel, or every later field is read from the wrong bytes.
     */
    ResultSet(Parcel parcel) {
        this.index = parcel.readInt();
        this.hits = ResultSet.readResults(parcel);
        this.alternates = ResultSet.readResults(parcel);
        this.flags = parcel.readInt();
        this.source = parcel.readString();
    }

    public int describeContents() {
        return 0;
    }

    private static ArrayList readResults(Parcel parcel) {
        int count = parcel.readInt();
        // The count read from the parcel also sets the initial capacity, and a negative count
        // makes this constructor throw IllegalArgumentException.
        ArrayList results = new ArrayList(count);
        int i;
        for(i = 0; i < count; ++i) {
            ImageRegion region = new ImageRegion();
            try {
                // The region is added whether or not parsing succeeds, so the list size always
                // equals the count read.
                MessageNano.mergeFrom(region, parcel.createByteArray());
            } catch(InvalidProtocolBufferNanoException e) {
                // a malformed entry is kept as an empty region
            }
            results.add(region);
        }

        return results;
    }

    /**
     * The flags parameter shadows the field, so the write below uses this.flags and ignores the
     * argument.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.index);
        ResultSet.writeResults(parcel, this.hits);
        ResultSet.writeResults(parcel, this.alternates);
        parcel.writeInt(this.flags);
        parcel.writeString(this.source);
    }

    private static void writeResults(Parcel parcel, List results) {
        parcel.writeInt(results.size());
        Iterator iterator = results.iterator();
        while(iterator.hasNext()) {
            parcel.writeByteArray(MessageNano.toByteArray((ImageRegion) iterator.next()));
        }
    }
}
