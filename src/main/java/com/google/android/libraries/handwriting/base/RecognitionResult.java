/*
 * Holds a recognizer's candidates and the segmentation of the best one, and writes both to a
 * Parcel and back. Each nested type writes its own fields, and a parent writes a list's count and
 * then its items in order. Reading must follow the same order: candidate count and candidates,
 * then segment count and segments, each segment being its text and then its two stroke indices.
 */
package com.google.android.libraries.handwriting.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a recognizer read from the ink: the candidates, best first, and which strokes make which
 * part of the best one.
 */
public final class RecognitionResult implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RecognitionResultCreator();

    /** No candidates: what is shown while there is no ink. */
    public static final RecognitionResult EMPTY =
            new RecognitionResult(new ArrayList<ScoredCandidate>(), new SegmentationInfo(new ArrayList<Segment>()));

    public final List<ScoredCandidate> candidates;
    public final SegmentationInfo segmentation;

    public RecognitionResult(List<ScoredCandidate> candidates, SegmentationInfo segmentation) {
        this.candidates = candidates;
        this.segmentation = segmentation;
    }

    /**
     * Starts from empty ArrayLists and fills them. For example, a result with 2 candidates and 1
     * segment reads int 2, two (string, float) pairs, int 1, then (string, int, int).
     */
    RecognitionResult(Parcel parcel) {
        this(new ArrayList<ScoredCandidate>(), new SegmentationInfo(new ArrayList<Segment>()));
        int size = parcel.readInt();
        for (int i = 0; i < size; i++) {
            candidates.add(new ScoredCandidate(parcel));
        }
        // The segments are read into a temporary SegmentationInfo and copied across, because
        // this() has already made the final field's instance.
        segmentation.segments.addAll(new SegmentationInfo(parcel).segments);
    }

    public int size() {
        return candidates.size();
    }

    /**
     * Index 0 is the best candidate, and an index outside 0..size()-1 throws as List.get does.
     */
    public ScoredCandidate get(int i) {
        return candidates.get(i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(candidates.size());
        for (ScoredCandidate candidate : candidates) {
            candidate.writeToParcel(parcel, flags);
        }
        segmentation.writeToParcel(parcel, flags);
    }

    /**
     * The strokes from firstStroke to lastStroke, both included, counted in the order drawn.
     */
    public static final class InkRange implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RecognitionResultInkRangeCreator();

        public final int firstStroke;
        public final int lastStroke;

        public InkRange(int firstStroke, int lastStroke) {
            this.firstStroke = firstStroke;
            this.lastStroke = lastStroke;
        }

        InkRange(Parcel parcel) {
            // Java evaluates arguments left to right, so the first int read becomes firstStroke,
            // matching the write order below.
            this(parcel.readInt(), parcel.readInt());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(firstStroke);
            parcel.writeInt(lastStroke);
        }
    }

    /**
     * A part of the best candidate's text and the ink it was read from.
     */
    public static final class Segment implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RecognitionResultSegmentCreator();

        public final String text;
        public final InkRange ink;

        public Segment(String text, InkRange ink) {
            this.text = text;
            this.ink = ink;
        }

        Segment(Parcel parcel) {
            // The string is read before the InkRange, matching the order in writeToParcel.
            this(parcel.readString(), new InkRange(parcel));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(text);
            ink.writeToParcel(parcel, flags);
        }
    }

    /**
     * The best candidate cut into segments, in text order.
     */
    public static final class SegmentationInfo implements Parcelable {
        public static final Parcelable.Creator CREATOR = new RecognitionResultSegmentationInfoCreator();

        public final List<Segment> segments;

        public SegmentationInfo(List<Segment> segments) {
            this.segments = segments;
        }

        SegmentationInfo(Parcel parcel) {
            this(new ArrayList<Segment>());
            int size = parcel.readInt();
            for (int i = 0; i < size; i++) {
                segments.add(new Segment(parcel));
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writing the count first tells the reader how many segments follow; an empty list
            // writes only the 0.
            parcel.writeInt(segments.size());
            for (Segment segment : segments) {
                segment.writeToParcel(parcel, flags);
            }
        }
    }
}
